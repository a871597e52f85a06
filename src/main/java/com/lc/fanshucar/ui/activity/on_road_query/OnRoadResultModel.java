/*
 * Plain holder with a single name string.
 */
package com.lc.fanshucar.ui.activity.on_road_query;

public class OnRoadResultModel {

    public String name;

}
