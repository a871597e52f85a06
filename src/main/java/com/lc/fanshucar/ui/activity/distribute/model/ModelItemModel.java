/*
 * Plain data for one model entry: price, id, name, year, config, series id and two colour lists.
 */
package com.lc.fanshucar.ui.activity.distribute.model;

import java.util.List;

public class ModelItemModel {
    public String g_price;
    public String id;
    public List<String> n_color;
    public String name;
    public String peizhi, series_id;
    public List<String> w_color;
    public String year;
}
