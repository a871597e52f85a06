/*
 * Binds each CarsListModel to an item_cars_new row with cover, model name, content text and both
 * prices. The model name goes through FindUtil.findSearch with the main theme color and the public
 * title field.
 */
package com.lc.fanshucar.ui.activity.cars_list.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.fanshucar.R;
import com.lc.fanshucar.ui.activity.cars_list.model.CarsListModel;
import com.lc.fanshucar.utils.FindUtil;
import com.lc.fanshucar.utils.GlideUtils;
import com.lc.fanshucar.utils.PriceUtils;

import java.util.List;

public class CarsNewAdapter extends BaseQuickAdapter<CarsListModel, BaseViewHolder> {
    /**
     * Null until a caller assigns it; its current value is read each time a row binds.
     */
    public String title;

    public CarsNewAdapter(List<CarsListModel> data) {
        super(R.layout.item_cars_new, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarsListModel item) {
        GlideUtils.display(helper.getView(R.id.iv), item.cover);
        helper.setText(R.id.tv_name, FindUtil.findSearch(mContext.getResources().getColor(R.color.main_color), item.car_model, title));
        helper.setText(R.id.tv_product_date, item.content);
        // setGone with false makes the plate-date view GONE. Repeating this on every bind keeps
        // recycled rows hidden too.
        helper.setGone(R.id.tv_plate_date,false);

        TextView tvPrice = helper.getView(R.id.tv_price);
        tvPrice.setText(PriceUtils.displayPrice(PriceUtils.format(item.car_old_price) + "万", 10));

        TextView tvMoney = helper.getView(R.id.tv_money);
        tvMoney.setText(PriceUtils.displayPrice(PriceUtils.format(item.car_now_price) + "万", 10));
    }
}
