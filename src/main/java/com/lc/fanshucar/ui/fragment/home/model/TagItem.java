/*
 * Wraps a list of tag strings, which starts empty rather than null.
 */
package com.lc.fanshucar.ui.fragment.home.model;

import com.lc.fanshucar.base.BaseItem;

import java.util.ArrayList;
import java.util.List;

public class TagItem extends BaseItem {

    public List<String> tags = new ArrayList<>();
}
