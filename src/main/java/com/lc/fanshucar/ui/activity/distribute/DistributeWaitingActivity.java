/*
 * Shows a static screen whose only setup is a title, a back control and the main-colour title bar
 * over its layout.
 */
package com.lc.fanshucar.ui.activity.distribute;

import com.lc.fanshucar.R;
import com.lc.fanshucar.base.AbsActivity;
import com.lc.fanshucar.databinding.ActivityDistributeWaitingBinding;

public class DistributeWaitingActivity extends AbsActivity<ActivityDistributeWaitingBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_distribute_waiting;
    }

    @Override
    protected void initView(ActivityDistributeWaitingBinding binding) {
        setTitleAndBack("我要发布");
        setTitleBarMainColor();
    }
}
