/*
 * Plain data holder with five public String fields, including start and end.
 */
package com.lc.fanshucar.ui.fragment.home.model;

import com.lc.fanshucar.base.BaseItem;

public class BottomItem extends BaseItem {
    public String id;
    public String start;
    public String end;
    public String sort;
    public String create_time;
}
