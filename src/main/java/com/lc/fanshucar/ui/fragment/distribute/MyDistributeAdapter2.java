/*
 * Binds CarsListModel2 items into the same row layout as MyDistributeAdapter, but repurposes its
 * slots. The discount text becomes the title, the brand line is hidden, and the creation time
 * takes the price slot in small gray text. The shelf button, status text and child-click wiring
 * follow the same rules as the other adapter.
 */
package com.lc.fanshucar.ui.fragment.distribute;

import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.fanshucar.R;
import com.lc.fanshucar.ui.activity.cars_list.model.CarsListModel2;
import com.lc.fanshucar.utils.GlideUtils;

import java.util.List;

public class MyDistributeAdapter2 extends BaseQuickAdapter<CarsListModel2, BaseViewHolder> {

    public MyDistributeAdapter2(List<CarsListModel2> data) {
        super(R.layout.item_my_distribute, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarsListModel2 item) {

        // The cover list must be non-null. An empty list falls back to the app logo; otherwise
        // only the first image is shown.
        if (item.cover.isEmpty()) {
            ((ImageView) helper.getView(R.id.iv)).setImageResource(R.mipmap.logo);
        } else {
            GlideUtils.display(helper.getView(R.id.iv), item.cover.get(0));
        }

        // Passing false to setGone hides tv_brand, so the discount text stands alone as the title.
        helper.setText(R.id.tv_name, item.discount_content).setGone(R.id.tv_brand, false);

        TextView textView = helper.getView(R.id.tv_price);
        // The time text is 10dp and gray rather than styled like a price.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f);
        // Size and color are set on every bind because recycled rows share the layout with
        // MyDistributeAdapter.
        textView.setTextColor(mContext.getResources().getColor(R.color.main_gray_color));

        textView.setText(item.create_time);

        // As in MyDistributeAdapter, is_on == 1 gives a gray 下架 button and any other value gives a
        // blue 上架 button.
        helper.setText(R.id.tv_xiajia, item.is_on == 1 ? "下架" : "上架");
        helper.setBackgroundRes(R.id.tv_xiajia, item.is_on == 1 ? R.drawable.shape_rectangle_color_white_solid_gray_stroke1_corners3 : R.drawable.shape_rectangle_color_white_solid_blue_stroke1_corners3);
        helper.setTextColor(R.id.tv_xiajia, item.is_on == 1 ? mContext.getResources().getColor(R.color.main_gray_color) : mContext.getResources().getColor(R.color.blue));

        // Any status other than 1 or 2 shows 未通过.
        helper.setText(R.id.tv_status, item.status == 1 ? "审核中" : item.status == 2 ? "已审核" : "未通过");
        helper.addOnClickListener(R.id.tv_xiajia).addOnClickListener(R.id.tv_edit);
    }
}
