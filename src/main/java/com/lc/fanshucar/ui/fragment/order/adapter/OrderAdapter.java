/*
 * Binds each OrderInfoModel into an item_order row: route, VIN and amount as labelled text, then a
 * status label and two action buttons whose visibility and captions depend on the status string.
 * Both buttons are child-click targets, so the adapter's owner handles their taps.
 */
package com.lc.fanshucar.ui.fragment.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.fanshucar.R;
import com.lc.fanshucar.ui.activity.order.OrderInfoModel;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderInfoModel, BaseViewHolder> {
    public OrderAdapter(List<OrderInfoModel> data) {
        super(R.layout.item_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfoModel item) {
        helper.setText(R.id.tv_start, "始发地：" + item.start).setText(R.id.tv_end, "目的地：" + item.dest)
                .setText(R.id.tv_vin, "车架号：" + item.carVin)
                .setText(R.id.tv_price, "¥" + item.amount);
        // Status is compared as a string, and statuses 4, 6, 7 and 8 all share the arrived branch.
        // A status outside these cases sets no status text and no button visibility here.
        switch (item.status) {
            case "2":
                helper.setText(R.id.tv_status, "等待发货");
                // In this library's setGone, true makes the view visible and false hides it, so a
                // waiting order shows neither button.
                helper.setGone(R.id.tv_right2, false);
                helper.setGone(R.id.tv_right, false);
                break;
            case "3":
                helper.setText(R.id.tv_status, "运输中");
                helper.setText(R.id.tv_right2, "在途查询");
                helper.setGone(R.id.tv_right2, true);
                helper.setGone(R.id.tv_right, false);
                break;
            case "4":
            case "7":
            case "8":
            case "6":
                helper.setText(R.id.tv_status, "已到货");
                // The review button shows only when remark is exactly "0".
                helper.setGone(R.id.tv_right, item.remark.equals("0"));
                helper.setText(R.id.tv_right, "评价");
                helper.setText(R.id.tv_right2, "删除订单");
                helper.setGone(R.id.tv_right2, true);
                break;
            case "5":
                helper.setText(R.id.tv_status, "待确认");
                helper.setText(R.id.tv_right2, "取消订单");
                helper.setGone(R.id.tv_right, false);
                // When cancle is "1", the label says a cancel request was sent and the cancel
                // button is hidden; otherwise the cancel button shows.
                if (item.cancle.equals("1")) {
                    helper.setText(R.id.tv_status, "已提交取消请求");
                    helper.setGone(R.id.tv_right2, false);
                } else {
                    helper.setGone(R.id.tv_right2, true);
                }
                break;
            case "10":
                helper.setText(R.id.tv_status, "已取消");
                helper.setGone(R.id.tv_right, false);
                helper.setGone(R.id.tv_right2, false);
                break;
        }
        // The same two ids carry different actions per status, so the child-click handler must
        // read the item's status to know which action was tapped.
        helper.addOnClickListener(R.id.tv_right)
                .addOnClickListener(R.id.tv_right2);
    }
}
