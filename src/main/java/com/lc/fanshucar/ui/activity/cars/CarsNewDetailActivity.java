/*
 * Shows the detail page for one car picked from a list: start() packs a CarsListModel into the
 * intent, and every request reads it back and sends its id. initView wires a VirtualLayoutManager
 * to a DelegateAdapter, starts a pull-to-refresh whose listener calls getData, and asks the server
 * whether the car is already collected. getData replaces the adapter's sections with a media
 * banner and an info card on each successful load. Tapping tvCollect posts a collect toggle and
 * redraws the icon from the reply. Video playback through Jzvd is released on pause and is offered
 * the back key first.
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
import com.lc.fanshucar.databinding.ActivityCarsNewDetailBinding;
import com.lc.fanshucar.ui.activity.cars.adapter.CarsDetailBannerAdapter;
import com.lc.fanshucar.ui.activity.cars.adapter.CarsDetailInfoNewAdapter;
import com.lc.fanshucar.ui.activity.cars.model.CarDetailModel;
import com.lc.fanshucar.ui.activity.cars_list.model.CarsListModel;
import com.lc.fanshucar.ui.activity.my_pocket.ConfigModel;
import com.lc.fanshucar.utils.PhoneUtils;
import com.lc.fanshucar.utils.SpUtil;
import com.lc.fanshucar.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class CarsNewDetailActivity extends AbsActivity<ActivityCarsNewDetailBinding> {

    /**
     * Created once in initView and reused for the life of the screen; getData clears it and adds
     * new sections on each successful load, so the list holds only the latest reply.
     */
    private DelegateAdapter delegateAdapter;

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any playing banner video when the screen leaves the foreground, so sound does not
        // keep running behind another activity.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player itself used the key, so the activity only
        // closes when the player did not consume it.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * The extra key "model" must match the key read in collectOrNot, getIsCollect and getData, and
     * each of them dereferences model.id, so the activity needs to be opened with a model present.
     */
    public static void start(Context context, CarsListModel model) {
        Intent intent = new Intent(context, CarsNewDetailActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cars_new_detail;
    }

    @Override
    protected void initView(ActivityCarsNewDetailBinding binding) {
        setTitleAndBack("");
        setTitleBarTransparentColor();
        // The VirtualLayoutManager and DelegateAdapter have to be built together, because each
        // section adapter supplies its own LayoutHelper that this manager arranges.
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this);
        binding.recyclerView.setLayoutManager(virtualLayoutManager);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        binding.recyclerView.setAdapter(delegateAdapter);

        // getData runs only from the refresh listener, so autoRefresh is what triggers the first
        // load of the page; a later pull-down reloads it the same way.
        binding.refreshLayout.autoRefresh();
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });

        binding.tvCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collectOrNot();
            }
        });


        // Runs independently of getData, so the collect icon can update before or after the detail
        // sections appear.
        getIsCollect();

    }

    private void collectOrNot() {
        CarsListModel model = (CarsListModel) getIntent().getSerializableExtra("model");
        // type "3" and the stored "mid" are sent with the car id; the same three parameters go to
        // is_collect, so both calls refer to the same collect record.
        OkGo.<BaseModel<Integer>>post("http://api-server.example/interfaces/car/collect")
                .params("mid", SpUtil.getInstance().getStringValue("mid"))
                .params("car_id", model.id)
                .params("type", "3")
                .execute(new AbsCallback<BaseModel<Integer>>() {
                    @Override
                    public BaseModel convertResponse(okhttp3.Response response) throws Throwable {
                        // Parsing with the raw BaseModel class gives the generic data field no
                        // concrete type, so Gson fills it with its default for untyped values;
                        // only code and message are read from this reply.
                        return new Gson().fromJson(response.body().string(), BaseModel.class);
                    }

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
                            // The icon is picked by comparing the reply message with the fixed
                            // cancel text: an exact match shows R.mipmap.shoucang, and any other
                            // success message shows R.mipmap.shoucang1. A non-200 code still shows
                            // the toast but leaves the icon unchanged.
                            binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(null, response.body().message.equals("取消收藏成功") ? getResources().getDrawable(R.mipmap.shoucang) : getResources().getDrawable(R.mipmap.shoucang1), null, null);
                        }
                    }
                });
    }

    private void getIsCollect() {
        CarsListModel model = (CarsListModel) getIntent().getSerializableExtra("model");
        OkGo.<BaseModel<Double>>post("http://api-server.example/interfaces/car/is_collect")
                .params("mid", SpUtil.getInstance().getStringValue("mid"))
                .params("car_id", model.id)
                .params("type", "3")
                .execute(new AbsCallback<BaseModel<Double>>() {
                    @Override
                    public BaseModel convertResponse(okhttp3.Response response) throws Throwable {
                        return new Gson().fromJson(response.body().string(), BaseModel.class);
                    }

                    @Override
                    public void onSuccess(Response<BaseModel<Double>> response) {
                        if (response.body().code == 200) {
                            // With the raw-class parse, a JSON number in data arrives as a Double,
                            // so 0 shows R.mipmap.shoucang and any other value shows
                            // R.mipmap.shoucang1.
                            binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(null, response.body().data == 0 ? getResources().getDrawable(R.mipmap.shoucang) : getResources().getDrawable(R.mipmap.shoucang1), null, null);
                        }
                    }
                });
    }

    private void getPhone() {
        // The TypeToken keeps the generic type, so data is parsed as a ConfigModel whose phone
        // field is read below; a non-200 code only shows the server message.
        OkGo.<BaseModel<ConfigModel>>post("http://api-server.example/interfaces/auth/get_config")
                .params("mid", SpUtil.getInstance().getStringValue("mid"))
                .execute(new AbsCallback<BaseModel<ConfigModel>>() {

                    @Override
                    public BaseModel<ConfigModel> convertResponse(okhttp3.Response response) throws Throwable {
                        return new Gson().fromJson(response.body().string(), new TypeToken<BaseModel<ConfigModel>>() {
                        }.getType());
                    }

                    @Override
                    public void onStart(Request<BaseModel<ConfigModel>, ? extends Request> request) {
                        showLoading();
                    }

                    @Override
                    public void onSuccess(Response<BaseModel<ConfigModel>> response) {
                        BaseModel<ConfigModel> body = response.body();
                        if (body.code != 200) {
                            ToastUtil.showToast(body.message);
                            return;
                        }
                        // ACTION_DIAL opens the dialer with the number filled in and leaves
                        // placing the call to the user.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + body.data.phone));
                        startActivity(intent);
                    }

                    @Override
                    public void onFinish() {
                        dismissLoading();
                    }
                });
    }

    private void getData() {
        CarsListModel model = (CarsListModel) getIntent().getSerializableExtra("model");
        // The car id is sent as "nid" here, unlike the "car_id" used by the collect calls.
        OkGo.<BaseModel<CarDetailModel>>post("http://api-server.example/interfaces/car/new_detail_new")
                .params("nid", model.id)
                .execute(new AbsCallback<BaseModel<CarDetailModel>>() {
                    @Override
                    public BaseModel<CarDetailModel> convertResponse(okhttp3.Response response) throws Throwable {
                        return new Gson().fromJson(response.body().string(), new TypeToken<BaseModel<CarDetailModel>>() {
                        }.getType());
                    }

                    @Override
                    public void onSuccess(Response<BaseModel<CarDetailModel>> response) {
                        if (response.body().code == 200) {
                            // Clearing first makes a second refresh replace the banner and info
                            // sections instead of stacking a new copy under the old ones.
                            delegateAdapter.clear();

                            //创建管理banner的调度员
                            CarsDetailBannerAdapter carsDetailBannerAdapter = new CarsDetailBannerAdapter(response.body().data.banner);
                            delegateAdapter.addAdapter(carsDetailBannerAdapter);

                            CarsDetailInfoNewAdapter carsDetailInfoNewAdapter = new CarsDetailInfoNewAdapter(response.body().data);
                            delegateAdapter.addAdapter(carsDetailInfoNewAdapter);

                            // The listener is set only after a 200 reply, so tvKefu does nothing
                            // until a detail load succeeds; each success replaces it with one
                            // bound to the newest response's phone.
                            binding.tvKefu.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PhoneUtils.call(CarsNewDetailActivity.this, response.body().data.phone);
                                }
                            });
                        }

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish runs after success and after failure alike, so
                        // finishRefreshLoadMore is reached even when the code is not 200 or the
                        // request errors.
                        finishRefreshLoadMore();
                    }
                });
    }
}
