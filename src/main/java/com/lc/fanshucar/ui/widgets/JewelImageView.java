/*
 * Image view with a static helper that loads a URL into it through Glide. When the view already
 * has layout params with non-zero width and height, those values are passed to Glide as the target
 * size; otherwise Glide picks the size itself.
 */
package com.lc.fanshucar.ui.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class JewelImageView extends AppCompatImageView {
    public JewelImageView(Context context) {
        super(context);
    }

    public JewelImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JewelImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static void setImageUrl(JewelImageView imageView, String imageUrl) {
        RequestBuilder<Drawable> builder = Glide.with(imageView.getContext()).load(imageUrl);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Params are null until the view is given some, in which case no size is forced.
        if (layoutParams !=  null) {
            if (layoutParams.width != 0 && layoutParams.height != 0) {
                builder.override(layoutParams.width, layoutParams.height);
            }
        }
        builder.into(imageView);
    }
}
