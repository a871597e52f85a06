/*
 * Serializable holder for one price-query result row, with every field kept as a string.
 */
package com.lc.fanshucar.ui.activity.query_price;

import java.io.Serializable;

public class QueryResultModel implements Serializable {
    public String id;
    public String sort;
    public String start, end, price;
    public String create_time;
}
