/*
 * Binds each EvaluateModel to one item_evaluate row. Start, destination and VIN get fixed labels,
 * and the content is shown as it is.
 */
package com.lc.fanshucar.ui.activity.evaluate;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.fanshucar.R;
import com.lc.fanshucar.utils.PriceUtils;

import java.util.List;

public class EvaluateAdapter extends BaseQuickAdapter<EvaluateModel, BaseViewHolder> {

    public EvaluateAdapter(List<EvaluateModel> data) {
        super(R.layout.item_evaluate, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluateModel item) {
        helper.setText(R.id.tv_start, "始发地：" + item.start)
                .setText(R.id.tv_end, "目的地：" + item.dest)
                .setText(R.id.tv_vin, "车架号：" + item.carVin)
                .setText(R.id.tv_content, item.content);
        ((TextView) helper.getView(R.id.tv_price)).setText(PriceUtils.displayPrice(item.amount, 10));
    }
}
