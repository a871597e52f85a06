/*
 * Holds one car listing's details as public string fields, plus a DataBean of media lists in
 * banner. Because it is Serializable, it can be put in an Intent extra or a Bundle.
 * CarsDetailInfoNewAdapter reads phone, brand, model, both prices, content, series and create_time
 * from it.
 */
package com.lc.fanshucar.ui.activity.cars.model;

import java.io.Serializable;

public class CarDetailModel implements Serializable {
    public String id;
    public String car_title;
    public String car_seri_id;
    public String car_brand;
    public String car_seri;
    public String car_model_id;
    public String car_model;
    public String car_position;
    public String car_d;
    public String car_m;
    public String bill_type;
    /**
     * Prices are kept as strings, and CarsDetailInfoNewAdapter passes them through
     * PriceUtils.format before showing them.
     */
    public String car_old_price;
    public String car_now_price;
    public String car_favour_price;
    public String phone;
    public String car_area;
    public String car_birth;
    public String car_out_color;
    public String car_inner_color;
    public String produce_time;
    public String up_time;
    public String car_color;
    public String car_color_inner;
    public String car_config;
    public String content;
    public String discount_content;
    public String create_time;
    public DataBean banner;

}
