/*
 * Inflates the empty-state layout with no parent, so the caller must attach it, and the root's
 * layout params from XML are not applied.
 */
package com.lc.fanshucar.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.lc.fanshucar.R;

public class EmptyViewFactory {
    public static View create(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.empty_view_layout, null);
    }
}
