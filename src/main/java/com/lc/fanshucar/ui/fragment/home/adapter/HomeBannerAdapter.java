/*
 * Supplies the home list's single banner row. Each bind hands the Banner widget a fresh image
 * adapter over the current BannerItem list, and setData swaps that list and requests a rebind.
 * This is how HomeFragment's banner reply reaches the widget. Gallery effect, auto-loop, indicator
 * and lifecycle registration are set once, when the view holder is built.
 */
package com.lc.fanshucar.ui.fragment.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.fanshucar.R;
import com.lc.fanshucar.ui.fragment.home.HomeFragment;
import com.lc.fanshucar.ui.fragment.home.model.BannerItem;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.List;

public class HomeBannerAdapter extends DelegateAdapter.Adapter<HomeBannerAdapter.ViewHolder> {
    private List<BannerItem> list = new ArrayList<>();
    private HomeFragment fragment;

    public HomeBannerAdapter(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_banner, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Before the first reply the list is the empty one from the field initializer, so the
        // banner starts empty until setData triggers a rebind with real items.
        holder.banner.setAdapter(new BannerImageAdapter(list));
    }

    public void setData(List<BannerItem> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The section is always exactly one row, whatever the list size; the images are paged
        // inside the Banner widget, not as separate list rows.
        return 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public Banner banner;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.banner);
            // These settings are applied in the holder's constructor, so they run once per
            // inflated view, not on every bind.
            banner.setBannerGalleryEffect(10, 10);
            banner.addBannerLifecycleObserver(fragment);  // 添加生命周期观察者
            banner.isAutoLoop(true);
            banner.setIndicator(new RectangleIndicator(itemView.getContext()));
        }
    }
}
