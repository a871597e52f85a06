/*
 * Shows one news item in full. The caller hands over a FlipperItem as a Serializable intent extra.
 * initView reads it back and gives it to the data-bound layout, so the layout fills its own views
 * from the model.
 */
package com.lc.fanshucar.ui.activity.hot_top;

import android.content.Intent;

import com.lc.fanshucar.R;
import com.lc.fanshucar.base.AbsActivity;
import com.lc.fanshucar.databinding.ActivityHotTopDetailBinding;
import com.lc.fanshucar.ui.fragment.home.model.FlipperItem;

public class HotTopDetailActivity extends AbsActivity<ActivityHotTopDetailBinding> {

    /**
     * The key "model" must match the one read in initView.
     */
    public static void start(HotTopActivity context, FlipperItem model) {
        context.startActivity(new Intent(context, HotTopDetailActivity.class)
                .putExtra("model", model));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_top_detail;
    }

    @Override
    protected void initView(ActivityHotTopDetailBinding binding) {
        setTitleBarMainColor();
        setTitleAndBack("番薯头条");

        // If the extra is missing, null is bound and the layout gets no model.
        binding.setModel((FlipperItem)getIntent().getSerializableExtra("model"));
    }
}
