/*
 * Creates the ad SDK once at process start and exposes it through a static instance that
 * MainActivity reads in its onCreate.
 */
package com.garronex.game;

import androidx.multidex.MultiDexApplication;

import com.perfectgames.sdk.VivoAds;

public class MyApplication extends MultiDexApplication {
    public static MyApplication application;
   public VivoAds sdk;
    String[] appKeys = new String[]{"YOUR_APP_ID","YOUR_AD_KEY_1",
    "YOUR_AD_KEY_2",
    "YOUR_AD_KEY_3",
    "YOUR_AD_KEY_4",
    "YOUR_AD_KEY_5"};

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
         sdk = new VivoAds(this,appKeys);
        sdk.setSplashType(2);
        // Names the activity class the SDK should target, matching MainActivity.
        VivoAds.TARGET_ACTIVITY = "com.garronex.game.MainActivity";
    }


}
