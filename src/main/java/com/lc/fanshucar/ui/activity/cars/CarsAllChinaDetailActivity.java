/*
 * Shows one car's detail page as a stacked list: a banner section followed by an info section,
 * both rebuilt on each pull-to-refresh. The car comes from the intent extra "model", and its id
 * keys every request: the detail fetch, the collect-state check and the collect toggle. Collect
 * state is shown only through the top drawable of tvCollect, set by both getIsCollect and
 * collectOrNot. The customer-service button fetches a config phone number and opens the dialer.
 * The video player is released on pause and gets the first chance at the back key.
 */
package com.lc.fanshucar.ui.activity.cars;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import cn.jzvd.Jzvd;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.fanshucar.R;
import com.lc.fanshucar.base.AbsActivity;
import com.lc.fanshucar.base.BaseModel;
import com.lc.fanshucar.databinding.ActivityCarsAllChinaDetailBinding;
import com.lc.fanshucar.ui.activity.cars.adapter.CarsDetailBannerAdapter;
import com.lc.fanshucar.ui.activity.cars.adapter.CarsDetailInfoAllCountryAdapter;
import com.lc.fanshucar.ui.activity.cars.model.CarDetailModel;
import com.lc.fanshucar.ui.activity.cars_list.model.CarsListModel;
import com.lc.fanshucar.ui.activity.my_pocket.ConfigModel;
import com.lc.fanshucar.utils.SpUtil;
import com.lc.fanshucar.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class CarsAllChinaDetailActivity extends AbsActivity<ActivityCarsAllChinaDetailBinding> {
    /**
     * Holds the section adapters for the VirtualLayoutManager; getData clears and refills it, so
     * sections appear in the order they are added.
     */
    private DelegateAdapter delegateAdapter;

    /**
     * The model is sent as a Serializable extra; getData, getIsCollect and collectOrNot each read
     * it back under the same "model" key.
     */
    public static void start(Context context, CarsListModel item) {
        Intent intent = new Intent(context, CarsAllChinaDetailActivity.class);
        intent.putExtra("model", item);
        context.startActivity(intent);
    }

    @Override
    protected void initView(ActivityCarsAllChinaDetailBinding binding) {
        setTitleAndBack("");
        setTitleBarTransparentColor();
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        delegateAdapter = new DelegateAdapter(layoutManager);
        binding.recyclerView.setAdapter(delegateAdapter);
        // autoRefresh starts the first load, and later pull gestures reach getData through the
        // refresh listener.
        binding.refreshLayout.autoRefresh();
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
        //加入收藏
        binding.tvCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collectOrNot();
            }
        });

        binding.tvKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPhone();
            }
        });
        // Runs once per creation, in parallel with the detail load, to set the initial collect
        // icon.
        getIsCollect();
    }

    /**
     * 获取客服电话
     */
    private void getPhone() {
        // Loads the config for the current "mid" on each tap instead of caching the number. A
        // non-200 code shows the server message and opens nothing.
        OkGo.<BaseModel<ConfigModel>>post("http://api.example/interfaces/auth/get_config")
                .params("mid", SpUtil.getInstance().getStringValue("mid"))
                .execute(new AbsCallback<BaseModel<ConfigModel>>() {
                    @Override
                    public void onStart(Request<BaseModel<ConfigModel>, ? extends Request> request) {
                        showLoading();
                    }

                    @Override
                    public void onSuccess(Response<BaseModel<ConfigModel>> response) {
                        BaseModel<ConfigModel> baseModel = response.body();
                        if (baseModel.code != 200) {
                            ToastUtil.showToast(baseModel.message);
                            return;
                        }
                        // ACTION_DIAL opens the dialer with the number filled in; the user still
                        // has to place the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + baseModel.data.phone);
                        intent.setData(data);
                        startActivity(intent);
                    }

                    @Override
                    public BaseModel<ConfigModel> convertResponse(okhttp3.Response response) throws Throwable {
                        String jsonStr = response.body().string();
                        Gson gson = new Gson();
                        return gson.fromJson(jsonStr, new TypeToken<BaseModel<ConfigModel>>() {
                        }.getType());
                    }

                    @Override
                    public void onFinish() {
                        dismissLoading();
                    }
                });
    }

    /**
     * 收藏或者取消收藏
     */
    private void collectOrNot() {
        // Posts the same car_id and type "2" as getIsCollect, so the toggle and the state check
        // refer to the same record.
        CarsListModel model = (CarsListModel) getIntent().getSerializableExtra("model");
        OkGo.<BaseModel<Integer>>post("http://api.example/interfaces/car/collect")
                .params("mid", SpUtil.getInstance().getStringValue("mid"))
                .params("car_id", model.id)
                .params("type", "2")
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
                            // The icon is chosen from the exact text of the success message. That
                            // message text selects shoucang, the same icon getIsCollect shows for
                            // a data value of 0; any other successful message shows shoucang1.
                            binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(null,
                                    response.body().message.equals("取消收藏成功") ? getResources().getDrawable(R.mipmap.shoucang) :
                                            getResources().getDrawable(R.mipmap.shoucang1), null, null);
                        }
                    }

                    // Parsing to the raw BaseModel class leaves data untyped; only message and
                    // code are used here.
                    @Override
                    public BaseModel convertResponse(okhttp3.Response response) throws Throwable {
                        String jsonStr = response.body().string();
                        Gson gson = new Gson();
                        return gson.fromJson(jsonStr, BaseModel.class);
                    }
                });
    }

    /**
     * 判断是否已被收藏
     */
    private void getIsCollect() {
        CarsListModel model = (CarsListModel) getIntent().getSerializableExtra("model");
        OkGo.<BaseModel<Double>>post("http://api.example/interfaces/car/is_collect")
                .params("mid", SpUtil.getInstance().getStringValue("mid"))
                .params("car_id", model.id)
                .params("type", "2")
                .execute(new AbsCallback<BaseModel<Double>>() {
                    @Override
                    public void onSuccess(Response<BaseModel<Double>> response) {
                        if (response.body().code == 200) {
                            binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(null,
                                    response.body().data == 0 ? getResources().getDrawable(R.mipmap.shoucang) :
                                            getResources().getDrawable(R.mipmap.shoucang1), null, null);
                        }
                    }

                    // With the raw class, Gson turns a JSON number in the untyped data field into
                    // a Double. That matches the declared BaseModel<Double>, so the comparison
                    // above unboxes correctly.
                    @Override
                    public BaseModel convertResponse(okhttp3.Response response) throws Throwable {
                        String jsonStr = response.body().string();
                        Gson gson = new Gson();
                        return gson.fromJson(jsonStr, BaseModel.class);
                    }
                });
    }

    /**
     * 获取车源详情
     */
    private void getData() {
        // Loads detail by "aid" from the intent car's id; only a code-200 reply replaces the
        // displayed sections.
        CarsListModel model = (CarsListModel) getIntent().getSerializableExtra("model");
        OkGo.<BaseModel<CarDetailModel>>post("http://api.example/interfaces/car/all_detail")
                .params("aid", model.id)
                .execute(new AbsCallback<BaseModel<CarDetailModel>>() {
                    @Override
                    public void onSuccess(Response<BaseModel<CarDetailModel>> response) {
                        if (response.body().code == 200) {
                            // Clearing first makes a refresh replace the banner and info sections
                            // instead of appending another copy below the old ones.
                            delegateAdapter.clear();
                            delegateAdapter.addAdapter(new CarsDetailBannerAdapter(response.body().data.banner));
                            delegateAdapter.addAdapter(new CarsDetailInfoAllCountryAdapter(response.body().data));
                        }
                    }

                    @Override
                    public BaseModel<CarDetailModel> convertResponse(okhttp3.Response response) throws Throwable {
                        String jsonStr = response.body().string();
                        Gson gson = new Gson();
                        return gson.fromJson(jsonStr, new TypeToken<BaseModel<CarDetailModel>>() {
                        }.getType());
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish runs after success or error, so the refresh spinner stops even
                        // when the request fails.
                        binding.refreshLayout.finishRefresh(true);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cars_all_china_detail;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops every Jzvd player when the page leaves the foreground, so video does not keep
        // playing behind another screen.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // When the player consumes the back press, the activity stays open; otherwise normal back
        // handling closes it.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }
}
