/*
 * Serializable holder for a map from string keys to lists of strings, starting empty.
 */
package com.lc.fanshucar.ui.activity.brands;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllBrandsModel implements Serializable {
    public Map<String,List<String>> map = new HashMap<>();
}
