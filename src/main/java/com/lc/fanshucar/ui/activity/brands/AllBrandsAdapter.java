/*
 * Binds each brand row to its name and decides, row by row, whether to show an initial-letter
 * header. It compares the row's initial with the one before it, so the headers mark where each
 * group starts in a list ordered by initial.
 */
package com.lc.fanshucar.ui.activity.brands;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.fanshucar.R;
import com.lc.fanshucar.juhe_model.JhBrandModel;

import java.util.List;

public class AllBrandsAdapter extends BaseQuickAdapter<JhBrandModel, BaseViewHolder> {
    public AllBrandsAdapter(List<JhBrandModel> data) {
        super(R.layout.item_all_brands, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JhBrandModel item) {
        // show the initial as a group header only where it differs from the previous item
        if (helper.getBindingAdapterPosition() == 0) {
            // The first row has no predecessor, so it always gets a header. For example, data with
            // initials A, A, B shows headers on rows 0 and 2.
            helper.setGone(R.id.tv_title,true).setText(R.id.tv_title,item.initial);
        } else {
            if (mData.get(helper.getBindingAdapterPosition()).initial.equals(mData.get(helper.getAbsoluteAdapterPosition() - 1).initial)) {
                helper.setGone(R.id.tv_title,false);
            } else {
                helper.setGone(R.id.tv_title,true).setText(R.id.tv_title,item.initial);
            }
        }
        helper.setText(R.id.tv,item.name);
    }
}
