/*
 * Shows four fixed text labels as one grid row in a vlayout DelegateAdapter. The constructor fills
 * a TagItem's tags list. onCreateLayoutHelper sizes the grid's columns from that list, and
 * getItemCount and onBindViewHolder read the same list. Adding a tag therefore adds a column, an
 * item and its text together.
 */
package com.lc.fanshucar.ui.fragment.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lc.fanshucar.databinding.ItemHomeTagBinding;
import com.lc.fanshucar.ui.fragment.home.model.TagItem;
import com.mq.mylibrary.view.utils.DisplayUtil;

/**
 * One row of fixed service tags under the home tiles.
 */
public class HomeTagAdapter extends DelegateAdapter.Adapter<HomeTagAdapter.ViewHolder> {
    private TagItem tagItem = new TagItem();

    public HomeTagAdapter() {
        tagItem.tags.add("全国直达");
        tagItem.tags.add("价格透明");
        tagItem.tags.add("全程保险");
        tagItem.tags.add("准时交车");
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // All tags in one row.
        GridLayoutHelper helper = new GridLayoutHelper(tagItem.tags.size(), tagItem.tags.size(), 0, DisplayUtil.dp2px(9));
        // With auto-expand off, a row that holds fewer items than the span count keeps its cells
        // at one column's width instead of stretching them.
        helper.setAutoExpand(false);
        // Left, right and bottom margins of 15dp, and the 9dp column gap above, are turned into
        // pixels for the current screen density.
        helper.setMarginLeft(DisplayUtil.dp2px(15));
        helper.setMarginRight(DisplayUtil.dp2px(15));
        helper.setMarginBottom(DisplayUtil.dp2px(15));
        return helper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemHomeTagBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position runs from 0 to tags.size() - 1, so position 2 shows the third tag.
        holder.binding.tv.setText(tagItem.tags.get(position));
    }

    @Override
    public int getItemCount() {
        // The item count and the span count both come from the list, so every tag gets its own
        // column in a single row.
        return tagItem.tags.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemHomeTagBinding binding;

        public ViewHolder(ItemHomeTagBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
