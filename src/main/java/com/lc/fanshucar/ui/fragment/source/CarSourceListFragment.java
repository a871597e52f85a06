/*
 * Shows one of three car lists in a pull-to-refresh RecyclerView, chosen by the "type" argument,
 * and adds a debounced search box in modes 0 and 2. A refresh resets paging and calls loadData,
 * which posts the page number to the mode's list endpoint. A load-more posts the next page and
 * appends the results. The page counter, the loadMore flag and the refresh layout's load-more
 * switch are shared by the paging callbacks and the search path, which replaces the list with
 * unpaged results. Every response is parsed with Gson in convertResponse, and onSuccess acts only
 * on code 200.
 */
package com.lc.fanshucar.ui.fragment.source;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding4.widget.RxTextView;
import com.lc.fanshucar.R;
import com.lc.fanshucar.base.AbsFragment;
import com.lc.fanshucar.base.BaseModel;
import com.lc.fanshucar.base.BasePageModel;
import com.lc.fanshucar.databinding.FragmentCarSourceListBinding;
import com.lc.fanshucar.ui.activity.cars.CarsAllChinaDetailActivity2;
import com.lc.fanshucar.ui.activity.cars.CarsInGarageDetailActivity;
import com.lc.fanshucar.ui.activity.cars.CarsNewDetailActivity;
import com.lc.fanshucar.ui.activity.cars_list.adapter.CarsAllChinaAdapter2;
import com.lc.fanshucar.ui.activity.cars_list.adapter.CarsInGarageAdapter;
import com.lc.fanshucar.ui.activity.cars_list.adapter.CarsNewAdapter;
import com.lc.fanshucar.ui.activity.cars_list.model.CarsListModel;
import com.lc.fanshucar.ui.activity.cars_list.model.CarsListModel2;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @Description: 车源
 */
public class CarSourceListFragment extends AbsFragment<FragmentCarSourceListBinding> {
    /**
     * List mode taken from the "type" argument. Mode 0 uses carsNewAdapter with searchNewCars, mode
     * 1 uses carsInGarageAdapter with no search, and mode 2 uses carsAllChinaAdapter with
     * searchAllChinaCars. Only the adapter for the current mode is created; the other two stay null.
     */
    private int type;
    private CarsAllChinaAdapter2 carsAllChinaAdapter;
    private CarsInGarageAdapter carsInGarageAdapter;
    private CarsNewAdapter carsNewAdapter;
    /**
     * True when the pending request came from load-more, so onSuccess appends instead of
     * replacing. Each listener sets it before calling loadData.
     */
    private boolean loadMore = false;
    /**
     * Next page number to request. It starts at 1 and is reset by refresh and by a mode-2 search,
     * and onSuccess raises it only while current_page differs from last_page. With last_page 3: a
     * refresh sends 1 and page becomes 2, a load-more sends 2 and page becomes 3, and a load-more
     * sends 3, which matches last_page, so load-more is switched off and page stays 3.
     */
    private int page = 1;

    @Override
    protected void initView(FragmentCarSourceListBinding binding) {
        // Bundle.getInt returns 0 when the key is absent, which selects mode 0. This needs
        // arguments to be set on the fragment.
        type = getArguments().getInt("type");
        // Starts the first load. The onRefresh callback below resets paging and calls loadData,
        // whose response fills the adapter created in the switch further down.
        binding.refreshLayout.autoRefresh();
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Page is left as the last success advanced it, so this request fetches the
                // following page.
                loadMore = true;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Paging restarts from the first page. Load-more is switched back on because
                // reaching the last page or running a search may have turned it off.
                page = 1;
                loadMore = false;
                binding.refreshLayout.setEnableLoadMore(true);
                loadData();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        switch (type) {
            case 0:
                // The search box is made visible only in modes 0 and 2; mode 1 never touches it.
                binding.etSearch.setVisibility(View.VISIBLE);
                // textChanges emits the current text as soon as it is subscribed, so one search
                // runs at setup. debounce waits until the text has not changed for 500 ms and then
                // searches the latest text, on the main thread.
                RxTextView.textChanges(binding.etSearch).debounce(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<CharSequence>() {
                            @Override
                            public void accept(CharSequence charSequence) throws Throwable {
                                // Search results are not paged: load-more stays off until a refresh.
                                binding.refreshLayout.setEnableLoadMore(false);
                                searchNewCars(charSequence.toString());
                            }
                        });
                // The adapter starts empty, and loadData or searchNewCars later replaces its data.
                carsNewAdapter = new CarsNewAdapter(new ArrayList<>());
                binding.recyclerView.setAdapter(carsNewAdapter);

                carsNewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The detail screen receives the whole clicked CarsListModel taken from
                        // the adapter at that position.
                        CarsNewDetailActivity.start(getContext(), carsNewAdapter.getItem(position));
                    }
                });
                break;
            case 1:
                // Mode 1 has no search, so its list changes only through refresh and load-more.
                carsInGarageAdapter = new CarsInGarageAdapter(new ArrayList<>());
                binding.recyclerView.setAdapter(carsInGarageAdapter);

                carsInGarageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        CarsInGarageDetailActivity.start(getContext(), carsInGarageAdapter.getItem(position));
                    }
                });
                break;
            case 2:
                binding.etSearch.setVisibility(View.VISIBLE);
                RxTextView.textChanges(binding.etSearch).debounce(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<CharSequence>() {
                            @Override
                            public void accept(CharSequence charSequence) throws Throwable {
                                // Search results replace the whole list, so the paging state goes
                                // back to the start, and load-more stays off until a refresh.
                                binding.refreshLayout.setEnableLoadMore(false);
                                loadMore = false;
                                page = 1;
                                searchAllChinaCars(charSequence.toString());
                            }
                        });
                carsAllChinaAdapter = new CarsAllChinaAdapter2(new ArrayList<>());
                binding.recyclerView.setAdapter(carsAllChinaAdapter);

                carsAllChinaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Unlike the other two modes, only the clicked item's id is passed to the
                        // detail screen.
                        CarsAllChinaDetailActivity2.start(getContext(), carsAllChinaAdapter.getItem(position).id);
                    }
                });
                break;
        }
    }

    /**
     * Posts the search text as "title" and replaces the mode-0 list with the unpaged result. It
     * leaves page and loadMore untouched, and it stops no refresh animation because it has no
     * onFinish.
     */
    private void searchNewCars(String name) {
        OkGo.<BaseModel<List<CarsListModel>>>post("http://cars.example/interfaces/car/new_search_new")
                .params("title", name)
                .execute(new AbsCallback<BaseModel<List<CarsListModel>>>() {
                    @Override
                    public void onSuccess(Response<BaseModel<List<CarsListModel>>> response) {
                        BaseModel<List<CarsListModel>> baseModel = response.body();
                        // When code is not 200, the list keeps whatever it showed before.
                        if (baseModel.code == 200) {
                            if (baseModel.data.isEmpty()) {
                                // Setting null empties the list so the empty view placeholder
                                // appears in place of stale rows.
                                carsNewAdapter.setNewData(null);
                                carsNewAdapter.setEmptyView(emptyView);
                            } else {
                                // The search text is stored on the adapter's title after the new
                                // data is set. The extra notifyDataSetChanged then rebinds the
                                // rows so they can read that title.
                                carsNewAdapter.setNewData(null);
                                carsNewAdapter.setNewData(baseModel.data);
                                carsNewAdapter.title = name;
                                carsNewAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public BaseModel<List<CarsListModel>> convertResponse(okhttp3.Response response) throws Throwable {
                        return new Gson().fromJson(response.body().string(), new TypeToken<BaseModel<List<CarsListModel>>>() {
                        }.getType());
                    }
                });
    }

    /**
     * Same flow as searchNewCars, but for mode 2, using the my_search_new endpoint and
     * carsAllChinaAdapter.
     */
    private void searchAllChinaCars(String name) {
        OkGo.<BaseModel<List<CarsListModel2>>>post("http://cars.example/interfaces/car/my_search_new")
                .params("title", name)
                .execute(new AbsCallback<BaseModel<List<CarsListModel2>>>() {
                    @Override
                    public void onSuccess(Response<BaseModel<List<CarsListModel2>>> response) {
                        BaseModel<List<CarsListModel2>> baseModel = response.body();
                        // On a non-200 code the list is left as it was. The empty and filled cases
                        // mirror searchNewCars line for line.
                        if (baseModel.code == 200) {
                            if (baseModel.data.isEmpty()) {
                                carsAllChinaAdapter.setNewData(null);
                                carsAllChinaAdapter.setEmptyView(emptyView);
                            } else {
                                carsAllChinaAdapter.setNewData(null);
                                carsAllChinaAdapter.setNewData(baseModel.data);
                                carsAllChinaAdapter.title = name;
                                carsAllChinaAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public BaseModel<List<CarsListModel2>> convertResponse(okhttp3.Response response) throws Throwable {
                        return new Gson().fromJson(response.body().string(), new TypeToken<BaseModel<List<CarsListModel2>>>() {
                        }.getType());
                    }
                });
    }

    /**
     * Modes 0 and 1 share the response type BasePageModel<CarsListModel>, so a single request path
     * serves both and only the URL differs. Any other type uses the all_car_list_new endpoint with
     * CarsListModel2 items. Both paths send the current page.
     */
    private void loadData() {
        switch (type) {
            case 0:
            case 1:
                // For example, type 1 posts to real_list and type 0 posts to new_car_list_new.
                String url = type == 0 ? "http://cars.example/interfaces/car/new_car_list_new" : "http://cars.example/interfaces/car/real_list";
                OkGo.<BaseModel<BasePageModel<CarsListModel>>>post(url)
                        .params("page", page)
                        .execute(new AbsCallback<BaseModel<BasePageModel<CarsListModel>>>() {
                            @Override
                            public void onSuccess(Response<BaseModel<BasePageModel<CarsListModel>>> response) {
                                BaseModel<BasePageModel<CarsListModel>> baseModel = response.body();
                                if (baseModel.code == 200) {
                                    // Page advances only while more pages remain. On the last page
                                    // load-more is disabled, so no request can ask beyond
                                    // last_page until a refresh turns it back on.
                                    if (baseModel.data.current_page != baseModel.data.last_page) {
                                        page++;
                                    } else {
                                        binding.refreshLayout.setEnableLoadMore(false);
                                    }
                                    // A load-more appends the page's items to the adapter of the
                                    // current mode. The type switch picks that adapter, because
                                    // the other mode's adapter is null.
                                    if (loadMore) {
                                        switch (type) {
                                            case 0:
                                                carsNewAdapter.addData(baseModel.data.data);
                                                break;
                                            case 1:
                                                carsInGarageAdapter.addData(baseModel.data.data);
                                                break;
                                        }
                                    } else {
                                        // An empty first page clears the list and shows the empty
                                        // view, so nothing stale remains from earlier results.
                                        if (baseModel.data.data.isEmpty()) {
                                            switch (type) {
                                                case 0:
                                                    carsNewAdapter.setNewData(null);
                                                    carsNewAdapter.setEmptyView(emptyView);
                                                    break;
                                                case 1:
                                                    carsInGarageAdapter.setNewData(null);
                                                    carsInGarageAdapter.setEmptyView(emptyView);
                                                    break;
                                            }
                                        } else {
                                            switch (type) {
                                                case 0:
                                                    carsNewAdapter.setNewData(baseModel.data.data);
                                                    break;
                                                case 1:
                                                    carsInGarageAdapter.setNewData(baseModel.data.data);
                                                    break;
                                            }
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFinish() {
                                // OkGo calls onFinish after both success and error, so the refresh
                                // or load-more indicator is stopped even when a request fails.
                                finishRefreshLoadMore();
                            }

                            @Override
                            public BaseModel<BasePageModel<CarsListModel>> convertResponse(okhttp3.Response response) throws Throwable {
                                return new Gson().fromJson(response.body().string(), new TypeToken<BaseModel<BasePageModel<CarsListModel>>>() {
                                }.getType());
                            }
                        });
                break;
            // Any type other than 0 or 1 reaches this branch and fills carsAllChinaAdapter.
            default:
                OkGo.<BaseModel<BasePageModel<CarsListModel2>>>post("http://cars.example/interfaces/car/all_car_list_new")
                        .params("page", page)
                        .execute(new AbsCallback<BaseModel<BasePageModel<CarsListModel2>>>() {
                            @Override
                            public void onSuccess(Response<BaseModel<BasePageModel<CarsListModel2>>> response) {
                                BaseModel<BasePageModel<CarsListModel2>> baseModel = response.body();
                                if (baseModel.code == 200) {
                                    if (baseModel.data.current_page != baseModel.data.last_page) {
                                        page++;
                                    } else {
                                        binding.refreshLayout.setEnableLoadMore(false);
                                    }
                                    if (loadMore) {
                                        // A load-more in mode 2 appends in the same way as in
                                        // modes 0 and 1.
                                        carsAllChinaAdapter.addData(baseModel.data.data);
                                    } else {
                                        if (baseModel.data.data.isEmpty()) {
                                            carsAllChinaAdapter.setNewData(null);
                                            carsAllChinaAdapter.setEmptyView(emptyView);
                                        } else {
                                            carsAllChinaAdapter.setNewData(baseModel.data.data);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFinish() {
                                finishRefreshLoadMore();
                            }

                            @Override
                            public BaseModel<BasePageModel<CarsListModel2>> convertResponse(okhttp3.Response response) throws Throwable {
                                return new Gson().fromJson(response.body().string(), new TypeToken<BaseModel<BasePageModel<CarsListModel2>>>() {
                                }.getType());
                            }
                        });
                break;

        }
    }

    @Override
    public int getLayoutId() {
        // The layout resource returned to the base fragment for this binding.
        return R.layout.fragment_car_source_list;
    }
}
