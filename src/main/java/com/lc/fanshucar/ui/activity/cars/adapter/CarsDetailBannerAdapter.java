/*
 * Supplies the single full-width media row at the top of the detail list: it merges the banner's
 * video and cover URLs into one list for a ViewPager2. The left and right arrows in the row page
 * back and forth and are hidden at either end of the list.
 */
package com.lc.fanshucar.ui.activity.cars.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.fanshucar.R;
import com.lc.fanshucar.ui.activity.cars.model.DataBean;
import com.lc.fanshucar.ui.activity.cars.model.MediaData;

import java.util.ArrayList;
import java.util.List;

//图片轮播的Adapter
public class CarsDetailBannerAdapter extends DelegateAdapter.Adapter<CarsDetailBannerAdapter.ViewHolder> {

    /**
     * Held by reference and read in each onBindViewHolder, so the page list is rebuilt from the
     * current video and cover lists every time the row binds.
     */
    private DataBean banner;

    public CarsDetailBannerAdapter(DataBean banner) {
        this.banner=banner;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        //LinearLayoutHelper 占满屏幕 当成线性布局
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cars_detail_banner,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Videos are added first, so they always come before images. With 1 video and 2 covers the
        // pager gets 3 pages: page 0 is the video and pages 1 and 2 are images.
        List<MediaData> list = new ArrayList<>();
        // 类型 0 为视频，1 为图片
        for (String s:banner.video){
            list.add(new MediaData(0,s));
        }
        for (String s:banner.cover){
            list.add(new MediaData(1,s));
        }
        CarsDetailMediaAdapter carsDetailMediaAdapter = new CarsDetailMediaAdapter(list);
        holder.viewPager2.setAdapter(carsDetailMediaAdapter);

        holder.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The arrow is hidden at the ends only. With 3 pages, page 0 hides iv_left, page 2
                // hides iv_right, and page 1 shows both. A single page hides both, since 0 is also
                // the last index.
                holder.iv_left.setVisibility(position==0?View.GONE:View.VISIBLE);
                holder.iv_right.setVisibility(position==holder.viewPager2.getAdapter().getItemCount()-1?View.GONE:View.VISIBLE);
            }
        });

    }

    @Override
    public int getItemCount() {
        //布局只有一项 所以返回1
        return 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        public ImageView iv_left;

        public ImageView iv_right;

        public ViewPager2 viewPager2;
        public ViewHolder( View itemView) {
            super(itemView);

            iv_left=itemView.findViewById(R.id.iv_left);
            iv_right=itemView.findViewById(R.id.iv_right);
            viewPager2=itemView.findViewById(R.id.viewpager2);

            iv_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Moves one page with a smooth scroll; the arrows are hidden at the ends, so
                    // these clicks normally stay inside the list.
                    viewPager2.setCurrentItem(viewPager2.getCurrentItem()-1,true);
                }
            });

            iv_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager2.setCurrentItem(viewPager2.getCurrentItem()+1,true);
                }
            });
        }
    }
}
