// Stand-in for ShareSDK's Platform (MobSDK, not on Maven Central): no real sign-in service is reached.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * showUser reports, on the main thread, the user named by the JVM system property
 * "sharesdk.wechat.openid" as {"openid": value}; with the property unset the user "cancels".
 */
public class Platform {
    public static final int ACTION_USER_INFOR = 8;
    static final String OPENID_PROPERTY = "sharesdk.wechat.openid";

    private final String name;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** account is ignored: the signed-in user comes from the system property. */
    public void showUser(String account) {
        final String openid = System.getProperty(OPENID_PROPERTY);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (openid == null) {
                    listener.onCancel(Platform.this, ACTION_USER_INFOR);
                    return;
                }
                HashMap<String, Object> user = new HashMap<>();
                user.put("openid", openid);
                listener.onComplete(Platform.this, ACTION_USER_INFOR, user);
            }
        });
    }
}
