package com.lc.fanshucar.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Square image with rounded corners: its height is its width. The radius comes from
 * app:riv_corner_radius, or is 4dp when the layout sets none.
 */
public class RectRoundImageView extends RoundedImageView {

    public RectRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getMaxCornerRadius() == 0) {
            setCornerRadius(4 * getResources().getDisplayMetrics().density);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
