/*
 * Shows a three-page onboarding pager in which each page has its own image and skip-label colour,
 * and only the last page shows a start view. Skip and start do the same thing: they set the
 * "welcome" flag in SpUtil, open LoginActivity and finish this activity. Because this activity
 * finishes, back from login does not return to the pager.
 */
package com.lc.fanshucar.ui.activity.welcome;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.lc.fanshucar.R;
import com.lc.fanshucar.base.AbsActivity;
import com.lc.fanshucar.databinding.ActivityWelcomeBinding;
import com.lc.fanshucar.ui.activity.user.login.LoginActivity;
import com.lc.fanshucar.utils.SpUtil;

public class WelcomeActivity extends AbsActivity<ActivityWelcomeBinding> {
    @Override
    protected void initView(ActivityWelcomeBinding binding) {
        binding.viewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The page count is fixed at three, and instantiateItem maps positions 0 and 1 to
                // wel1 and wel2 and any other position to wel3.
                return 3;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as the key, so identity is the
                // right match test.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // attachToRoot is false because the page is added to the container explicitly by
                // addView further down.
                View page = LayoutInflater.from(activity).inflate(R.layout.welcome_iv_layout, container, false);
                ImageView iv = page.findViewById(R.id.iv);
                iv.setImageResource(position == 0 ? R.mipmap.wel1 : position == 1 ? R.mipmap.wel2 : R.mipmap.wel3);
                TextView tvSkip = page.findViewById(R.id.tv_skip);
                // The colour follows the same position mapping as the image; for example, position
                // 1 gives rgb(151, 224, 230).
                tvSkip.setTextColor(position == 0 ? Color.rgb(248, 185, 242) : position == 1 ? Color.rgb(151, 224, 230) : Color.rgb(184, 166, 248));
                tvSkip.setText("跳过");
                tvSkip.setOnClickListener(v -> {
                    // The flag is stored before LoginActivity starts and the pager finishes.
                    SpUtil.getInstance().setBooleanValue("welcome", true);
                    startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
                    finish();
                });
                View tvStart = page.findViewById(R.id.tv);
                // The start view is GONE on positions 0 and 1, so its listener can only be reached
                // on the last page.
                tvStart.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
                tvStart.setOnClickListener(v -> {
                    SpUtil.getInstance().setBooleanValue("welcome", true);
                    startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
                    finish();
                });
                // The pager adapter must add the view to the container itself; the ViewPager only
                // keeps the returned object.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Undoes the addView in instantiateItem; object is the page view returned there.
                container.removeView((View) object);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }
}
