/*
 * Plain record of a platform, an integer code, a message, info text and a link.
 */
package com.lc.fanshucar.ui.activity.about_us;

public class VersionInfoModel {

    public String platform;
    public int code;
    public String message;
    public String info;
    public String link;
}
