/*
 * An AppCompatImageView that takes its height from its width.
 */
package com.lc.fanshucar.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Square ImageView: its height is its width.
 */
public class RectImageView extends AppCompatImageView {

    public RectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both dimensions are measured against the width spec, so a cell 90px wide comes out 90px
        // tall.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
