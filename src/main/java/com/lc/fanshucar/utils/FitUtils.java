/*
 * Moves a view below the status bar by setting its top margin to the status bar height; the view's
 * layout params must be MarginLayoutParams or the cast throws.
 */
package com.lc.fanshucar.utils;

import android.view.View;
import android.view.ViewGroup;

import com.mq.mylibrary.view.utils.DisplayUtil;

public class FitUtils {
    public static void fitSystemWindow(View container) {
        int statusBarHeight = DisplayUtil.getStatusBarHeight();
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
    }
}
