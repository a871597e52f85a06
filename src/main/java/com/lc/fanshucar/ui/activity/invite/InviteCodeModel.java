/*
 * Holds the invite-code reply; Gson fills each field from the JSON key of the same name.
 */
package com.lc.fanshucar.ui.activity.invite;

public class InviteCodeModel {

    public int code;
    public String message;
    public String my_code;
    public String image;
}
