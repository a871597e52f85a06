/*
 * Plain data holding a numeric code, a message and a list of inner Chexi entries.
 */
package com.lc.fanshucar.ui.activity.distribute.model;

import java.util.List;

public class CarSeriesResponse {
    public int codeid;
    public String message;
    public List<Chexi> retdata;

    public class Chexi {
        public String chexi, mid;
    }
}
