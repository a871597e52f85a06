/*
 * Plain data for one series entry: ids, level, name and short name.
 */
package com.lc.fanshucar.ui.activity.distribute.model;

public class SeriesItemModel {
    public String brandid;
    public String id;
    public String levelid, levelname;
    public String name;
    public String sname;
}
