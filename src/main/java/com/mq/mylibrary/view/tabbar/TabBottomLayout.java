/*
 * Builds a bottom tab bar inside this FrameLayout: a 50dp container pinned to the bottom, a thin
 * divider line just above its tabs, and one TabBottom per TabBottomInfo, placed side by side at
 * equal widths. A tab click is passed to the OnTabSelectListener, and only when it returns true
 * does selectTab flip the isSelect flags in the shared info list and redraw the old and new tabs.
 * Call order matters: initTabList creates the views, setOnTabSelectListener must come before
 * defaultSelect, and defaultSelect needs the lists that initTabList fills. The first child gets
 * bottom padding so its content can scroll clear of the bar.
 */
package com.mq.mylibrary.view.tabbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mq.mylibrary.view.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class TabBottomLayout extends FrameLayout {

    /**
     * Same list object the caller passed in; selection state is written back into its items.
     */
    private List<TabBottomInfo> mList;
    private OnTabSelectListener onTabSelectListener;

    /**
     * Views in the same order as mList, so one index addresses both the view and its info.
     */
    private final List<TabBottom> tabBottoms = new ArrayList<>();

    /**
     * Bar height in dp; the tabs take this minus the divider height.
     */
    private final int tabBottomHeight = 50;
    private final String topLineColor = "#dfe0e1";
    private final float topLineHeight = 0.5f;
    /**
     * Index of the highlighted tab; 0 until defaultSelect or a click changes it.
     */
    private int currentSelect = 0;
    private FrameLayout fl_tab_container;

    public TabBottomLayout(Context context) {
        this(context, null);
    }

    public TabBottomLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabBottomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.parseColor("#ffffff"));
    }


    public void setOnTabSelectListener(OnTabSelectListener onTabSelectListener) {
        this.onTabSelectListener = onTabSelectListener;
    }

    /**
     * set tab container color
     *
     * @param resId color resource
     */
    public void setContainerColor(int resId) {
        // The container exists only after initTabList, so calling this earlier does nothing. The
        // argument is a color resource id, resolved here.
        if (fl_tab_container != null) {
            fl_tab_container.setBackgroundColor(getResources().getColor(resId));
        }
    }

    /**
     * set container alpha
     *
     * @param alpha 透明度
     */
    public void setContainerAlpha(float alpha) {
        if (fl_tab_container != null) {
            fl_tab_container.setAlpha(alpha);
        }
    }

    /**
     * init tab data
     *
     * @param list data
     */
    public void initTabList(final List<TabBottomInfo> list) {
        // An empty list returns before any view is created, so mList and the container stay unset.
        if (list.isEmpty()) {
            return;
        }
        mList = list;
        fl_tab_container = new FrameLayout(getContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dp2px(tabBottomHeight));
        layoutParams.gravity = Gravity.BOTTOM;
        // Added before the divider line so the line draws on top of the container.
        addView(fl_tab_container, layoutParams);
        //顶部边界
        addTobLine();
        //初始化Tab
        final int avgWidth = DisplayUtil.getScreenWidthPx() / list.size();
        // Tabs are placed with left margins rather than a horizontal layout: with a 1080px screen
        // and 4 tabs, avgWidth is 270 and tab 2 starts at 540.
        for (int i = 0; i < list.size(); i++) {
            TabBottom tabBottom = new TabBottom(getContext());
            LayoutParams tabLayoutParams = new LayoutParams(avgWidth, DisplayUtil.dp2px(tabBottomHeight - topLineHeight));
            tabLayoutParams.leftMargin = i * avgWidth;
            fl_tab_container.addView(tabBottom, tabLayoutParams);

            final int index = i;
            tabBottom.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks do nothing with no listener set, or on the tab that is already
                    // selected.
                    if (onTabSelectListener != null && currentSelect != index) {
                        if (onTabSelectListener.onTabSelect(index)) {
                            selectTab(index);
                        }
                    }
                }
            });
            tabBottom.setTabBottomInfo(list.get(i));
            tabBottoms.add(tabBottom);
        }
        //修复内容区域的padding
        fixContentPadding();
    }

    //选中当前item
    private void selectTab(int position) {
        // Clears the old tab's flag before setting the new one; redrawing each tab picks its icon
        // and text color from that flag.
        mList.get(currentSelect).isSelect = false;
        tabBottoms.get(currentSelect).setTabBottomInfo(mList.get(currentSelect));
        mList.get(position).isSelect = true;
        tabBottoms.get(position).setTabBottomInfo(mList.get(position));
        currentSelect = position;
    }

    /**
     * Initialize default selected
     *
     * @param position
     */
    public void defaultSelect(int position) {
        // Unlike a click, this always calls the listener and ignores its return value.
        if (onTabSelectListener == null) {
            throw new IllegalStateException("Please call setOnTabSelectListener first!");
        }
        currentSelect = position;
        mList.get(position).isSelect = true;
        tabBottoms.get(position).setTabBottomInfo(mList.get(position));
        onTabSelectListener.onTabSelect(currentSelect);
    }

    /**
     * reset tab heigth
     *
     * @param position
     * @param height
     */
    public void resetTabHeight(int position, int height) {
        if (tabBottoms != null) {
            // The content padding is set again below, but it always uses the fixed 50dp bar
            // height, not the new tab height.
            tabBottoms.get(position).resetHeight(height);
            fixContentPadding();
        }
    }

    //修复内容区域的padding
    private void fixContentPadding() {
        // Expects the page content to be the first child, for example a view declared inside this
        // layout in XML; clipToPadding false lets it draw behind the bar while still scrolling
        // past it.
        View child = getChildAt(0);
        if (child instanceof ViewGroup) {
            child.setPadding(0, 0, 0, DisplayUtil.dp2px(tabBottomHeight));
            ((ViewGroup) child).setClipToPadding(false);
        }
    }

    //添加顶部边界
    private void addTobLine() {
        View lineView = new View(getContext());
        lineView.setBackgroundColor(Color.parseColor(topLineColor));
        LayoutParams lineLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dp2px(topLineHeight));
        lineLayoutParams.gravity = Gravity.BOTTOM;
        // Bottom margin equal to the tab height puts the line directly on top of the tabs; at
        // density 3 that is dp2px(49.5) = 149px.
        lineLayoutParams.bottomMargin = DisplayUtil.dp2px(tabBottomHeight - topLineHeight);
        addView(lineView, lineLayoutParams);
    }
}
