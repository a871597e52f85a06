/*
 * Plain data holder for a banner entry: eight public String fields, with no added behaviour.
 */
package com.lc.fanshucar.ui.fragment.home.model;

import com.lc.fanshucar.base.BaseItem;

public class BannerItem extends BaseItem {
    public String id;
    public String type;
    public String url;
    public String cover;
    public String sort;
    public String create_time;
    public String car_type;
    public String car_id;
}
