/*
 * Wraps a status flag, a list of orders and a total count.
 */
package com.lc.fanshucar.ui.activity.order;

import java.util.List;

public class OrderModel {
    public boolean status;
    public List<OrderInfoModel> info;
    public int total;

}
