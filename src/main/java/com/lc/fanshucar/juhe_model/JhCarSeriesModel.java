/*
 * Series group record with naming, depth, logo and sale-state strings, holding its entries as a
 * list of JhCarSeriesItemModel.
 */
package com.lc.fanshucar.juhe_model;

import java.util.List;

public class JhCarSeriesModel {

    public String id;
    public String name;
    public String initial;
    public String fullname;
    public String depth;
    public String logo;
    public String salestate;
    public List<JhCarSeriesItemModel> list;


}
