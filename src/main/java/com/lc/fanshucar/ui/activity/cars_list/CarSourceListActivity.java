/*
 * Shows a car source list for one category. start puts the category in the int extra "type", and
 * initView picks the screen title from it. initView then adds a CarSourceListFragment to R.id.fl
 * and passes the same value in its "type" argument.
 */
package com.lc.fanshucar.ui.activity.cars_list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lc.fanshucar.R;
import com.lc.fanshucar.base.AbsActivity;
import com.lc.fanshucar.databinding.ActivityCarsListBinding;
import com.lc.fanshucar.ui.fragment.source.CarSourceListFragment;

public class CarSourceListActivity extends AbsActivity<ActivityCarsListBinding> {

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, CarSourceListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initView(ActivityCarsListBinding dataBinding) {
        // A missing extra reads as 0, which gives the same title as an explicit 0.
        int type = getIntent().getIntExtra("type", 0);

        String title = "二手车专区";
        // Only 0 and 1 have their own titles, and any other value, for example 2 or -3, gets the
        // third title. Every branch therefore overwrites the initial title.
        if (type == 0) {
            title = "二手车专区";
        } else if (type == 1) {
            title = "在库实车";
        } else {
            title = "新车资源";
        }
        setTitleAndBack(title);
        setTitleBarMainColor();

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        CarSourceListFragment fragment = new CarSourceListFragment();
        Bundle bundle = new Bundle();
        // The extra is read again with the same default, so the fragment always gets the value the
        // title was chosen from.
        bundle.putInt("type", getIntent().getIntExtra("type", 0));
        fragment.setArguments(bundle);
        transaction.add(R.id.fl, fragment);
        // commitAllowingStateLoss does not throw if the activity state has already been saved, but
        // the added fragment may then be missing after a restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cars_list;
    }
}
