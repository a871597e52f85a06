/*
 * Shows one category of the car listings belonging to the user whose id is stored under "mid". The
 * category comes from the integer "type" argument. getData picks an endpoint and model by type: 0
 * and 2 fill MyDistributeAdapter, and every other type fills MyDistributeAdapter2, which is
 * swapped into the RecyclerView on a refresh. The refresh listener and the response handlers share
 * the page and loadMore fields to decide what to request and whether to append or replace. Row
 * taps open detail screens, edit taps open editors, and the shelf button posts a toggle and flips
 * is_on locally when it succeeds.
 */
package com.lc.fanshucar.ui.fragment.distribute;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.fanshucar.R;
import com.lc.fanshucar.base.AbsFragment;
import com.lc.fanshucar.base.BaseModel;
import com.lc.fanshucar.base.BasePageModel;
import com.lc.fanshucar.databinding.FragmentMyDistributeBinding;
import com.lc.fanshucar.ui.activity.cars.CarsAllChinaDetailActivity2;
import com.lc.fanshucar.ui.activity.cars.CarsInGarageDetailActivity;
import com.lc.fanshucar.ui.activity.cars.CarsNewDetailActivity;
import com.lc.fanshucar.ui.activity.cars_list.model.CarsListModel;
import com.lc.fanshucar.ui.activity.cars_list.model.CarsListModel2;
import com.lc.fanshucar.ui.activity.distribute.DistributeAllChinaActivity2;
import com.lc.fanshucar.ui.activity.distribute.DistributeGarageActivity;
import com.lc.fanshucar.ui.activity.distribute.DistributeNewActivity2;
import com.lc.fanshucar.utils.SpUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class MyDistributeFragment extends AbsFragment<FragmentMyDistributeBinding> {

    /**
     * Copied from the arguments in initView. It selects the list endpoint, the adapter and the
     * click targets, and is sent as type + 1 to the shelf toggle.
     */
    private int type;
    private MyDistributeAdapter myDistributeAdapter;
    private MyDistributeAdapter2 myDistributeAdapter2;

    /**
     * Putting type in the argument Bundle lets initView read it back after the fragment is
     * recreated.
     */
    public static MyDistributeFragment getInstance(int type) {
        MyDistributeFragment fragment = new MyDistributeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_distribute;
    }

    /**
     * Set by the refresh listener before each getData call. True makes a response append its rows;
     * false makes it replace them.
     */
    private boolean loadMore = false;
    /**
     * The next page number to request. It is reset to 1 on refresh and incremented only after a
     * successful response that is not the last page.
     */
    private int page = 1;

    @Override
    public void onResume() {
        super.onResume();
        // Every resume triggers a refresh, which resets page to 1 and reloads. Shelf or edit
        // changes made in other screens are therefore shown on return.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    protected void initView(FragmentMyDistributeBinding binding) {
        // Read before any listener is set, because every click handler and getData switch on it.
        type = getArguments().getInt("type");

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore = true;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page before getData makes a refresh always request page 1, however far
                // load-more had advanced.
                loadMore = false;
                page = 1;
                getData();
            }
        });

        // Both adapters are built up front. Only the first is attached here; MyDistributeAdapter2
        // replaces it when a refresh for another type arrives.
        myDistributeAdapter = new MyDistributeAdapter(new ArrayList<>());
        myDistributeAdapter2 = new MyDistributeAdapter2(new ArrayList<>());

        binding.recyclerView.setAdapter(myDistributeAdapter);
        myDistributeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CarsListModel carsListModel = myDistributeAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_xiajia:
                        // The position is passed along so the toggle's response can redraw just
                        // this row.
                        onOrNot(carsListModel, position);
                        break;
                    case R.id.tv_edit:
                        // Only types 0 and 2 have an edit screen for this adapter; other type
                        // values do nothing on an edit tap.
                        switch (type) {
                            case 0:
                                DistributeGarageActivity.start(getContext(), carsListModel.id);
                                break;
                            case 2:
                                DistributeNewActivity2.start(getContext(), carsListModel.id);
                                break;
                        }
                        break;
                }
            }
        });
        myDistributeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CarsListModel carsListModel = myDistributeAdapter.getItem(position);
                // Types 0 and 2 open their own detail screens with the whole model; the cases for
                // 1 and 3 are empty.
                switch (type){
                    case 0:
                        CarsInGarageDetailActivity.start(getContext(), carsListModel);
                        break;
                    case 1:
                        break;
                    case 2:
                        CarsNewDetailActivity.start(getContext(), carsListModel);
                        break;
                    case 3:
                        break;
                }
            }
        });

        myDistributeAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CarsListModel2 carsListModel = myDistributeAdapter2.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_xiajia:
                        onOrNot2(carsListModel, position);
                        break;
                    case R.id.tv_edit:
                        // Every type shown through MyDistributeAdapter2 edits and opens details by
                        // id through the same pair of activities.
                        DistributeAllChinaActivity2.start(getContext(), carsListModel.id);
                        break;
                }
            }
        });
        myDistributeAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CarsListModel2 carsListModel = myDistributeAdapter2.getItem(position);
                CarsAllChinaDetailActivity2.start(getContext(), carsListModel.id);
            }
        });

    }

    private void onOrNot(CarsListModel model, int position) {
        // Sends the listing id and type + 1, so type 0 is sent as 1 and type 2 as 3.
        OkGo.<BaseModel>post("http://api.example/interfaces/car/car_on")
                .params("mid", SpUtil.getInstance().getStringValue("mid"))
                .params("car_id", model.id)
                .params("type", type + 1)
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
                    public void onSuccess(Response<BaseModel> response) {
                        if (response.body().code == 200) {
                            // The server reply carries no new state, so the flag is flipped
                            // locally: is_on 1 becomes 0 and the button turns to a blue 上架. Any
                            // value other than 1 becomes 1.
                            model.is_on = model.is_on == 1 ? 0 : 1;
                            // Redrawing only this position refreshes the button without rebinding
                            // the whole list.
                            myDistributeAdapter.notifyItemChanged(position);
                        }
                    }

                    @Override
                    public void onFinish() {
                        dismissLoading();
                    }
                });
    }

    private void onOrNot2(CarsListModel2 model, int position) {
        // Same request and local flip as onOrNot, applied to the MyDistributeAdapter2 row.
        OkGo.<BaseModel>post("http://api.example/interfaces/car/car_on")
                .params("mid", SpUtil.getInstance().getStringValue("mid"))
                .params("car_id", model.id)
                .params("type", type + 1)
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
                    public void onSuccess(Response<BaseModel> response) {
                        if (response.body().code == 200) {
                            model.is_on = model.is_on == 1 ? 0 : 1;
                            myDistributeAdapter2.notifyItemChanged(position);
                        }
                    }

                    @Override
                    public void onFinish() {
                        dismissLoading();
                    }
                });
    }

    // Types 0 and 2 list CarsListModel items; every other type lists CarsListModel2 items
    private void getData() {
        switch (type) {
            case 0:
            case 2:
                // Type 0 posts to the my_real listing and type 2 to my_new_new. Both return pages
                // of CarsListModel.
                OkGo.<BaseModel<BasePageModel<CarsListModel>>>post(type == 0 ? "http://api.example/interfaces/car/my_real" : "http://api.example/interfaces/car/my_new_new")
                        .params("mid", SpUtil.getInstance().getStringValue("mid"))
                        .params("page", page)
                        .execute(new AbsCallback<BaseModel<BasePageModel<CarsListModel>>>() {
                            @Override
                            public BaseModel<BasePageModel<CarsListModel>> convertResponse(okhttp3.Response response) throws Throwable {
                                return new Gson().fromJson(response.body().string(), new TypeToken<BaseModel<BasePageModel<CarsListModel>>>() {
                                }.getType());
                            }

                            @Override
                            public void onSuccess(Response<BaseModel<BasePageModel<CarsListModel>>> response) {
                                if (response.body().code == 200) {
                                    // Paging example: with last_page 3, the first refresh loads
                                    // page 1 and sets page to 2, and load-more then fetches page 2
                                    // and sets page to 3. Page 3 matches last_page, so page stays
                                    // 3 and load-more is disabled.
                                    if (response.body().data.current_page == response.body().data.last_page) {
                                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                                    } else {
                                        page++;
                                    }
                                    // setType redraws all rows as well, before the data below
                                    // changes.
                                    myDistributeAdapter.setType(type);
                                    if (loadMore) {
                                        myDistributeAdapter.addData(response.body().data.data);
                                    } else {
                                        // An empty first page clears the list and shows the
                                        // fragment's emptyView rather than leaving stale rows.
                                        if (response.body().data.data.isEmpty()) {
                                            myDistributeAdapter.setNewData(null);
                                            myDistributeAdapter.setEmptyView(emptyView);
                                        } else {
                                            myDistributeAdapter.setNewData(response.body().data.data);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFinish() {
                                // Runs on success and failure alike, so the refresh or load-more
                                // spinner always stops. A response with a code other than 200
                                // leaves the list and page unchanged.
                                finishRefreshLoadMore();
                            }
                        });
                break;
            default:
                // Every type other than 0 and 2 uses the my_all_new listing of CarsListModel2.
                OkGo.<BaseModel<BasePageModel<CarsListModel2>>>post("http://api.example/interfaces/car/my_all_new")
                        .params("mid", SpUtil.getInstance().getStringValue("mid"))
                        .params("page", page)
                        .execute(new AbsCallback<BaseModel<BasePageModel<CarsListModel2>>>() {
                            @Override
                            public BaseModel<BasePageModel<CarsListModel2>> convertResponse(okhttp3.Response response) throws Throwable {
                                return new Gson().fromJson(response.body().string(), new TypeToken<BaseModel<BasePageModel<CarsListModel2>>>() {
                                }.getType());
                            }

                            @Override
                            public void onSuccess(Response<BaseModel<BasePageModel<CarsListModel2>>> response) {
                                if (response.body().code == 200) {
                                    if (response.body().data.current_page == response.body().data.last_page) {
                                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                                    } else {
                                        page++;
                                    }
                                    if (loadMore) {
                                        myDistributeAdapter2.addData(response.body().data.data);
                                    } else {
                                        // The adapter is attached only on a refresh. Load-more
                                        // appends to the adapter already shown, which is this one
                                        // once the first page has arrived.
                                        binding.recyclerView.setAdapter(myDistributeAdapter2);
                                        if (response.body().data.data.isEmpty()) {
                                            myDistributeAdapter2.setNewData(null);
                                            myDistributeAdapter2.setEmptyView(emptyView);
                                        } else {
                                            myDistributeAdapter2.setNewData(response.body().data.data);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFinish() {
                                // Same as for the first branch: the spinner stops whatever the
                                // outcome.
                                finishRefreshLoadMore();
                            }
                        });
                break;
        }
    }


}
