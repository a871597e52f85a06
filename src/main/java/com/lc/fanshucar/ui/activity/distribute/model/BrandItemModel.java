/*
 * Plain data holder for one brand entry: logo, name, first letter and id.
 */
package com.lc.fanshucar.ui.activity.distribute.model;

public class BrandItemModel {
    public String brand_logo;
    public String brand_name;
    public String first_letter;
    public String id;

}
