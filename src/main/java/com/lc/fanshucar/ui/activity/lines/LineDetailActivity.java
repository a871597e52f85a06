/*
 * Opens the special-line detail layout under a title bar with a back action. It takes no extras
 * and makes no requests.
 */
package com.lc.fanshucar.ui.activity.lines;

import android.content.Context;
import android.content.Intent;

import com.lc.fanshucar.R;
import com.lc.fanshucar.base.AbsActivity;
import com.lc.fanshucar.databinding.ActivityLineDetailBinding;

public class LineDetailActivity extends AbsActivity<ActivityLineDetailBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, LineDetailActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_line_detail;
    }

    @Override
    protected void initView(ActivityLineDetailBinding binding) {
        setTitleAndBack("特惠专线");
        setTitleBarMainColor();
    }
}
