/*
 * Plain data pairing a reason string with a list of series entries.
 */
package com.lc.fanshucar.ui.activity.distribute.model;

import java.util.List;

public class SeriesListModel {
    public String reason;
    public List<SeriesItemModel> result;
}
