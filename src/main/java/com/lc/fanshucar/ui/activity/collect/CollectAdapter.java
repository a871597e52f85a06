/*
 * Binds each CollectModel to an item_collect row from the car record nested in data: image, title,
 * brand and current price. Whether brand and price show depends on the type string. The delete
 * button is registered as a child click so the host screen can cancel that entry.
 */
package com.lc.fanshucar.ui.activity.collect;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.fanshucar.R;
import com.lc.fanshucar.utils.GlideUtils;
import com.lc.fanshucar.utils.PriceUtils;

import java.util.List;

public class CollectAdapter extends BaseQuickAdapter<CollectModel, BaseViewHolder> {

    public CollectAdapter(List<CollectModel> data) {
        super(R.layout.item_collect, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectModel item) {
        GlideUtils.display(helper.getView(R.id.iv), item.data.cover);
        helper.setText(R.id.tv_name, item.data.car_title)
                .setText(R.id.tv_brand, item.data.car_brand)
                .setText(R.id.tv_price, PriceUtils.displayPrice(PriceUtils.format(item.data.car_now_price) + "万", 10));

        // Brand and price are hidden for type "2" (the all-China posts, which have neither)
        helper.setGone(R.id.tv_brand, !item.type.equals("2"))
                .setGone(R.id.tv_price, !item.type.equals("2"));


        helper.addOnClickListener(R.id.tv_delete);
    }
}
