/*
 * Shows one row holding a ViewFlipper that cycles through the titles of the news items
 * HomeFragment fetches. Tapping the flipper opens HotTopActivity. Each bind rebuilds the flipper's
 * children from the current list and restarts flipping, and setData triggers that rebind.
 */
package com.lc.fanshucar.ui.fragment.home.adapter;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.fanshucar.R;
import com.lc.fanshucar.ui.activity.hot_top.HotTopActivity;
import com.lc.fanshucar.ui.fragment.home.model.FlipperItem;
import com.mq.mylibrary.view.AppGlobals;

import java.util.ArrayList;
import java.util.List;

public class HomeFlipperAdapter extends DelegateAdapter.Adapter<HomeFlipperAdapter.ViewHolder> {

    private List<FlipperItem> list = new ArrayList<>();

    public void setData(List<FlipperItem> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_flipper, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Application application = AppGlobals.getApplication();
        // Clearing first keeps a rebind from appending a second set of titles. Without it, three
        // titles bound twice would leave six children.
        holder.viewFlipper.removeAllViews();
        holder.viewFlipper.setInAnimation(application.getApplicationContext(), R.anim.notice_in);
        holder.viewFlipper.setOutAnimation(application.getApplicationContext(), R.anim.notice_out);
        for (FlipperItem item : list) {
            // Each title view is inflated without a parent and then attached by addView, one child
            // per FlipperItem, in list order.
            View flipperView = LayoutInflater.from(application.getApplicationContext()).inflate(R.layout.item_home_flipper_item, null);
            TextView textView = flipperView.findViewById(R.id.tv);
            textView.setText(item.title);
            holder.viewFlipper.addView(flipperView);
        }
        // With an empty list the flipper has no children, so nothing is shown until setData
        // supplies titles.
        holder.viewFlipper.startFlipping();
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ViewFlipper viewFlipper;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewFlipper = itemView.findViewById(R.id.vf);
            // The click listener sits on the flipper itself, not on each title, so whichever title
            // is showing opens the same screen.
            viewFlipper.setOnClickListener(view -> HotTopActivity.start(view.getContext()));
        }
    }
}
