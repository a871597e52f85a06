/*
 * Declares an empty class with no fields or methods.
 */
package com.lc.fanshucar.ui.activity.lines;

public class LinesItemModel {
}
