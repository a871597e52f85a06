/*
 * Shows a car's media in a RecyclerView, turning each MediaData entry into either a video player
 * or a full-size picture. getItemViewType maps the entry's type to view type 0 or 1,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder hands the entry to play or
 * display. The attach and detach callbacks resume or pause playback through JzvdStd's static
 * methods. So when a video holder scrolls out of the window playback pauses, and it resumes when
 * the holder returns.
 */
package com.lc.fanshucar.ui.activity.cars.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.lc.fanshucar.R;
import com.lc.fanshucar.ui.activity.cars.model.MediaData;
import com.lc.fanshucar.utils.GlideUtils;

import java.util.List;

public class CarsDetailMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference and read by position on each call, so edits to the caller's list need a
     * notify call before they show.
     */
    private List<MediaData> list;

    public CarsDetailMediaAdapter(List<MediaData> list) {
        this.list = list;
    }

    /**
     * Type 0 maps to view type 0 (video), and every other value, for example 1 or 5, maps to 1
     * (picture).
     */
    public int getItemViewType(int position) {
        if (list.get(position).type == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof VideoViewHolder) {
            Log.e("body", "onViewAttachedToWindow");
            if (((VideoViewHolder) holder).jzvdStd != null) {
                // A static call, not one made on this holder's own jzvdStd instance.
                JzvdStd.goOnPlayOnResume();
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof VideoViewHolder) {
            // 暂停播放
            Log.e("body", "onViewDetachedFromWindow");
            if (((VideoViewHolder) holder).jzvdStd != null) {
                // Pauses through the same static entry point when the video holder leaves the
                // window.
                JzvdStd.goOnPlayOnPause();
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 0) {
            return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_banner, parent, false));
        } else {
            // Pictures need no layout file: an ImageView fills the parent, and FIT_XY stretches
            // the image to it without keeping its aspect ratio.
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return new BannerViewHolder(imageView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The view type is recomputed from the same list entry, so the cast matches the holder
        // that onCreateViewHolder built for that type.
        if (getItemViewType(position) == 0) {
            ((VideoViewHolder) holder).play(list.get(position));
        } else {
            ((BannerViewHolder) holder).display(list.get(position));
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class VideoViewHolder extends RecyclerView.ViewHolder {

        public JzvdStd jzvdStd;

        /**
         * Looks up the player once and hides its fullscreen and back buttons inside the list item.
         */
        public VideoViewHolder(View itemView) {
            super(itemView);
            jzvdStd = itemView.findViewById(R.id.jz_video);
            jzvdStd.fullscreenButton.setVisibility(View.GONE);
            jzvdStd.backButton.setVisibility(View.GONE);
        }

        public void play(MediaData data) {
            // The poster is loaded from the same url as the video, and setUp receives an empty
            // title.
            GlideUtils.display(jzvdStd.posterImageView, data.url);
            jzvdStd.setUp(data.url, "");
        }
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public BannerViewHolder(ImageView itemView) {
            super(itemView);
            this.imageView = itemView;
        }

        public void display(MediaData data) {
            GlideUtils.display(imageView, data.url);
        }
    }
}
