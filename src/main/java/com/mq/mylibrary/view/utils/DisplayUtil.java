/*
 * Static helpers for screen measurements. They convert between dp and pixels using the display
 * density, read the status bar height from the system dimen resource, and read the full display
 * size. Each method gets its Resources or WindowManager from AppGlobals.getApplication(), so the
 * application object must be available before any of them is called.
 */
package com.mq.mylibrary.view.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.mq.mylibrary.view.AppGlobals;

public class DisplayUtil {

    /**
     * 像素单位pix转换成 dp
     *
     * @param pxValue 像素
     * @return dp
     */
    public static int px2dp(float pxValue) {
        final float scale = AppGlobals.getApplication().getResources().getDisplayMetrics().density;
        // Adding 0.5 and then truncating rounds positive values to the nearest integer: 100px at
        // density 3 gives 33.33 + 0.5, which truncates to 33.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * dp转 px
     *
     * @param dpValue
     */
    public static int dp2px(float dpValue) {
        final float scale = AppGlobals.getApplication().getResources().getDisplayMetrics().density;
        // Same rounding: 50dp at density 2.75 gives 137.5 + 0.5 = 138px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight() {
        // 获得状态栏的高度
        int statusBarHeight = 0;
        Resources resources = AppGlobals.getApplication().getResources();
        // 获取status_bar_height资源的ID
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is not found, in which case the height stays
        // 0.
        if (resourceId > 0) {
            // 根据资源ID获取响应的尺寸值
            statusBarHeight = resources.getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    public static int getScreenWidthPx() {
        int widthPx = 0;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) AppGlobals.getApplication().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        // getRealMetrics reports the whole display, including areas used by system bars, so the
        // value can exceed the app's visible window.
        display.getRealMetrics(displayMetrics);

        widthPx = displayMetrics.widthPixels;

        return widthPx;
    }

    public static int getScreenHeightPx() {
        int heightPx = 0;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) AppGlobals.getApplication().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        display.getRealMetrics(displayMetrics);

        heightPx = displayMetrics.heightPixels;

        return heightPx;
    }
}
