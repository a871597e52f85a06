/*
 * Binds each ContactMessageModel in its list to an item_contact row that shows the entry's name
 * and phone.
 */
package com.lc.fanshucar.ui.activity.message;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.fanshucar.R;

import java.util.List;

public class ContactAdapter extends BaseQuickAdapter<ContactMessageModel, BaseViewHolder> {

    public ContactAdapter(List<ContactMessageModel> data) {
        super(R.layout.item_contact, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactMessageModel item) {
        // Only name and phone reach the row; the model's other fields are not shown.
        helper.setText(R.id.et_name, item.name)
                .setText(R.id.et_phone, item.phone);
    }
}
