/*
 * Three price strings held as public fields, with no logic of their own.
 */
package com.lc.fanshucar.ui.activity.distribute.model;

public class PriceModel {
    public String car_favour_price, car_now_price;
    public String car_old_price;
}
