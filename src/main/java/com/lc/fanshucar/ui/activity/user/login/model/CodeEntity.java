/*
 * Holds a phone number, a code and an exist string as public fields.
 */
package com.lc.fanshucar.ui.activity.user.login.model;

public class CodeEntity {
    public String phone;
    public String code;
    public String exist;
}
