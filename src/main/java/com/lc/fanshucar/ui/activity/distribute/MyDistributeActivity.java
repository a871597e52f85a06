/*
 * Shows the user's own published items as a swipeable pager with three tabs. The single list
 * mTitles drives both the page count of the FragmentPagerAdapter and the tab count of the
 * MagicIndicator navigator, so it must be filled before either adapter is set. Each page is a
 * MyDistributeFragment built from its position index, and ViewPagerHelper links the indicator to
 * the pager so swipes move the tab highlight. Tapping a tab selects the matching page.
 */
package com.lc.fanshucar.ui.activity.distribute;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lc.fanshucar.R;
import com.lc.fanshucar.base.AbsActivity;
import com.lc.fanshucar.databinding.ActivityMyDistributeBinding;
import com.lc.fanshucar.ui.fragment.distribute.MyDistributeFragment;
import com.mq.mylibrary.view.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class MyDistributeActivity extends AbsActivity<ActivityMyDistributeBinding> {

    /**
     * Launches the screen with a plain intent carrying no extras, so the pages depend only on
     * their position.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyDistributeActivity.class);
        context.startActivity(intent);
    }

    /**
     * Shared by the pager adapter and the navigator adapter; the order of entries maps tab
     * position 0, 1, 2 to the same index passed to MyDistributeFragment.getInstance.
     */
    private List<String> mTitles = new ArrayList<>();
    /**
     * Cached in initView so initIndicator can reach it; it has to be assigned before initIndicator
     * runs.
     */
    private MagicIndicator magicIndicator;

    @Override
    protected void initView(ActivityMyDistributeBinding binding) {
        setTitleAndBack("我的发布");
        setTitleBarMainColor();
        magicIndicator = binding.magicIndicator;
        {
            mTitles.add("在库实车");
            mTitles.add("新车资源");
            mTitles.add("二手车专区");
        }
        // With three titles the limit is 3, more than the two neighbours any page can have, so
        // swiping never destroys a page's fragment.
        binding.viewpager.setOffscreenPageLimit(mTitles.size());
        // With this behaviour only the visible fragment reaches the resumed state; the others stay
        // started.
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // The adapter calls this only when it has no fragment for the position yet; the
                // index 0 to 2 follows the title order.
                return MyDistributeFragment.getInstance(position);
            }

            @Override
            public int getCount() {
                return mTitles.size();
            }
        });

        // Runs after mTitles is filled because the navigator reads its size; inside initIndicator,
        // binding is the inherited field, not this method's parameter.
        initIndicator();
    }

    private void initIndicator() {
        magicIndicator.setBackgroundColor(getResources().getColor(R.color.white));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three titles over the full width rather than a scrolling row.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns the same count as the pager adapter, 3 here, so each tab has a page.
                return mTitles == null ? 0 : mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                // This title view blends between the normal and selected colours as the pager
                // scrolls between pages.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mTitles.get(i));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.black333));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.main_color));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The lambda captures i, so tapping tab 2 selects page 2; the bound helper
                        // then moves the indicator.
                        binding.viewpager.setCurrentItem(i);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Draws a 2 dp line in the main colour under the selected title.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setLineWidth(DisplayUtil.dp2px(25));
                indicator.setLineHeight(DisplayUtil.dp2px(2));
                indicator.setColors(getResources().getColor(R.color.main_color));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator so it follows swipes
        // as well as taps.
        ViewPagerHelper.bind(magicIndicator, binding.viewpager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_distribute;
    }
}
