/*
 * Holds the menu entry kind that SourceAdapter switches on.
 */
package com.lc.fanshucar.ui.fragment.source;

public class SourceModel {
    public int type;

    public SourceModel(int type) {
        this.type = type;
    }
}
