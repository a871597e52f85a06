// Stand-in for MagicIndicator's CommonNavigator (hackware1993/MagicIndicator), which Maven Central does not serve.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of the adapter's title views with its indicator drawn beneath them. In adjust mode the
 * titles share the width equally; otherwise they keep their own width and the row scrolls
 * horizontally, keeping the current title in view.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private IPagerIndicator mIndicator;
    private final List<PositionData> mPositionDataList = new ArrayList<>();
    private int mCurrentIndex;
    private int mScrollState = ViewPager.SCROLL_STATE_IDLE;
    private float mLastScrollSum;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        // The adapter is only stored here and titles are built solely in onAttachToMagicIndicator;
        // the library's CommonNavigator instead observes the adapter and rebuilds its titles when
        // an adapter is set after attaching or its data changes.
        mAdapter = adapter;
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    @Override
    public void onAttachToMagicIndicator() {
        removeAllViews();
        Context context = getContext();
        FrameLayout content = new FrameLayout(context);
        if (mAdjustMode) {
            mScrollView = null;
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            mScrollView = new HorizontalScrollView(context);
            mScrollView.setHorizontalScrollBarEnabled(false);
            mScrollView.setFillViewport(true);
            mScrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mIndicator = mAdapter == null ? null : mAdapter.getIndicator(context);
        if (mIndicator instanceof View) {
            content.addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mTitleContainer = new LinearLayout(context);
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(mTitleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int count = getCount();
        for (int i = 0; i < count; i++) {
            View title = (View) mAdapter.getTitleView(context, i);
            LinearLayout.LayoutParams lp = mAdjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            mTitleContainer.addView(title, lp);
        }
        if (mCurrentIndex >= count) {
            mCurrentIndex = 0;
        }
        markSelected(true);
    }

    private int getCount() {
        return mAdapter == null ? 0 : mAdapter.getCount();
    }

    private IPagerTitleView title(int index) {
        return (IPagerTitleView) mTitleContainer.getChildAt(index);
    }

    /** Tells every title whether it is the current one; settle also finishes their transitions. */
    private void markSelected(boolean settle) {
        if (mTitleContainer == null) {
            return;
        }
        int count = mTitleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            if (i == mCurrentIndex) {
                title(i).onSelected(i, count);
                if (settle) {
                    title(i).onEnter(i, count, 1.0f, false);
                }
            } else {
                title(i).onDeselected(i, count);
                if (settle) {
                    title(i).onLeave(i, count, 1.0f, false);
                }
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mTitleContainer == null) {
            return;
        }
        mPositionDataList.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View v = mTitleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = v.getLeft();
            data.mRight = v.getRight();
            // Content bounds are taken from the TextView's text width here, whereas the library's
            // CommonNavigator asks titles that implement IMeasurablePagerTitleView for their
            // content bounds and otherwise uses the view's own bounds.
            if (v instanceof TextView) {
                TextView tv = (TextView) v;
                int textWidth = (int) tv.getPaint().measureText(tv.getText().toString());
                data.mContentLeft = data.mLeft + (data.width() - textWidth) / 2;
                data.mContentRight = data.mContentLeft + textWidth;
            } else {
                data.mContentLeft = data.mLeft;
                data.mContentRight = data.mRight;
            }
            mPositionDataList.add(data);
        }
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mPositionDataList);
            if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
                mIndicator.onPageScrolled(mCurrentIndex, 0, 0);
            }
        }
        if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
            scrollToCurrent(false);
        }
    }

    /** Centres the current title in the scrolling row, as far as the row allows. */
    private void scrollToCurrent(boolean smooth) {
        if (mScrollView == null || mCurrentIndex >= mPositionDataList.size()) {
            return;
        }
        PositionData data = mPositionDataList.get(mCurrentIndex);
        int x = data.mLeft + data.width() / 2 - mScrollView.getWidth() / 2;
        if (smooth) {
            mScrollView.smoothScrollTo(x, 0);
        } else {
            mScrollView.scrollTo(x, 0);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mTitleContainer == null) {
            return;
        }
        int count = mTitleContainer.getChildCount();
        float sum = position + positionOffset;
        boolean leftToRight = sum >= mLastScrollSum;
        mLastScrollSum = sum;
        for (int i = 0; i < count; i++) {
            if (i == position) {
                title(i).onLeave(i, count, positionOffset, leftToRight);
            } else if (i == position + 1) {
                title(i).onEnter(i, count, positionOffset, leftToRight);
            } else {
                title(i).onLeave(i, count, 1.0f, leftToRight);
            }
        }
        // In this stub the row scrolls only on selection and idle layout, not during a drag; the
        // library's CommonNavigator by default follows the touch, moving the row between the two
        // titles' positions as the offset grows.
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentIndex = position;
        markSelected(mScrollState == ViewPager.SCROLL_STATE_IDLE);
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
            if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
                mIndicator.onPageScrolled(position, 0, 0);
            }
        }
        scrollToCurrent(true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }
}
