/*
 * Lists the current user's car listings that have messages. A POST request sends the "mid" stored
 * in SpUtil, and the response is parsed as SearchResultModel. Its real and new car lists each
 * become a sub-adapter inside a DelegateAdapter on a VirtualLayoutManager. When both lists are
 * empty, the empty view is shown instead of the list.
 */
package com.lc.fanshucar.ui.activity.message;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.google.gson.Gson;
import com.lc.fanshucar.R;
import com.lc.fanshucar.base.AbsActivity;
import com.lc.fanshucar.databinding.ActivityMyMessageListBinding;
import com.lc.fanshucar.ui.activity.search.Data;
import com.lc.fanshucar.ui.activity.search.SearchResultModel;
import com.lc.fanshucar.ui.activity.search.adapter.SearchNewAdapter;
import com.lc.fanshucar.ui.activity.search.adapter.SearchRealAdapter;
import com.lc.fanshucar.utils.SpUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class MyMessageListActivity extends AbsActivity<ActivityMyMessageListBinding> {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MyMessageListActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_message_list;
    }

    /**
     * Holds zero, one or two sub-adapters, depending on which lists the response contains.
     */
    private DelegateAdapter delegateAdapter;

    @Override
    protected void initView(ActivityMyMessageListBinding binding) {
        setTitleAndBack("消息列表");
        setTitleBarMainColor();

        // The same VirtualLayoutManager is passed to the DelegateAdapter, which lays out its
        // sub-adapters through it.
        VirtualLayoutManager manager = new VirtualLayoutManager(this);
        binding.recyclerView.setLayoutManager(manager);
        delegateAdapter = new DelegateAdapter(manager);
        binding.recyclerView.setAdapter(delegateAdapter);

        getData();

        // OkGo's execute returns before the response arrives, so this line hides the empty view
        // while the request is in flight.
        binding.emptyView.cl.setVisibility(View.GONE);
    }

    private void getData() {
        // The mid value comes from local storage, and this request sends no other parameters.
        OkGo.<SearchResultModel>post("http://api.example/interfaces/car/my_message")
                .params("mid", SpUtil.getInstance().getStringValue("mid"))
                .execute(new AbsCallback<SearchResultModel>() {
                    @Override
                    public void onStart(Request<SearchResultModel, ? extends Request> request) {
                        showLoading();
                    }

                    @Override
                    public void onFinish() {
                        dismissLoading();
                    }

                    @Override
                    public SearchResultModel convertResponse(okhttp3.Response response) throws Throwable {
                        // SearchResultModel is parsed as a plain class, with no TypeToken.
                        return new Gson().fromJson(response.body().string(), SearchResultModel.class);
                    }

                    @Override
                    public void onSuccess(Response<SearchResultModel> response) {
                        if (response.body().getCode() == 200) {
                            // Removes existing sub-adapters first, so a repeated success replaces
                            // the list instead of stacking a second copy.
                            delegateAdapter.clear();

                            Data data = response.body().getData();
                            // Real listings are added before new ones, so they appear above them.
                            // Each list gets an adapter only if it is not empty.
                            if (!data.getReal().isEmpty())
                                delegateAdapter.addAdapter(new SearchRealAdapter(data.getReal(),false));

                            if (!data.getNew().isEmpty())
                                delegateAdapter.addAdapter(new SearchNewAdapter(data.getNew(), false));

                            // For example, two real listings and no new ones give one sub-adapter,
                            // and the list is visible. With a non-200 code none of this runs and
                            // the empty view stays hidden.
                            if (data.getReal().isEmpty() && data.getNew().isEmpty()) {
                                binding.recyclerView.setVisibility(View.GONE);
                                binding.emptyView.cl.setVisibility(View.VISIBLE);
                            } else {
                                binding.recyclerView.setVisibility(View.VISIBLE);
                                binding.emptyView.cl.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }
}
