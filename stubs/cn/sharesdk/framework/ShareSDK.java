// Stand-in for ShareSDK (MobSDK, not on Maven Central): hands out the stand-in Platform.
package cn.sharesdk.framework;

import android.app.Activity;

public class ShareSDK {
    public static Platform getPlatform(String name) {
        return new Platform(name);
    }

    /** The real SDK opens WeChat from this activity; the stand-in opens nothing, so it keeps nothing. */
    public static void setActivity(Activity activity) {
    }
}
