/*
 * Binds each log entry of an OrderOnRoadModel to an item_on_road_result row and shows only its
 * content text in tv_name; the time is drawn by the list's item decoration instead.
 */
package com.lc.fanshucar.ui.activity.on_road_query;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.fanshucar.R;

import java.util.List;

public class OnRoadResultAdapter extends BaseQuickAdapter<OrderOnRoadModel.OrderOnRoadInfoModel.LogModel, BaseViewHolder> {

    public OnRoadResultAdapter(List<OrderOnRoadModel.OrderOnRoadInfoModel.LogModel> logs) {
        super(R.layout.item_on_road_result, logs);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderOnRoadModel.OrderOnRoadInfoModel.LogModel item) {
        helper.setText(R.id.tv_name, item.content);
    }
}
