/*
 * Binds a car source menu row from SourceModel.type. Types 0, 1 and 2 each set their own image,
 * label and coloured drawable beside the label, and any other type sets nothing.
 */
package com.lc.fanshucar.ui.fragment.source;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.fanshucar.R;

import java.util.List;

public class SourceAdapter extends BaseQuickAdapter<SourceModel, BaseViewHolder> {
    public SourceAdapter(List<SourceModel> data) {
        super(R.layout.item_source_model, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SourceModel item) {
        // The TextView is fetched directly because the view holder offers no helper for compound
        // drawables.
        TextView textView = helper.getView(R.id.tv_name);
        switch (item.type) {
            case 0:
                helper.setImageResource(R.id.riv, R.mipmap.cheyuam1);
                helper.setText(R.id.tv_name, "在库实车");
                // The coloured shape is placed at the left of the label at its own intrinsic size,
                // with no drawable on the other three sides.
                textView.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.shape_rectangle_main), null, null, null);
                break;
            case 1:
                helper.setImageResource(R.id.riv, R.mipmap.cheyuam2);
                helper.setText(R.id.tv_name, "新车资源");
                textView.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.shape_rectangle_red), null, null, null);
                break;
            case 2:
                helper.setImageResource(R.id.riv, R.mipmap.cheyuam3);
                helper.setText(R.id.tv_name, "二手车专区");
                textView.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.shape_rectangle_blue), null, null, null);
                break;
        }
    }
}
