/*
 * Two string lists, video and cover, held in CarDetailModel.banner and Serializable like it.
 */
package com.lc.fanshucar.ui.activity.cars.model;

import java.io.Serializable;
import java.util.List;

public class DataBean implements Serializable {
    public List<String> video;
    public List<String> cover;
}
