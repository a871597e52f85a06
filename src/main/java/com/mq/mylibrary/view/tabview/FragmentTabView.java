package com.mq.mylibrary.view.tabview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container of the tab fragments: shows the adapter's fragment for the current position and hides
 * the others. It needs an id, because the fragments are added to the container with that id.
 */
public class FragmentTabView extends FrameLayout {
    private TabViewAdapter adapter;

    public FragmentTabView(Context context) {
        this(context, null);
    }

    public FragmentTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TabViewAdapter adapter) {
        this.adapter = adapter;
    }

    public void setCurrentItem(int position) {
        adapter.instantiateItem(this, position);
    }
}
