/*
 * Plain record of one series entry: id, name and price, all kept as strings.
 */
package com.lc.fanshucar.juhe_model;

public class JhCarSeriesItemModel {

    public String id;
    public String name;
    public String price;
}
