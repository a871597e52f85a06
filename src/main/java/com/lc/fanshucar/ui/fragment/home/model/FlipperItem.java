/*
 * Plain data holder of five String fields; Serializable, so instances can be put into Intents or
 * Bundles.
 */
package com.lc.fanshucar.ui.fragment.home.model;

import com.lc.fanshucar.base.BaseItem;

import java.io.Serializable;

public class FlipperItem extends BaseItem implements Serializable {
    public String id;
    public String title;
    public String content;
    public String cover;
    public String create_time;
}
