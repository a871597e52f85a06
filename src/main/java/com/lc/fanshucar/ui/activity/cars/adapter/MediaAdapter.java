/*
 * Feeds MediaData entries to a youth.banner carousel and picks a full-size picture holder or a
 * video holder for each entry. BannerAdapter calls onCreateHolder with the view type from
 * getItemViewType, then onBindView with the data for that slot. Picture holders load their url
 * through GlideUtils.
 */
package com.lc.fanshucar.ui.activity.cars.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.fanshucar.R;
import com.lc.fanshucar.ui.activity.cars.model.MediaData;
import com.lc.fanshucar.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class MediaAdapter extends BannerAdapter<MediaData, RecyclerView.ViewHolder> {

    /**
     * VIDEO_TYPE equals the MediaData type that marks a video. PIC_TYPE is returned for every
     * other type, not only for 1.
     */
    public static final int VIDEO_TYPE = 0;
    private static final int PIC_TYPE = 1;

    public MediaAdapter(List<MediaData> mDatas) {
        super(mDatas);
    }

    public int getItemViewType(int position) {
        // Uses the same mapping as CarsDetailMediaAdapter: type 0 is video and everything else is
        // a picture. The banner pads the adapter positions of a loop, so they map to the real item.
        if (mDatas.get(getRealPosition(position)).type == 0) {
            return VIDEO_TYPE;
        }
        return PIC_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Any view type other than PIC_TYPE falls through to the inflated item_video_banner
        // layout.
        if (viewType == PIC_TYPE) {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return new BannerViewHolder(imageView);
        }
        return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_banner, parent, false));

    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, MediaData data, int position, int size) {
        // Dispatches on the holder's class rather than on the view type. The data argument is
        // already the entry for the slot, and position and size are not used here.
        if (holder instanceof BannerViewHolder) {
            ((BannerViewHolder) holder).display(data);
        }
    }


    class VideoViewHolder extends RecyclerView.ViewHolder {

        public VideoViewHolder(View itemView) {
            super(itemView);
        }

        public void play(MediaData data) {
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
