/*
 * Serializable record of one car listing, with public fields named after the JSON keys Gson fills.
 * Prices stay strings until display formatting, and the record is also nested inside CollectModel.
 */
package com.lc.fanshucar.ui.activity.cars_list.model;

import java.io.Serializable;

public class CarsListModel implements Serializable{
    public String id;
    public int type;
    public String produce_time;
    public String car_seri;
    public String car_model;
    public String car_title;
    public String car_company;
    public String car_num;
    public String car_position;
    public String car_old_price;
    public String car_now_price;
    public String car_out_color;
    public String car_inner_color;
    public String cover;
    public String content;
    public int status;
    public int is_on;
    public String up_time;
    public String car_brand;
    public String car_id;
    public String car_model_id;
    public String car_seri_id;
}
