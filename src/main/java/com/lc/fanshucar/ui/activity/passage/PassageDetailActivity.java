/*
 * Shows a screen whose content comes entirely from its layout; initView only calls setTitleAndBack
 * and setTitleBarMainColor.
 */
package com.lc.fanshucar.ui.activity.passage;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.lc.fanshucar.R;
import com.lc.fanshucar.base.AbsActivity;
import com.lc.fanshucar.databinding.ActivityPassageDetailBinding;

public class PassageDetailActivity extends AbsActivity<ActivityPassageDetailBinding> {

    public static void start(FragmentActivity activity) {
        activity.startActivity(new Intent(activity, PassageDetailActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_passage_detail;
    }

    @Override
    protected void initView(ActivityPassageDetailBinding binding) {
        setTitleAndBack("简介");
        setTitleBarMainColor();
    }
}
