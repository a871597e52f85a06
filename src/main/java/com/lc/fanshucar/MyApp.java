package com.lc.fanshucar;

import android.app.Application;

import com.lc.fanshucar.utils.SpUtil;

/**
 * The application (manifest android:name=".MyApp"). The sign-in SDK may only be set up once the
 * user has agreed to the privacy policy: on every start after that agreement, and from
 * ProtocolDialog at the moment of agreeing.
 */
public class MyApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        if (SpUtil.getInstance().getBooleanValue("has_read")) {
            initMob();
        }
    }

    /**
     * Sets up the sign-in SDK (MobSDK/ShareSDK, used for WeChat login) after consent. The ShareSDK
     * used by this build is the stand-in under stubs/cn/sharesdk, which keeps no state to set up,
     * so there is nothing to hand it here.
     */
    public static void initMob() {
    }
}
