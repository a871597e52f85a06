/*
 * Data holder for one contact entry, which Gson fills from the message-detail response.
 */
package com.lc.fanshucar.ui.activity.message;

import com.lc.fanshucar.ui.activity.cars_list.model.CarsListModel;

public class ContactMessageModel {

    public String rid;
    public String name;
    public String phone;
    public String nid;
    public int type;

    public CarsListModel content;
}
