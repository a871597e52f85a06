/*
 * One post as read by CarsAllChinaAdapter2, where cover holds a list of image paths rather than
 * one.
 */
package com.lc.fanshucar.ui.activity.cars_list.model;

import java.util.List;

public class CarsListModel2 {
    public String id;
    public String mid;
    public int status;
    public int is_on;
    public String create_time;
    public String discount_content;
    public String nickname;
    public String avatar;
    public List<String> cover;
}
