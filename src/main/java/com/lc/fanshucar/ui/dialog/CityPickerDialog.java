/*
 * Bottom-anchored, full-width dialog that shows a three-level address picker loaded from
 * DataHelper.getAddress. On OK it passes the province and city, joined by a hyphen, to the
 * listener, then dismisses. Cancel only dismisses.
 */
package com.lc.fanshucar.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.lc.fanshucar.R;
import com.lc.fanshucar.listener.OnSelectListener;
import com.lc.fanshucar.ui.widgets.cityview.DataHelper;
import com.lc.fanshucar.ui.widgets.cityview.PickAddressInterface;
import com.lc.fanshucar.ui.widgets.cityview.PickAddressThreeView;

public class CityPickerDialog extends AbsDialogFragment {
    private PickAddressThreeView threePick;
    /**
     * Optional; when it is null, OK still dismisses without reporting the choice.
     */
    private OnSelectListener<String> listener;

    @Override
    protected void setWindowAttributes(Window window) {
        // BOTTOM gravity combined with MATCH_PARENT width makes the window span the bottom edge of
        // the screen.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        threePick = (PickAddressThreeView) findViewById(R.id.threePick);
        // The address data is loaded again each time the fragment's activity is created.
        threePick.setData(DataHelper.getAddress(getContext()));
        threePick.setOnTopClicklistener(new PickAddressInterface() {
            @Override
            public void onOkClick(String province, String city, String district, String pcode) {
                if (listener != null) {
                    // For example, province A and city B yield "A-B"; district and pcode are not
                    // passed on.
                    listener.onSelect(province + "-" + city);
                }
                dismiss();
            }

            @Override
            public void onCancelClick() {
                dismiss();
            }
        });
    }

    /**
     * The listener is a plain field and is not kept in arguments, so a recreated instance has no
     * listener until this is called again.
     */
    public void setListener(OnSelectListener<String> listener) {
        this.listener = listener;
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    protected int getDialogStyle() {
        // This is the only dialog here that returns a custom style rather than 0.
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_citypicker;
    }
}
