/*
 * Plain data holding a numeric code, a message and one ModelItemModel.
 */
package com.lc.fanshucar.ui.activity.distribute.model;

public class ModeResponse {
    public int codeid;
    public String message;
    public ModelItemModel retdata;
}
