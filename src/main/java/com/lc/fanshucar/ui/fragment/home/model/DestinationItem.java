/*
 * Adds no fields or methods; it is only a distinct BaseItem subtype.
 */
package com.lc.fanshucar.ui.fragment.home.model;

import com.lc.fanshucar.base.BaseItem;

public class DestinationItem extends BaseItem {

}
