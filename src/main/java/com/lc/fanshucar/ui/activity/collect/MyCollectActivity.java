/*
 * Shows the user's saved cars as a paged pull-to-refresh list whose entries can be opened or
 * removed. Refresh resets page to 1 and replaces the data, load-more appends, and on a 200 reply
 * page advances only while pages remain. Deleting removes a row only on a 200 reply. Each
 * UserCollectEvent on the default EventBus triggers a refresh.
 */
package com.lc.fanshucar.ui.activity.collect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.fanshucar.R;
import com.lc.fanshucar.base.AbsActivity;
import com.lc.fanshucar.base.BaseModel;
import com.lc.fanshucar.base.BasePageModel;
import com.lc.fanshucar.bus.UserCollectEvent;
import com.lc.fanshucar.databinding.ActivityMyCollectBinding;
import com.lc.fanshucar.ui.activity.cars.CarsAllChinaDetailActivity2;
import com.lc.fanshucar.ui.activity.cars.CarsInGarageDetailActivity;
import com.lc.fanshucar.ui.activity.cars.CarsNewDetailActivity;
import com.lc.fanshucar.utils.SpUtil;
import com.lc.fanshucar.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyCollectActivity extends AbsActivity<ActivityMyCollectBinding> {
    private CollectAdapter collectAdapter;
    /**
     * The next page to request; reset to 1 by each refresh and incremented only after a 200 reply
     * that was not the last page.
     */
    private int page = 1;
    /**
     * Chooses between appending (true) and replacing (false) when the next reply arrives; the
     * listener sets it before each getData call.
     */
    private boolean loadMore = false;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyCollectActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Calls autoRefresh, which goes through onRefresh and reloads from page 1.
     */
    @Subscribe
    public void onUserCollectEvent(UserCollectEvent event) {
        binding.refreshLayout.autoRefresh();
    }

    @Override
    protected void initView(ActivityMyCollectBinding binding) {
        setTitleAndBack("我的收藏");
        setTitleBarMainColor();

        collectAdapter = new CollectAdapter(new ArrayList<>());
        // Set before autoRefresh below, because the refresh it starts is what first calls getData.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore = true;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadMore = false;
                getData();
            }
        });
        binding.refreshLayout.autoRefresh();

        binding.recyclerView.setAdapter(collectAdapter);
        // "1" opens the garage detail with the whole car record, "2" opens the all-China detail
        // with only data.car_id, and "3" opens the new-car detail; any other type does nothing.
        collectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CollectModel item = collectAdapter.getItem(position);
                switch (item.type) {
                    case "1":
                        CarsInGarageDetailActivity.start(activity, item.data);
                        break;
                    case "2":
                        CarsAllChinaDetailActivity2.start(activity, item.data.car_id);
                        break;
                    case "3":
                        CarsNewDetailActivity.start(activity, item.data);
                        break;
                }
            }
        });

        // CollectAdapter registers only tv_delete as a child view, so each child click here means
        // cancel that entry.
        collectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CollectModel item = collectAdapter.getItem(position);
                cancelCollect(item, position);
            }
        });
    }

    /**
     * Posts mid, the entry's own car_id and its type, with a loading dialog shown from start to
     * finish. The toast shows the server message whatever the code; only 200 removes the row at
     * the position captured at tap time.
     */
    private void cancelCollect(CollectModel item, int position) {
        OkGo.<BaseModel<Integer>>post("http://app.example/interfaces/car/collect")
                .params("mid", SpUtil.getInstance().getStringValue("mid"))
                .params("car_id", item.car_id)
                .params("type", item.type)
                .execute(new AbsCallback<BaseModel<Integer>>() {
                    @Override
                    public void onStart(Request<BaseModel<Integer>, ? extends Request> request) {
                        super.onStart(request);
                        showLoading();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(Response<BaseModel<Integer>> response) {
                        ToastUtil.showToast(response.body().message);
                        if (response.body().code == 200) {
                            collectAdapter.remove(position);
                        }
                    }

                    @Override
                    public BaseModel convertResponse(okhttp3.Response response) throws Throwable {
                        // Parses into the raw BaseModel class, so data gets no Integer type; only
                        // code and message are read.
                        return new Gson().fromJson(response.body().string(), BaseModel.class);
                    }
                });
    }

    /**
     * Fetches one page for the stored mid. Results apply only on code 200, so a failed or non-200
     * reply leaves the list and page unchanged.
     */
    private void getData() {
        OkGo.<BaseModel<BasePageModel<CollectModel>>>post("http://app.example/interfaces/car/my_collect")
                .params("mid", SpUtil.getInstance().getStringValue("mid"))
                .params("page", page)
                .execute(new AbsCallback<BaseModel<BasePageModel<CollectModel>>>() {
                    @Override
                    public void onSuccess(Response<BaseModel<BasePageModel<CollectModel>>> response) {
                        if (response.body().code == 200) {
                            // Example with last_page 3: refresh loads page 1 and page becomes 2,
                            // load-more fetches 2 and page becomes 3, then fetching 3 matches
                            // last_page, ends load-more and leaves page at 3.
                            if (response.body().data.current_page == response.body().data.last_page) {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                page++;
                            }
                            if (loadMore) {
                                collectAdapter.addData(response.body().data.data);
                            } else {
                                // An empty first page clears the data and shows emptyView instead.
                                if (response.body().data.data.isEmpty()) {
                                    collectAdapter.setNewData(null);
                                    collectAdapter.setEmptyView(emptyView);
                                } else {
                                    collectAdapter.setNewData(response.body().data.data);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Runs after success or failure, so the refresh or load-more indicator
                        // stops either way.
                        finishRefreshLoadMore();
                    }

                    @Override
                    public BaseModel<BasePageModel<CollectModel>> convertResponse(okhttp3.Response response) throws Throwable {
                        // A TypeToken keeps the nested generic types so each page's items parse as
                        // CollectModel.
                        return new Gson().fromJson(response.body().string(),
                                new TypeToken<BaseModel<BasePageModel<CollectModel>>>() {
                                }.getType());
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collect;
    }
}
