/*
 * Hosts the game in an Android activity and answers the game's requests through
 * IActivityRequestHandler, forwarding most of them to the shared ad SDK instance created by
 * MyApplication. onCreate must run first: it stacks an empty overlay layout over the game view and
 * hands it to the SDK, and the handler later shows or hides that overlay. Pause, pass and fail
 * events are logged and may trigger an interstitial, skipped once the stored has_buy flag is true.
 * Rewarded videos record a type, plus an optional screen and window, that the SDK callback reads
 * to grant gems or revive the player.
 */
package com.garronex.game;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.game.theflash.IActivityRequestHandler;
import com.game.theflash.MyScreen;
import com.laragames.myworld.GameScreen;
import com.laragames.myworld.MyGame;
import com.laragames.myworld.PopWindow;
import com.laragames.myworld.Settings;
import com.perfectgames.sdk.VivoAds;

public class MainActivity extends AndroidApplication implements IActivityRequestHandler {
    /**
     * Thresholds compared in gamePause; a counter must be at least this value before an
     * interstitial is attempted.
     */
    public final  int PAUSE_AD_INTERVAL =1;
    public final  int LEVEL_END_AD_INTERVAL =0;
    VivoAds sdk;
    RelativeLayout layout;
    /**
     * Message codes dispatched by mHandler.
     */
    SharedPreferences sp;    final int RATE = 0;
    final int SHOW_AD = 1;
    /**
     * Static, so these counts survive the activity being recreated within the same process.
     */
    static int pause_count=0;
    static int fail_count=0;
    static int pass_count = 0;
    final int HIDE_AD = 2;
    final int SHARE = 3;
    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that
     * constructs the activity; posting here moves view changes onto that thread whatever thread
     * calls showAds or hideAds.
     */
    Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case RATE:
                    Intent viewIntent =
                            new Intent();
                            // Opens a store listing page through an implicit view intent.
                            viewIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.sevenstar.carspa"));
                            viewIntent.setAction(Intent.ACTION_VIEW);
                            startActivity(viewIntent);
                    break;
                case SHOW_AD:
                    layout.setVisibility(View.VISIBLE);
                    break;
                case HIDE_AD:
                    layout.setVisibility(View.GONE);
                    break;
            }
        }

    };
    public MainActivity() {

    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This local root shadows the field: it holds the game view, while the field becomes a
        // full-size overlay added after it, so the overlay draws above the game and is what the
        // SDK receives.
        RelativeLayout layout = new RelativeLayout(this);
        setContentView(layout);
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.hideStatusBar = true;
        config.useImmersiveMode = true;
        View gameView = initializeForView(new MyGame(this), config);
        layout.addView(gameView);
        this.layout = new RelativeLayout(this);
        layout.addView(this.layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        sp = getSharedPreferences("hero", MODE_PRIVATE);
        // Relies on MyApplication.onCreate having already built the SDK before any activity
        // starts.
        sdk = MyApplication.application.sdk;
        sdk.init(this, this.layout);
    }



    @Override
    public void showPrivacy(int x) {
        // Negative values open feedback; zero and above are passed to the SDK unchanged.
        if (x < 0) {
            sdk.showFeedback();
        }else {
            sdk.showPrivacy(x);
        }

    }

    @Override
    public void rate() {
        sdk.rate();
    }

    @Override
    public void commentNow() {
    }

    @Override
    public boolean isOppo() {
        return false;
    }

    @Override
    public void commentLater() {
    }

    @Override
    public void gamePause(int type,int count) {
        // type: 1 = pause, 2 = level passed, 4 = game over
        switch (type){
            case 1:
                sdk.onEvent("pause",count + "");
                // With PAUSE_AD_INTERVAL at 1, every second pause tries an ad. The counter resets only if
                // the ad showed, so a failed or purchased-out attempt retries next pause.
                if(pause_count>= PAUSE_AD_INTERVAL){
                    if(!Settings.prefs.getBoolean("has_buy",false)){
                        if(showFullAd()){
                            pause_count = 0;
                        }
                    }
                }else{
                    pause_count++;
                }break;
            case 2:
                sdk.onEvent("pass",count + "");
                // LEVEL_END_AD_INTERVAL is 0, so every pass tries an ad; the counter stays put when none shows.
                if(pass_count>= LEVEL_END_AD_INTERVAL){
                    if(Settings.prefs.getBoolean("has_buy",false)){
                       break;
                    }
                    if(showFullAd()){
                        pass_count = 0;
                    }
                }else{
                    pass_count++;
                }break;
            case 4:
                sdk.onEvent("fail",count + "");
                // Unlike pass, the fail counter is reset whether the ad showed, failed or was
                // skipped for a purchase.
                if(fail_count>= LEVEL_END_AD_INTERVAL){
                    if(!Settings.prefs.getBoolean("has_buy",false)){
                        showFullAd();
                    }
                    fail_count = 0;
                }else{
                    fail_count++;
                }
                break;
        }

    }
    private  boolean showFullAd(){
        return sdk.showInterAd();
    }
    @Override
    public void gameResume() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        sdk.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        sdk.onPause();
    }

    @Override
    public boolean showBanner() {
        return true;
    }

    @Override
    public void initAd() {
        sdk.initAd();
        // type 1 rewards gems, anything else revives the player
        sdk.setVideoCallback(()->{
            if(type==1){
                sdk.onEvent("video","GEM");
                sdk.showBlueToast("恭喜!你获得了100个宝石!");
                // The cast requires the current screen to be a MyScreen.
                PopWindow.showGetDiamonds(((MyScreen) MyGame.mGame.getScreen()).getTopGroup(), 100);
                MyGame.info.x_gem += 100;
            }else{
                sdk.onEvent("video","REVIVE");
                sdk.showBlueToast("恭喜! 复活成功!");
                if(gameScreen!=null){
                    gameScreen.revive();
                }
               if(window !=null){
                   window.remove();
               }
            }
        });
    }
    @Override
    public boolean splashFinished() {
        return true;
    }

    @Override
    public void showAds() {
        // The overlay is revealed only when the SDK reports a banner open; hiding is
        // unconditional.
        if(sdk.isBannerOpen()){
            mHandler.sendEmptyMessage(SHOW_AD);
        }

    }

    @Override
    public void hideAds() {
        mHandler.sendEmptyMessage(HIDE_AD);
    }

    @Override
    public boolean playVideoAd() {
        // Marks the reward as gems; the method returns true whether or not a video actually plays.
        type = 1;
        sdk.showRewardAd();

        return true;
    }



    @Override
    public boolean isVideoAvaiable() {
        return true;
    }

    @Override
    public void exit() {
        sdk.esc();
    }

    @Override
    public boolean isAdOpen() {
        return sdk.isAdOpen();
    }
    @Override
    public boolean isChinese() {
        return true;
    }
    /**
     * Reward kind read by the video callback: 1 set by the no-argument playVideoAd, 2 by the
     * overload.
     */
    int type =0;

    GameScreen gameScreen;
    Group window;
    @Override
    public boolean playVideoAd(GameScreen gameScreen, Group group) {
        // Kept so the callback can revive this screen and remove the window once the video
        // rewards.
        this.gameScreen = gameScreen;
        this.window = group;
        type = 2;
        sdk.showRewardAd();

        return true;
    }

    @Override
    public String getCommentKey() {
        return "";
    }

    /**
     * Overridden without calling super, so the back key skips the default activity handling.
     */
    @Override
    public void onBackPressed() {

    }

}
