/*
 * Plain holder pairing an id string with a title string, with no behavior.
 */
package com.lc.fanshucar.ui.activity.complete.model;

public class CarTypeModel {

    public String id;
    public String title;
}
