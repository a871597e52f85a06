/*
 * Plain holder for a numeric code, a message, a mid and a phone.
 */
package com.lc.fanshucar.ui.activity.user.login.model;

public class LoginModel {
    public int code;
    public String message;
    public String mid;
    public String phone;
}
