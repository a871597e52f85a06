package com.lc.fanshucar.ui.activity.my_pocket;

/**
 * Response payload of get_config; the wallet screen reads only balance.
 */
public class ConfigModel {
    //phone tel balance logo
    public String phone;
    public String tel;
    public String balance;
    public String logo;
}
