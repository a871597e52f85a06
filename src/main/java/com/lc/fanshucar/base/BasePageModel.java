/*
 * One page of results: page position, page size, totals, and items.
 */
package com.lc.fanshucar.base;

import java.util.List;

public class BasePageModel<T> {
    public  int current_page;
    public int per_page;
    public int total;
    public int last_page;
    public List<T>data;
}
