/*
 * One saved entry; its type "1", "2" or "3" decides which detail screen MyCollectActivity opens
 * for the nested data.
 */
package com.lc.fanshucar.ui.activity.collect;

import com.lc.fanshucar.ui.activity.cars_list.model.CarsListModel;

public class CollectModel {
    public String id;
    public String mid;
    public String type;
    public String car_id;
    public String create_time;
    public CarsListModel data;
}
