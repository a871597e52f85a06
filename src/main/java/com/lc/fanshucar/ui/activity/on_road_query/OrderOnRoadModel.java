/*
 * Serializable shipment record passed by Intent to the timeline screen, holding a boolean status
 * plus info with the order details and a list of time-stamped log entries.
 */
package com.lc.fanshucar.ui.activity.on_road_query;

import java.io.Serializable;
import java.util.List;

public class OrderOnRoadModel implements Serializable {
    public boolean status;
    public OrderOnRoadInfoModel info;

    public static class OrderOnRoadInfoModel implements Serializable {
        public String amount;
        public String date;
        public String status;
        public String id;
        public String carModel;
        public String carVin;
        public String start;
        public String transit;
        public String dest;
        public List<LogModel> logs;

        public static class LogModel implements Serializable {
            //time content
            public String time;
            public String content;
        }
    }
}
