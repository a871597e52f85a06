/*
 * Holds the fields of one order, all as strings, and is Serializable so it can be passed as an
 * Intent extra to OrderDetailActivity.
 */
package com.lc.fanshucar.ui.activity.order;

import java.io.Serializable;

public class OrderInfoModel implements Serializable {
    public String id;
    public String date;
    public String start;
    public String dest;
    public String amount;
    public String carModel;
    public String plate;
    public String status;
    public String transit;
    public String cancle;
    public String carVin;
    public String del;
    public String remark;

}
