package com.lc.fanshucar.ui.activity.cars.model;

import java.util.List;

/**
 * Two string lists for the banner; either one is null when it is not set.
 */
public class DataBean {
    public List<String> video;
    public List<String> cover;
}
