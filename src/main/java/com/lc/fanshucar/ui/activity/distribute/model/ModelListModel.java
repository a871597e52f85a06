/*
 * Plain data pairing a reason string with a list of model entries.
 */
package com.lc.fanshucar.ui.activity.distribute.model;

import java.util.List;

public class ModelListModel {
    public String reason;
    public List<ModelItemModel> result;
}
