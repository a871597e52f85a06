/*
 * Hosts a SourceFragment in the activity_cars_list layout that CarSourceListActivity also uses,
 * adding it to the R.id.fl container. Unlike that screen, it reads no extras, sets no title here
 * and gives the fragment no arguments.
 */
package com.lc.fanshucar.ui.activity.cars_list;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lc.fanshucar.R;
import com.lc.fanshucar.base.AbsActivity;
import com.lc.fanshucar.databinding.ActivityCarsListBinding;
import com.lc.fanshucar.ui.fragment.source.SourceFragment;

public class CarsListActivity extends AbsActivity<ActivityCarsListBinding> {

    @Override
    protected void initView(ActivityCarsListBinding dataBinding) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        SourceFragment sourceFragment = new SourceFragment();
        transaction.add(R.id.fl, sourceFragment);
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cars_list;
    }
}
