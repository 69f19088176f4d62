package com.perfectgames.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Toast;

/**
 * Stand-in for the maker's ad SDK, which is not served: no network and no real ads. It logs what
 * it is asked under the tag "VivoAds"; ads load on initAd(), a video is watched to its end at once.
 */
public class VivoAds {
    public static String TARGET_ACTIVITY;
    private static final String TAG = "VivoAds";
    private Activity activity;
    private boolean loaded;
    private boolean adOpen;
    private Runnable videoCallback;

    public VivoAds(Context context, String[] appKeys) {
    }

    public void setSplashType(int type) {
    }

    public void init(Activity activity, ViewGroup overlay) {
        this.activity = activity;
    }

    public void initAd() {
        loaded = true;
    }

    public boolean isBannerOpen() {
        return loaded;
    }

    public boolean showInterAd() {
        if (!loaded) {
            return false;
        }
        Log.i(TAG, "interstitial");
        adOpen = true;
        return true;
    }

    public boolean isAdOpen() {
        return adOpen;
    }

    public void setVideoCallback(Runnable callback) {
        videoCallback = callback;
    }

    public void showRewardAd() {
        if (loaded && videoCallback != null) {
            videoCallback.run();
        }
    }

    public void showBlueToast(String text) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }

    public void onEvent(String event, String value) {
        Log.i(TAG, "event " + event + " " + value);
    }

    public void showPrivacy(int page) {
        Log.i(TAG, "privacy " + page);
    }

    public void showFeedback() {
        Log.i(TAG, "feedback");
    }

    public void rate() {
        Log.i(TAG, "rate");
    }

    public void esc() {
        activity.finish();
    }

    public void onResume() {
        adOpen = false;
    }

    public void onPause() {
    }
}
