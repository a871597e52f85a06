/*
 * Binds each FlipperItem to a news row: its cover image goes through GlideUtils, and its title,
 * creation time and content fill three text views.
 */
package com.lc.fanshucar.ui.activity.hot_top;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.fanshucar.R;
import com.lc.fanshucar.ui.fragment.home.model.FlipperItem;
import com.lc.fanshucar.utils.GlideUtils;

import java.util.List;

public class HotTopAdapter extends BaseQuickAdapter<FlipperItem, BaseViewHolder> {

    public HotTopAdapter(List<FlipperItem> data) {
        // Every row uses the same item layout, and the list passed in becomes the adapter's data.
        super(R.layout.item_hot_top, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FlipperItem item) {
        GlideUtils.display(helper.getView(R.id.riv), item.cover);

        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_time, item.create_time)
                .setText(R.id.tv_content, item.content);
    }
}
