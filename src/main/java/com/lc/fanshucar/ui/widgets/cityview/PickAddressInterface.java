/*
 * Callback for a picker's cancel button and for its confirmed address.
 */
package com.lc.fanshucar.ui.widgets.cityview;

public interface PickAddressInterface {
    public void onCancelClick();
    public void onOkClick(String province,String city,String area ,String code);
}
