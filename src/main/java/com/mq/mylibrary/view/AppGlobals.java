package com.mq.mylibrary.view;

import android.app.Application;

import java.lang.reflect.Method;

/**
 * Gives library code the running Application without the app registering it: it asks the
 * framework's ActivityThread.currentApplication() (hidden API, reached by reflection). The method
 * lookup is cached; the application is asked for on each call, because a process (or a test run)
 * may create a new one.
 */
public class AppGlobals {
    private static Method currentApplication;

    public static Application getApplication() {
        try {
            if (currentApplication == null) {
                currentApplication = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
            }
            return (Application) currentApplication.invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("no running application", e);
        }
    }
}
