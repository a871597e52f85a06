package com.lc.fanshucar.ui.activity.query_price;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentTransaction;

import com.lc.fanshucar.R;
import com.lc.fanshucar.base.AbsActivity;
import com.lc.fanshucar.databinding.ActivityQueryPriceBinding;
import com.lc.fanshucar.ui.fragment.check.QueryPriceFragment;

/**
 * 物流查价
 */
public class QueryPriceActivity extends AbsActivity<ActivityQueryPriceBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_query_price;
    }

    @Override
    protected void initView(ActivityQueryPriceBinding binding) {
        setTitleAndBack("物流查价");
        setTitleBarTransparentColor();

        // The query form lives in QueryPriceFragment, added into the R.id.fl container.
        // commitAllowingStateLoss does not throw if the activity state has already been saved, but
        // the add may then be lost on restore. A recreated activity gets its form back from the saved state.
        if (getSupportFragmentManager().findFragmentById(R.id.fl) != null) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        QueryPriceFragment queryPriceFragment = new QueryPriceFragment();
        transaction.add(R.id.fl, queryPriceFragment);
        transaction.commitAllowingStateLoss();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, QueryPriceActivity.class);
        context.startActivity(intent);
    }
}
