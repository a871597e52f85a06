/*
 * Loads images into ImageViews through Glide. Remote URLs get the R.mipmap.touxiang placeholder;
 * avatars get the same placeholder but without the transition animation; local files bypass both
 * the memory and the disk cache.
 */
package com.lc.fanshucar.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lc.fanshucar.R;

import java.io.File;

public class GlideUtils {
    public static void display(ImageView imageView, String url) {
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(R.mipmap.touxiang)
                .into(imageView);
    }

    public static void displayAvatar(ImageView imageView, String avatarUrl) {
        Glide.with(imageView.getContext())
                .load(avatarUrl)
                .dontAnimate()
                .placeholder(R.mipmap.touxiang)
                .into(imageView);
    }

    /**
     * Skipping both caches means a file rewritten at the same path is read again each time and is
     * not served from an older cached copy.
     */
    public static void displayFile(ImageView imageView, String filePath) {
        Glide.with(imageView.getContext())
                .load(new File(filePath))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }
}
