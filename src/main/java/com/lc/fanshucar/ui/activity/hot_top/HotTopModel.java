/*
 * Declares an empty class with no fields or methods.
 */
package com.lc.fanshucar.ui.activity.hot_top;

public class HotTopModel {
}
