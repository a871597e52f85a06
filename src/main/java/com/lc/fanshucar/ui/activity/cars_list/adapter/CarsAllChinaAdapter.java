/*
 * Binds each CarsListModel to one item_cars_all_china row showing the cover image, brand, model
 * and company. Both price lines take the same path: PriceUtils.format on the raw string, then the
 * 万 unit appended, then PriceUtils.displayPrice with 10.
 */
package com.lc.fanshucar.ui.activity.cars_list.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.fanshucar.R;
import com.lc.fanshucar.ui.activity.cars_list.model.CarsListModel;
import com.lc.fanshucar.utils.GlideUtils;
import com.lc.fanshucar.utils.PriceUtils;

import java.util.List;

public class CarsAllChinaAdapter extends BaseQuickAdapter<CarsListModel, BaseViewHolder> {

    public CarsAllChinaAdapter(List<CarsListModel> data) {
        super(R.layout.item_cars_all_china, data);
    }

    /**
     * BaseQuickAdapter calls this for each row it binds, recycled rows included, so every view is
     * set again from the item.
     */
    @Override
    protected void convert(BaseViewHolder helper, CarsListModel item) {
        GlideUtils.display(helper.getView(R.id.iv), item.cover);
        helper.setText(R.id.tv_name, item.car_brand)
                .setText(R.id.tv_name_type, item.car_model)
                .setText(R.id.tv_name_company, item.car_company);

        TextView tvPrice = helper.getView(R.id.tv_price);
        // The old price goes to tv_price and the current price to tv_money.
        tvPrice.setText(PriceUtils.displayPrice(PriceUtils.format(item.car_old_price) + "万", 10));

        TextView tvMoney = helper.getView(R.id.tv_money);
        tvMoney.setText(PriceUtils.displayPrice(PriceUtils.format(item.car_now_price) + "万", 10));
    }
}
