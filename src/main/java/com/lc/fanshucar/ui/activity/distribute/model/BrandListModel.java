/*
 * Plain data pairing a reason string with a list of brand entries.
 */
package com.lc.fanshucar.ui.activity.distribute.model;

import java.util.List;

public class BrandListModel {
    public String reason;
    public List<BrandItemModel> result;
}
