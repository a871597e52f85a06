/*
 * Binds each CarsListModel in the user's listing to one row showing its cover, model, brand, price
 * in 万, shelf button and review status. Clicks on the shelf and edit buttons are passed on to the
 * owning fragment.
 */
package com.lc.fanshucar.ui.fragment.distribute;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.fanshucar.R;
import com.lc.fanshucar.ui.activity.cars_list.model.CarsListModel;
import com.lc.fanshucar.utils.GlideUtils;
import com.lc.fanshucar.utils.PriceUtils;

import java.util.List;

public class MyDistributeAdapter extends BaseQuickAdapter<CarsListModel, BaseViewHolder> {

    private int type = 0;

    public MyDistributeAdapter(List<CarsListModel> data) {
        super(R.layout.item_my_distribute, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarsListModel item) {
        GlideUtils.display(helper.getView(R.id.iv), item.cover);
        helper.setText(R.id.tv_name, item.car_model)
                .setText(R.id.tv_brand, item.car_brand);

        TextView textView = helper.getView(R.id.tv_price);
        // The formatted price gets 万 appended before PriceUtils.displayPrice styles it.
        textView.setText(PriceUtils.displayPrice(PriceUtils.format(item.car_now_price) + "万", 10));

        // The three tv_xiajia calls share the is_on == 1 test and must change together. When it is
        // 1 the button reads 下架 in gray; otherwise it reads 上架 in blue.
        helper.setText(R.id.tv_xiajia, item.is_on == 1 ? "下架" : "上架");
        helper.setBackgroundRes(R.id.tv_xiajia, item.is_on == 1 ? R.drawable.shape_rectangle_color_white_solid_gray_stroke1_corners3 : R.drawable.shape_rectangle_color_white_solid_blue_stroke1_corners3);
        helper.setTextColor(R.id.tv_xiajia, item.is_on == 1 ? mContext.getResources().getColor(R.color.main_gray_color) : mContext.getResources().getColor(R.color.blue));

        // Status 1 shows 审核中 and 2 shows 已审核. Any other value, including 0, falls through to 未通过.
        helper.setText(R.id.tv_status, item.status == 1 ? "审核中" : item.status == 2 ? "已审核" : "未通过");
        // Registering these child views lets the fragment's OnItemChildClickListener tell a shelf
        // tap from an edit tap by view id.
        helper.addOnClickListener(R.id.tv_xiajia).addOnClickListener(R.id.tv_edit);
    }

    /**
     * Stores the listing type and rebinds every visible row.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }
}
