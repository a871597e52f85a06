/*
 * Renders car types as groups, each with a title and its own nested vertical list, and forwards a
 * click on any nested item to a single OnResultListener. The outer adapter builds a fresh inner
 * adapter on every bind, so recycled rows always show the current group's list.
 * setOnResultListener has to be called before any item can be clicked, because the click handler
 * calls the listener directly.
 */
package com.lc.fanshucar.ui.activity.brands;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.fanshucar.R;
import com.lc.fanshucar.juhe_model.JhCarTypeItemModel;
import com.lc.fanshucar.juhe_model.JhCarTypeModel;
import com.lc.fanshucar.listener.OnResultListener;

import java.util.List;

public class AllCarTypeAdapter extends BaseQuickAdapter<JhCarTypeModel, BaseViewHolder> {
    /**
     * Shared by all nested adapters and set once by the owning activity.
     */
    private OnResultListener<JhCarTypeItemModel> onResultListener;
    public void setOnResultListener(OnResultListener<JhCarTypeItemModel> onResultListener) {
        this.onResultListener = onResultListener;
    }

    public AllCarTypeAdapter(List<JhCarTypeModel> data) {
        super(R.layout.item_all_car_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JhCarTypeModel item) {
        helper.setText(R.id.tv_title,item.name);
        // each group holds a nested list of its car types
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        AllCarTypeItemAdapter allCarTypeItemAdapter = new AllCarTypeItemAdapter(item.list);
        recyclerView.setAdapter(allCarTypeItemAdapter);
        allCarTypeItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Reads the item from the inner adapter captured for this bind, so the position
                // counts within this group only. For example, position 1 in the second group
                // returns that group's second type.
                onResultListener.onResult(allCarTypeItemAdapter.getItem(position));
            }
        });
    }
    public class AllCarTypeItemAdapter extends BaseQuickAdapter<JhCarTypeItemModel, BaseViewHolder> {

        public AllCarTypeItemAdapter(List<JhCarTypeItemModel> data) {
            super(R.layout.item_brand_layout, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, JhCarTypeItemModel item) {
            helper.setText(R.id.tv,item.name);
        }
    }
}
