/*
 * Builds the home screen as one RecyclerView whose rows come from a chain of section adapters
 * joined by a vlayout DelegateAdapter. initView wires the header buttons and pull-to-refresh, then
 * assembles the adapters. It then fires three independent POST requests that fill the banner,
 * flipper and line sections. Each reply is parsed with Gson into a BaseModel wrapper, and its data
 * reaches the adapter only when the code is 200. Pull-to-refresh reruns the same three requests.
 * Only the line request calls finishRefreshLoadMore, from its onFinish, so that call does not wait
 * for the banner or flipper replies.
 */
package com.lc.fanshucar.ui.fragment.home;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.fanshucar.R;
import com.lc.fanshucar.base.AbsFragment;
import com.lc.fanshucar.base.BaseModel;
import com.lc.fanshucar.base.BasePageModel;
import com.lc.fanshucar.databinding.FragmentHomeBinding;
import com.lc.fanshucar.ui.activity.message.MyMessageListActivity;
import com.lc.fanshucar.ui.activity.passage.PassageDetailActivity;
import com.lc.fanshucar.ui.activity.search.SearchActivity;
import com.lc.fanshucar.ui.fragment.home.adapter.HomeBannerAdapter;
import com.lc.fanshucar.ui.fragment.home.adapter.HomeDestinationAdapter;
import com.lc.fanshucar.ui.fragment.home.adapter.HomeFlipperAdapter;
import com.lc.fanshucar.ui.fragment.home.adapter.HomeLineAdapter;
import com.lc.fanshucar.ui.fragment.home.adapter.HomeLineTitleAdapter;
import com.lc.fanshucar.ui.fragment.home.adapter.HomeTagAdapter;
import com.lc.fanshucar.ui.fragment.home.adapter.HomeTopAdapter;
import com.lc.fanshucar.ui.fragment.home.model.BannerItem;
import com.lc.fanshucar.ui.fragment.home.model.BottomItem;
import com.lc.fanshucar.ui.fragment.home.model.FlipperItem;
import com.lc.fanshucar.utils.FitUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class HomeFragment extends AbsFragment<FragmentHomeBinding> {
    private DelegateAdapter delegateAdapter;
    /**
     * Only the adapters that receive data from a network reply are kept in fields; the sections
     * that never change are created inline in initView and not stored.
     */
    private HomeBannerAdapter homeBannerAdapter;
    private HomeFlipperAdapter homeFlipperAdapter;
    private HomeLineTitleAdapter homeLineTitleAdapter;
    private HomeLineAdapter homeLineAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(FragmentHomeBinding vb) {
        FitUtils.fitSystemWindow(vb.homeTop.ll);
        // Every request here asks for page 1 only, so there is no further page to load and only
        // pull-down refresh is enabled.
        vb.refreshLayout.setEnableLoadMore(false);
        vb.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh reruns all three loaders in the same order as the first load in
                // initView; the adapters replace their lists rather than append, so a refresh does
                // not duplicate rows.
                getBanner();
                getFlipperData();
                getLineData();
            }
        });

        vb.homeTop.llSum.setOnClickListener(view -> PassageDetailActivity.start(getActivity()));
        vb.homeTop.tvSearch.setOnClickListener(view -> SearchActivity.start(getContext()));
        vb.homeTop.rlMsg.setOnClickListener(view -> MyMessageListActivity.start(getActivity()));

        // The DelegateAdapter is built on the same VirtualLayoutManager that the RecyclerView
        // uses, and the order of the addAdapter calls fixes the top-to-bottom order of sections:
        // banner, top, tag, flipper, destination, line title, then line cards.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(requireActivity());
        delegateAdapter = new DelegateAdapter(layoutManager);
        vb.recyclerView.setLayoutManager(layoutManager);
        vb.recyclerView.setAdapter(delegateAdapter);
        // The banner adapter takes the fragment so its Banner widget can register the fragment as
        // a lifecycle observer.
        homeBannerAdapter = new HomeBannerAdapter(this);
        delegateAdapter.addAdapter(homeBannerAdapter);
        delegateAdapter.addAdapter(new HomeTopAdapter());
        delegateAdapter.addAdapter(new HomeTagAdapter());
        homeFlipperAdapter = new HomeFlipperAdapter();
        delegateAdapter.addAdapter(homeFlipperAdapter);
        delegateAdapter.addAdapter(new HomeDestinationAdapter(getActivity()));
        homeLineTitleAdapter = new HomeLineTitleAdapter();
        // Both this adapter and HomeDestinationAdapter cast the activity to MainActivity, so the
        // fragment must be hosted by a MainActivity.
        homeLineAdapter = new HomeLineAdapter(getActivity());
        delegateAdapter.addAdapter(homeLineTitleAdapter);
        delegateAdapter.addAdapter(homeLineAdapter);
        // The first load runs after every adapter field is assigned, so the asynchronous onSuccess
        // callbacks always find a non-null adapter to call setData on.
        getBanner();
        getFlipperData();
        getLineData();
    }

    private void getBanner() {
        OkGo.<BaseModel<List<BannerItem>>>post("http://api.example/interfaces/banner/lists").execute(new AbsCallback<BaseModel<List<BannerItem>>>() {
            @Override
            public BaseModel<List<BannerItem>> convertResponse(okhttp3.Response response) throws Throwable {
                // The body is read as a whole string and parsed through an anonymous TypeToken
                // subclass, because a plain Class object cannot carry the List<BannerItem> type
                // argument.
                return new Gson().fromJson(response.body().string(), new TypeToken<BaseModel<List<BannerItem>>>() {
                }.getType());
            }

            @Override
            public void onSuccess(Response<BaseModel<List<BannerItem>>> response) {
                // With any code other than 200, the banner keeps whatever list it already had.
                if (response.body().code == 200) {
                    homeBannerAdapter.setData(response.body().data);
                }
            }
        });
    }

    private void getFlipperData() {
        OkGo.<BaseModel<BasePageModel<FlipperItem>>>post("http://api.example/interfaces/news/lists")
                .params("page", "1")
                .execute(new AbsCallback<BaseModel<BasePageModel<FlipperItem>>>() {
                    @Override
                    public BaseModel<BasePageModel<FlipperItem>> convertResponse(okhttp3.Response response) throws Throwable {
                        return new Gson().fromJson(response.body().string(), new TypeToken<BaseModel<BasePageModel<FlipperItem>>>() {
                        }.getType());
                    }

                    @Override
                    public void onSuccess(Response<BaseModel<BasePageModel<FlipperItem>>> response) {
                        if (response.body().code == 200) {
                            // The outer data is the page wrapper, and its inner data is the item
                            // list the flipper shows.
                            homeFlipperAdapter.setData(response.body().data.data);
                        }
                    }
                });
    }

    private void getLineData() {
        OkGo.<BaseModel<BasePageModel<BottomItem>>>post("http://api.example/interfaces/transfer/lists")
                .params("page", 1)
                .execute(new AbsCallback<BaseModel<BasePageModel<BottomItem>>>() {
                    @Override
                    public BaseModel<BasePageModel<BottomItem>> convertResponse(okhttp3.Response response) throws Throwable {
                        return new Gson().fromJson(response.body().string(), new TypeToken<BaseModel<BasePageModel<BottomItem>>>() {
                        }.getType());
                    }

                    @Override
                    public void onFinish() {
                        finishRefreshLoadMore();
                    }

                    @Override
                    public void onSuccess(Response<BaseModel<BasePageModel<BottomItem>>> response) {
                        // An empty list is ignored, so the cards from the last successful load
                        // stay on screen.
                        if (response.body().code == 200 && !response.body().data.data.isEmpty()) {
                            // At most four routes are shown. For example, seven items become items
                            // 0 to 3, while three items are passed through whole.
                            if (response.body().data.data.size() > 4) {
                                // subList gives a view backed by the response list, not a copy.
                                List<BottomItem> list = response.body().data.data.subList(0, 4);
                                homeLineAdapter.setData(list);
                            } else {
                                homeLineAdapter.setData(response.body().data.data);
                            }
                        }
                    }
                });
    }


}
