/*
 * Shows the user's profile screen as two stacked vlayout sections and keeps them filled from the
 * user info endpoint. initView wires the layout manager, the DelegateAdapter and both section
 * adapters, then starts a refresh; the pull-to-refresh callback calls getData, and a ProfileEvent
 * from the EventBus triggers the same reload. getData posts the stored mid value and parses the
 * reply with Gson. It hands the same data object to both adapters only when the code is 200, and
 * it ends the refresh indicator when the request finishes.
 */
package com.lc.fanshucar.ui.fragment.mine;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.fanshucar.R;
import com.lc.fanshucar.base.AbsFragment;
import com.lc.fanshucar.base.BaseModel;
import com.lc.fanshucar.bus.ProfileEvent;
import com.lc.fanshucar.databinding.FragmentMineBinding;
import com.lc.fanshucar.ui.activity.complete.model.CompleteModel;
import com.lc.fanshucar.ui.fragment.mine.adapter.MineBottomAdapter;
import com.lc.fanshucar.ui.fragment.mine.adapter.MineTopAdapter;
import com.lc.fanshucar.utils.SpUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MineFragment extends AbsFragment<FragmentMineBinding> {

    private DelegateAdapter delegateAdapter;
    private MineBottomAdapter mineBottomAdapter;
    private MineTopAdapter mineTopAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so profile events reach the fragment
        // between its creation and destruction.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onProfileEvent(ProfileEvent profileEvent) {
        getData();
    }

    @Override
    protected void initView(FragmentMineBinding binding) {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(virtualLayoutManager);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        binding.recyclerView.setAdapter(delegateAdapter);

        mineTopAdapter = new MineTopAdapter();
        // DelegateAdapter renders sections in the order they are added, so the top section stays
        // above the bottom one.
        delegateAdapter.addAdapter(mineTopAdapter);
        mineBottomAdapter = new MineBottomAdapter();
        delegateAdapter.addAdapter(mineBottomAdapter);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
        // autoRefresh shows the header and fires the listener above, which performs the first
        // load.
        binding.refreshLayout.autoRefresh();
    }

    private void getData() {
        PostRequest<BaseModel<CompleteModel>> request = OkGo.<BaseModel<CompleteModel>>post("http://app.example/interfaces/auth/user_info")
                .params("mid", SpUtil.getInstance().getStringValue("mid"));

        request.execute(new AbsCallback<BaseModel<CompleteModel>>() {

            @Override
            public void onSuccess(Response<BaseModel<CompleteModel>> response) {
                BaseModel<CompleteModel> baseModel = response.body();
                // Any other code leaves both adapters showing their previous data.
                if (baseModel.code == 200) {
                    CompleteModel completeModel = baseModel.data;
                    mineTopAdapter.setData(completeModel);
                    mineBottomAdapter.setData(completeModel);
                }
            }

            @Override
            public BaseModel<CompleteModel> convertResponse(okhttp3.Response response) throws Throwable {
                // The body stream can be read only once, so it is read whole into a string before
                // parsing.
                String json = response.body().string();
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the generic type BaseModel<CompleteModel>
                // at runtime, which a plain class literal would erase.
                return gson.fromJson(json, new TypeToken<BaseModel<CompleteModel>>() {
                }.getType());
            }

            @Override
            public void onFinish() {
                // OkGo calls onFinish after both success and error, so the refresh indicator stops
                // even when the request fails.
                finishRefreshLoadMore();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }
}
