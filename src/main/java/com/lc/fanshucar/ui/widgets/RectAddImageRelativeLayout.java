/*
 * Makes a RelativeLayout whose height is measured from its width.
 */
package com.lc.fanshucar.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Square "add image" tile: its height is its width.
 */
public class RectAddImageRelativeLayout extends RelativeLayout {

    public RectAddImageRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed as the height spec too; an exact width of 120px therefore gives
        // a height of 120px.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
