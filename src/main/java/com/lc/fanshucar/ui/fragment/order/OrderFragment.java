/*
 * Shows a paged list of the signed-in member's orders for one status filter, fetched by POST into
 * an OrderAdapter. getInstance stores the status in the arguments. initView wires the refresh
 * layout so that a pull-to-refresh resets to page 1 and replaces the list, while load-more appends
 * the next page; both go through getData. A search keyword arriving over EventBus triggers a
 * refresh, as does every onResume, and the keyword is sent with every later request. Row buttons
 * route by order status to evaluation, map lookup, cancellation or deletion, and the last two
 * update the affected row in place after a successful reply.
 */
package com.lc.fanshucar.ui.fragment.order;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.fanshucar.R;
import com.lc.fanshucar.base.AbsActivity;
import com.lc.fanshucar.base.AbsFragment;
import com.lc.fanshucar.base.BaseModel;
import com.lc.fanshucar.bus.OrderSearchEvent;
import com.lc.fanshucar.databinding.FrgmentOrderBinding;
import com.lc.fanshucar.ui.activity.evaluate.EvaluateActivity;
import com.lc.fanshucar.ui.activity.on_road_query.OnRoadMapModel;
import com.lc.fanshucar.ui.activity.on_road_query.OnRoadQueryMapActivity;
import com.lc.fanshucar.ui.activity.order.OrderDetailActivity;
import com.lc.fanshucar.ui.activity.order.OrderInfoModel;
import com.lc.fanshucar.ui.activity.order.OrderModel;
import com.lc.fanshucar.ui.fragment.order.adapter.OrderAdapter;
import com.lc.fanshucar.utils.SpUtil;
import com.lc.fanshucar.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 订单
 */
public class OrderFragment extends AbsFragment<FrgmentOrderBinding> {
    /**
     * Next page to request. It is reset to 1 on refresh and advanced only when a full page
     * arrives.
     */
    private int page = 1;
    /**
     * Never sent to the server; it is only compared with the returned count to detect the last
     * page.
     */
    private int pageSize = 10;
    /**
     * Set by the refresh listener before each getData call so onSuccess knows whether to append or
     * replace.
     */
    private boolean loadMore = false;
    private OrderAdapter orderAdapter;
    //搜索车牌号/VIN码
    private String licensePlateOrVIN = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and released in onDestroy, so the search subscriber lives exactly as
        // long as the fragment instance.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onOrderSearchEvent(OrderSearchEvent event) {
        // The keyword is kept for all later requests. autoRefresh goes through onRefresh, which
        // resets the page to 1 before fetching.
        licensePlateOrVIN = event.content;
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void getData() {
        // The arguments must come from getInstance; a fragment built any other way has no
        // arguments to read.
        String status = getArguments().getString("status");
        OkGo.<OrderModel>post("http://carapp.example/interfaces/car/my_indent")
                .params("page", page)
                .params("mid", SpUtil.getInstance().getStringValue("mid"))
                .params("status", status)
                .params("licensePlateOrVIN", licensePlateOrVIN)
                .execute(new AbsCallback<OrderModel>() {

                    @Override
                    public OrderModel convertResponse(okhttp3.Response response) throws Throwable {
                        return new Gson().fromJson(response.body().string(), OrderModel.class);
                    }

                    @Override
                    public void onSuccess(Response<OrderModel> response) {
                        // The check uses the unfiltered count. With pageSize 10, a reply of 10
                        // rows moves page from 1 to 2, while a reply of 7 rows marks the end and
                        // leaves page unchanged, even if some of those rows are then dropped as
                        // deleted.
                        if (response.body().info.size() < pageSize) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            page++;
                        }
                        // Load-more appends the filtered page, and a refresh replaces the whole
                        // list.
                        if (loadMore) {
                            //列表过滤，不显示已删除的数据
                            List<OrderInfoModel> data = new ArrayList<>();
                            for (OrderInfoModel model : response.body().info) {
                                // Rows whose del is "1" are dropped. The comparison requires del
                                // to be non-null on every row.
                                if (!model.del.equals("1")) {
                                    data.add(model);
                                }
                            }
                            orderAdapter.addData(data);
                        } else {
                            // An empty reply clears the list. The empty view is set in both
                            // branches, so a refresh whose rows were all filtered out also shows
                            // as empty.
                            if (response.body().info.isEmpty()) {
                                orderAdapter.setNewData(null);
                                orderAdapter.setEmptyView(emptyView);
                            } else {
                                //列表过滤，不显示已删除的数据
                                List<OrderInfoModel> data = new ArrayList<>();
                                for (OrderInfoModel model : response.body().info) {
                                    if (!model.del.equals("1")) {
                                        data.add(model);
                                    }
                                }
                                orderAdapter.setNewData(data);
                                orderAdapter.setEmptyView(emptyView);
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Runs after success or failure, so the refresh and load-more indicators
                        // are stopped either way.
                        finishRefreshLoadMore();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 each time the fragment returns to the foreground, so changes made on
        // other screens show up.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    protected void initView(FrgmentOrderBinding binding) {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Keeps the current page so the reply is appended after the rows already shown.
                loadMore = true;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadMore = false;
                // Both values are reset before the request so the reply replaces the list starting
                // from the first page.
                page = 1;
                getData();
            }
        });
        orderAdapter = new OrderAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's model is handed to the detail screen.
                OrderDetailActivity.start(getContext(), orderAdapter.getItem(position));
            }
        });
        orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OrderInfoModel model = orderAdapter.getItem(position);
                // The status decides what the second button does: "3" looks up the vehicle on the
                // map, "5" cancels, and any other value deletes.
                final String status = model.status;
                switch (view.getId()) {
                    case R.id.tv_right:
                        //评价
                        EvaluateActivity.start(getContext(), model);
                        break;
                    case R.id.tv_right2:
                        if (status.equals("3")) {
                            //在途查询
                            onRoadQuery(model);
                        } else if (status.equals("5")) {
                            //取消订单
                            cancelOrder(model, position);
                        } else {
                            //删除订单
                            deleteOrder(model, position);
                        }
                        break;
                }
            }
        });
    }

    //在途查询
    private void onRoadQuery(OrderInfoModel model) {
        // Without a plate there is nothing to query, so a toast is shown and no request is made.
        if (model.plate.isEmpty()) {
            ToastUtil.showToast("暂无可查询的车牌号");
            return;
        }
        OkGo.<BaseModel<OnRoadMapModel>>post("http://carapp.example/interfaces/beidou/getInfo")
                .params("name", "vclN,timeNearby")
                .params("value", model.plate + ",168")
                .params("interface", "vLastLocationV3")
                .execute(new AbsCallback<BaseModel<OnRoadMapModel>>() {

                    @Override
                    public BaseModel<OnRoadMapModel> convertResponse(okhttp3.Response response) throws Throwable {
                        return new Gson().fromJson(response.body().string(), new TypeToken<BaseModel<OnRoadMapModel>>() {
                        }.getType());
                    }

                    @Override
                    public void onStart(Request<BaseModel<OnRoadMapModel>, ? extends Request> request) {
                        showLoading();
                    }

                    @Override
                    public void onFinish() {
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(Response<BaseModel<OnRoadMapModel>> response) {
                        BaseModel<OnRoadMapModel> baseModel = response.body();
                        // The map opens only when the envelope code is 200 and the inner status is
                        // 1001. Any other reply just closes the loading dialog with no message.
                        if (baseModel != null && baseModel.code == 200) {
                            OnRoadMapModel mapModel = baseModel.data;
                            if (mapModel != null && mapModel.status == 1001) {
                                // The cast requires the hosting activity to be an AbsActivity.
                                OnRoadQueryMapActivity.start((AbsActivity) getActivity(), model.plate, mapModel);
                            }
                        }
                    }
                });
    }

    //取消订单
    private void cancelOrder(OrderInfoModel model, final int position) {
        OkGo.<BaseModel>post("http://carapp.example/interfaces/car/cancle")
                .params("e_id", model.id)
                .params("mid", SpUtil.getInstance().getStringValue("mid"))
                .execute(new AbsCallback<BaseModel>() {
                    @Override
                    public BaseModel convertResponse(okhttp3.Response response) throws Throwable {
                        return new Gson().fromJson(response.body().string(), BaseModel.class);
                    }

                    @Override
                    public void onStart(Request<BaseModel, ? extends Request> request) {
                        showLoading();
                    }

                    @Override
                    public void onFinish() {
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(Response<BaseModel> response) {
                        // The server message is shown whatever the outcome, and only code 200
                        // changes the row.
                        ToastUtil.showToast(response.body().message);
                        if (response.body().code == 200) {
                            // Marks the local model cancelled and redraws the row at the position
                            // captured when the button was tapped.
                            model.cancle = "1";
                            orderAdapter.notifyItemChanged(position);
                        }
                    }
                });
    }

    //删除订单
    private void deleteOrder(OrderInfoModel model, final int position) {
        OkGo.<BaseModel>post("http://carapp.example/interfaces/car/del")
                .params("e_id", model.id)
                .params("mid", SpUtil.getInstance().getStringValue("mid"))
                .execute(new AbsCallback<BaseModel>() {
                    @Override
                    public BaseModel convertResponse(okhttp3.Response response) throws Throwable {
                        return new Gson().fromJson(response.body().string(), BaseModel.class);
                    }

                    @Override
                    public void onStart(Request<BaseModel, ? extends Request> request) {
                        showLoading();
                    }

                    @Override
                    public void onFinish() {
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(Response<BaseModel> response) {
                        ToastUtil.showToast(response.body().message);
                        if (response.body().code == 200) {
                            // Marks the model deleted and removes its row, matching what the del
                            // filter would produce on the next load.
                            model.del = "1";
                            orderAdapter.remove(position);
                        }
                    }
                });
    }

    public static OrderFragment getInstance(String status) {
        // Factory that stores the status filter. getData reads it and sends it unchanged with each
        // request.
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frgment_order;
    }

}
