/*
 * Binds each BottomItem to a ranked row showing its start and end points. The row's rank badge
 * depends on its adapter position: the first three rows get their own image backgrounds, and every
 * later row gets a gray oval with its 1-based number.
 */
package com.lc.fanshucar.ui.activity.lines;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.fanshucar.R;
import com.lc.fanshucar.ui.fragment.home.model.BottomItem;

import java.util.List;

public class LinesItemAdapter extends BaseQuickAdapter<BottomItem, BaseViewHolder> {

    public LinesItemAdapter(List<BottomItem> data) {
        super(R.layout.item_lines_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BottomItem item) {
        // Both branches set the text because views are recycled. Without clearing it, a top-three
        // row reusing a view could keep a number such as "5".
        TextView ivOrder = helper.getView(R.id.iv_order);
        int position = helper.getAbsoluteAdapterPosition();
        if (position == 0) {
            ivOrder.setBackgroundResource(R.mipmap.huanggua1);
            ivOrder.setText("");
        } else if (position == 1) {
            ivOrder.setBackgroundResource(R.mipmap.huanggua2);
            ivOrder.setText("");
        } else if (position == 2) {
            ivOrder.setBackgroundResource(R.mipmap.huanggua3);
            ivOrder.setText("");
        } else {
            ivOrder.setBackgroundResource(R.drawable.shape_oval_gray);
            // Position 3 shows "4", since positions count from 0.
            ivOrder.setText((position + 1) + "");
        }

        helper.setText(R.id.tv_start, item.start);
        helper.setText(R.id.tv_end, item.end);
    }
}
