/*
 * Plain record holding an android string plus info and link strings.
 */
package com.lc.fanshucar.ui.activity.about_us;

public class VersionModel {

    public String android;
    public String info;
    public String link;
}
