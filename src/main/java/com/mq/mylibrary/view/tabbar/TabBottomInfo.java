package com.mq.mylibrary.view.tabbar;

import androidx.fragment.app.Fragment;

/**
 * One bottom tab: its name, icons and text colours for the selected and unselected states, and
 * the fragment class it shows.
 */
public class TabBottomInfo {
    /**
     * Must not be null; an empty name shows no text.
     */
    public String name;
    public int selectedImgResId;
    public int unselectedImgResId;
    /**
     * Text colour when selected.
     */
    public int tintColor;
    /**
     * Text colour when not selected.
     */
    public int defaultColor;
    public boolean isSelect;
    /**
     * Created by reflection, so it needs a public no-argument constructor.
     */
    public Class<? extends Fragment> fragment;

    public TabBottomInfo(String name, int selectedImgResId, int unselectedImgResId, int tintColor, int defaultColor, boolean isSelect) {
        this.name = name;
        this.selectedImgResId = selectedImgResId;
        this.unselectedImgResId = unselectedImgResId;
        this.tintColor = tintColor;
        this.defaultColor = defaultColor;
        this.isSelect = isSelect;
    }
}
