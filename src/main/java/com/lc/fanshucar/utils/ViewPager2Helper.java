/*
 * Connects a ViewPager2 to a MagicIndicator. It registers a page-change callback that passes each
 * scroll, selection and scroll-state event on to the indicator unchanged, so the indicator follows
 * the pager's movement.
 */
package com.lc.fanshucar.utils;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The ViewPager2 counterpart of MagicIndicator's ViewPagerHelper: the indicator follows the pager.
 */
public class ViewPager2Helper {

    /**
     * Each call adds one more callback, so calling it twice for the same pair makes the indicator
     * hear every event twice.
     */
    public static void bind(final MagicIndicator magicIndicator, ViewPager2 viewPager) {
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }
}
