/*
 * Wraps a list of strings named tops, which starts empty rather than null.
 */
package com.lc.fanshucar.ui.fragment.home.model;

import com.lc.fanshucar.base.BaseItem;

import java.util.ArrayList;
import java.util.List;

public class TopItem extends BaseItem {

    public List<String> tops = new ArrayList<>();
}
