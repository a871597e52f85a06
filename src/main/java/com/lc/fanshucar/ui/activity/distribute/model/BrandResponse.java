/*
 * Plain data holding a numeric code, a message and a map of string lists.
 */
package com.lc.fanshucar.ui.activity.distribute.model;

import java.util.List;
import java.util.Map;

public class BrandResponse {
    public int codeid;
    public String message;
    public Map<String, List<String>> retdata;
}
