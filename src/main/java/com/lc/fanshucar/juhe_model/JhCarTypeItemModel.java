/*
 * Serializable record of one car type entry with naming, depth, logo and sale-state strings.
 */
package com.lc.fanshucar.juhe_model;

import java.io.Serializable;

public class JhCarTypeItemModel implements Serializable {

    public String id;
    public String name;
    public String fullname;
    public String depth;
    public String logo;
    public String salestate;
}
