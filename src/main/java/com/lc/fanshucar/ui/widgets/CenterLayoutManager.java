package com.lc.fanshucar.ui.widgets;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * LinearLayoutManager whose scrollToPosition brings the item to the middle of the list (as far as
 * the list's ends allow) instead of to its nearest edge.
 */
public class CenterLayoutManager extends LinearLayoutManager {

    public CenterLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void scrollToPosition(int position) {
        // The item is not laid out yet; a laid-out item gives its size (list items are alike).
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        int space = getOrientation() == VERTICAL
                ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
        int itemSize = child == null ? 0 : (getOrientation() == VERTICAL ? child.getHeight() : child.getWidth());
        scrollToPositionWithOffset(position, Math.max(0, (space - itemSize) / 2));
    }
}
