package com.mq.mylibrary.view.tabbar;

public interface OnTabSelectListener {
    /**
     * Called when the tab at position is chosen; returning false keeps the old tab selected.
     */
    boolean onTabSelect(int position);
}
