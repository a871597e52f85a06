/*
 * Serializable reply of the vehicle location lookup, passed in an Intent to the map screen; status
 * gates navigation, and result holds the location fields as strings.
 */
package com.lc.fanshucar.ui.activity.on_road_query;

import java.io.Serializable;

public class OnRoadMapModel implements Serializable {

    public Result result;
    public int status;

    public static class Result implements Serializable {

        public String adr;
        public String country;
        public String province;
        public String city;
        public String lon;
        public String lat;
        public String spd;
        public String drc;
        public String mil;
        public String utc;
    }
}
