/*
 * Plain Serializable bag of public profile fields with no logic or checks; being Serializable lets
 * an instance be passed as an Intent extra.
 */
package com.lc.fanshucar.ui.activity.complete.model;

import java.io.Serializable;

public class CompleteModel implements Serializable {

    public String card_back;
    public String card_front;
    public String id;
    public String nickname;
    public String telphone;
    public String zhizhao;
    public String car_type;
    public int is_second;
    public String name;
    public String company_title;
    public int is_shen;
    public String avatar;
}
