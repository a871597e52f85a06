/*
 * Builds the app's four-tab bottom navigation on top of a fragment pager, then asks the server for
 * the current app version. Each TabBottomInfo carries a title, two icon resources, two colors and
 * a fragment class. One list of these feeds both the tab bar and the pager's TabViewAdapter, so a
 * tab's index in the list is also its page index. Selecting a tab moves the pager, and the version
 * check may open UpdateAppActivity with a download link.
 */
package com.lc.fanshucar.ui.activity.main;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.fanshucar.R;
import com.lc.fanshucar.base.AbsActivity;
import com.lc.fanshucar.databinding.ActivityMainBinding;
import com.lc.fanshucar.ui.activity.about_us.VersionInfoModel;
import com.lc.fanshucar.ui.activity.update.UpdateAppActivity;
import com.lc.fanshucar.ui.fragment.check.QueryPriceFragment;
import com.lc.fanshucar.ui.fragment.home.HomeFragment;
import com.lc.fanshucar.ui.fragment.mine.MineFragment;
import com.lc.fanshucar.ui.fragment.source.SourceFragment;
import com.lc.fanshucar.utils.AppUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.mq.mylibrary.view.tabbar.OnTabSelectListener;
import com.mq.mylibrary.view.tabbar.TabBottomInfo;
import com.mq.mylibrary.view.tabview.TabViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AbsActivity<ActivityMainBinding> {

    /**
     * This layout must be the one whose generated binding is ActivityMainBinding, the type
     * parameter the base class is given.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView(ActivityMainBinding binding) {
        // All four tabs get the same pair of colors and a false final flag, so they differ only in
        // title, icons and fragment class.
        TabBottomInfo homeInfo = new TabBottomInfo("首页",
                R.mipmap.biaoqian0,
                R.mipmap.biaoqian1,
                getResources().getColor(R.color.main_color),
                getResources().getColor(R.color.main_gray_color),
                false
        );
        // Stores the fragment class rather than an instance, and the list handed to the pager
        // adapter below carries it.
        homeInfo.fragment = HomeFragment.class;

        TabBottomInfo queryPriceInfo = new TabBottomInfo("我要运车",
                R.mipmap.biaoqian2,
                R.mipmap.biaoqian3,
                getResources().getColor(R.color.main_color),
                getResources().getColor(R.color.main_gray_color),
                false
        );
        queryPriceInfo.fragment = QueryPriceFragment.class;

        TabBottomInfo sourceInfo = new TabBottomInfo("车源",
                R.mipmap.biaoqian4,
                R.mipmap.biaoqian5,
                getResources().getColor(R.color.main_color),
                getResources().getColor(R.color.main_gray_color),
                false
        );
        sourceInfo.fragment = SourceFragment.class;

        TabBottomInfo mineInfo = new TabBottomInfo("我的",
                R.mipmap.biaoqian6,
                R.mipmap.biaoqian7,
                getResources().getColor(R.color.main_color),
                getResources().getColor(R.color.main_gray_color),
                false
        );
        mineInfo.fragment = MineFragment.class;

        // The order of these adds fixes each tab's index: 0 home, 1 query price, 2 source, 3 mine.
        List<TabBottomInfo> list = new ArrayList<>();
        list.add(homeInfo);
        list.add(queryPriceInfo);
        list.add(sourceInfo);
        list.add(mineInfo);
        binding.tabBottomLayout.initTabList(list);

        // The pager adapter gets the same list as the tab bar, so pager positions line up with tab
        // positions.
        binding.fragmentTabView.setAdapter(new TabViewAdapter(getSupportFragmentManager(), list));
        binding.tabBottomLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public boolean onTabSelect(int position) {
                // The tab position is used directly as the pager item. For example, tapping the
                // third tab selects item 2, the SourceFragment page.
                binding.fragmentTabView.setCurrentItem(position);
                return true;
            }
        });
        // Starts on tab 0, the HomeFragment page. The listener is already registered at this
        // point.
        binding.tabBottomLayout.defaultSelect(0);

        // Runs after the tabs are built, once on each call to initView.
        checkVersion();
    }

    /**
     * Sends a POST with no parameters. convertResponse parses the raw body with Gson, and
     * onSuccess decides from the result whether to open the update screen.
     */
    private void checkVersion() {
        OkGo.<VersionInfoModel>post("http://api.example/interfaces/auth/version")
                .execute(new AbsCallback<VersionInfoModel>() {
                    @Override
                    public VersionInfoModel convertResponse(okhttp3.Response response) throws Throwable {
                        // VersionInfoModel is not generic, so this TypeToken resolves to the same
                        // type as VersionInfoModel.class.
                        return new Gson().fromJson(response.body().string(), new TypeToken<VersionInfoModel>() {
                        }.getType());
                    }

                    @Override
                    public void onSuccess(Response<VersionInfoModel> response) {
                        // The check needs code 200 and a non-null info. It compares strings for
                        // inequality only, so a server version that is lower or higher than the
                        // installed one both count.
                        VersionInfoModel versionInfo = response.body();
                        // Offer the update when the server version differs from the installed one
                        if (versionInfo.code == 200 && versionInfo.info != null && !versionInfo.info.equals(AppUtils.getVersionName(activity))) {
                            // Nothing is launched without a non-empty link. For example, info
                            // "1.2.0" against an installed "1.1.0", with a link set, opens
                            // UpdateAppActivity with the link under the extra key "url".
                            if (!TextUtils.isEmpty(versionInfo.link))
                                startActivity(new Intent(activity, UpdateAppActivity.class).putExtra("url", versionInfo.link));
                        }
                    }
                });
    }
}
