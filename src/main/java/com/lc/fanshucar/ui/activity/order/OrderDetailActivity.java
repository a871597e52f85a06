/*
 * Shows one order's details without any network call. start passes an OrderInfoModel into the
 * intent as a Serializable extra under "model", and its fields are copied into text views.
 */
package com.lc.fanshucar.ui.activity.order;

import android.content.Context;
import android.content.Intent;

import com.lc.fanshucar.R;
import com.lc.fanshucar.base.AbsActivity;
import com.lc.fanshucar.databinding.ActivityOrderDetailBinding;

public class OrderDetailActivity extends AbsActivity<ActivityOrderDetailBinding> {
    public static void start(Context context, OrderInfoModel model) {
        context.startActivity(new Intent(context, OrderDetailActivity.class).putExtra("model", model));
    }

    @Override
    protected void initView(ActivityOrderDetailBinding binding) {
        setTitleAndBack("订单详情");

        setTitleBarMainColor();
        // Requires the extra set by start; without it model is null and the first field read
        // throws.
        OrderInfoModel model = (OrderInfoModel) getIntent().getSerializableExtra("model");
        binding.tvDate.setText(model.date);
        binding.tvStart.setText(model.start);
        binding.tvDest.setText(model.dest);
        // Appends 元 to the raw amount string, so "350" is shown as "350元".
        binding.tvTotal.setText(model.amount + "元");
        binding.tvZz.setText(model.transit);
        binding.tvCarModel.setText(model.carModel);
        binding.tvVin.setText(model.carVin);
        binding.tvPlate.setText(model.plate);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }
}
