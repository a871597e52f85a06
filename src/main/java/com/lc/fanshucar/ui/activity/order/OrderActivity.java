/*
 * Lists orders in six tabs, each a pager page holding an OrderFragment built with a status string,
 * under a MagicIndicator title strip. The status extra passed to start picks the tab shown first,
 * using the same status-to-position table as createFragment, so the two switches must change
 * together. Pressing the keyboard search action posts the trimmed search text as an
 * OrderSearchEvent on the default EventBus rather than calling the fragments directly.
 */
package com.lc.fanshucar.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.lc.fanshucar.R;
import com.lc.fanshucar.base.AbsActivity;
import com.lc.fanshucar.bus.OrderSearchEvent;
import com.lc.fanshucar.databinding.ActivityOrderBinding;
import com.lc.fanshucar.ui.fragment.order.OrderFragment;
import com.lc.fanshucar.ui.widgets.ScaleTransitionPagerTitleView;
import com.lc.fanshucar.utils.ViewPager2Helper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;

public class OrderActivity extends AbsActivity<ActivityOrderBinding> {
    /**
     * Kept as a field so that initIndicator, which runs after the pager adapter is set, can
     * configure it.
     */
    private MagicIndicator magicIndicator;
    /**
     * Tab titles in page order. Their count drives both the pager item count and the indicator
     * title count, so a new title also needs a matching case in createFragment and in the status
     * switch.
     */
    private List<String> mTitles = new ArrayList<String>();

    /**
     * The status should be one of the strings createFragment uses; for example "5" opens the
     * second tab, and any other value leaves the pager on its first page.
     */
    public static void start(Context context, String status) {
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    protected void initView(ActivityOrderBinding binding) {
        setTitleAndBack("");
        String status = getIntent().getStringExtra("status");
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false for other actions leaves
                // them to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    EventBus.getDefault().post(new OrderSearchEvent(binding.etSearch.getText().toString().trim()));
                    return true;
                }
                return false;
            }
        });
        magicIndicator = binding.magicIndicator;

        mTitles.add("全部");
        mTitles.add("待确认");
        mTitles.add("待运输");
        mTitles.add("运输中");
        mTitles.add("已到货");
        mTitles.add("售后订单");
        ViewPager2 viewPager2 = binding.viewpager2;
        // With the limit equal to the six titles, all six pages are created and kept, not just the
        // visible one and its neighbours.
        viewPager2.setOffscreenPageLimit(mTitles.size());
        binding.viewpager2.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @Override
            public Fragment createFragment(int position) {
                // Maps a page position to the status string handed to the fragment. The fifth tab
                // joins several codes as "4,6,7,8" in one string, and a position past five would
                // leave the string empty.
                String tabStatus = "";
                switch (position) {
                    case 0:
                        tabStatus = "0";
                        break;
                    case 1:
                        tabStatus = "5";
                        break;
                    case 2:
                        tabStatus = "2";
                        break;
                    case 3:
                        tabStatus = "3";
                        break;
                    case 4:
                        tabStatus = "4,6,7,8";
                        break;
                    case 5:
                        tabStatus = "10";
                        break;
                }
                return OrderFragment.getInstance(tabStatus);
            }

            @Override
            public int getItemCount() {
                return mTitles.size();
            }
        });
        initIndicator();
        // Reverses the createFragment table to pick the starting tab; for example "5" maps to
        // position 1 and "10" to position 5, while an unmatched status leaves position 0.
        switch (status) {
            case "0":
                binding.viewpager2.setCurrentItem(0);
                break;
            case "2":
                binding.viewpager2.setCurrentItem(2);
                break;
            case "3":
                binding.viewpager2.setCurrentItem(3);
                break;
            case "5":
                binding.viewpager2.setCurrentItem(1);
                break;
            case "4,6,7,8":
                binding.viewpager2.setCurrentItem(4);
                break;
            case "10":
                binding.viewpager2.setCurrentItem(5);
                break;
        }
    }

    private void initIndicator() {
        magicIndicator.setBackgroundColor(getResources().getColor(R.color.main_color));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles == null ? 0 : mTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Every title uses white for both the normal and the selected state, so colour
                // does not mark the selected tab.
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mTitles.get(index));
                simplePagerTitleView.setTextSize(17);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(activity, R.color.white));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(activity, R.color.white));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The title index equals the page index because both the navigator count
                        // and the pager count come from mTitles.
                        binding.viewpager2.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means no indicator is drawn under the titles.
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPager2Helper.bind(magicIndicator, binding.viewpager2);
    }
}
