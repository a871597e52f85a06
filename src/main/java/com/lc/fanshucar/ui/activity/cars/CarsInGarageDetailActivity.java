/*
 * Shows the detail page for a car passed in as a serialized list model. The screen offers
 * pull-to-refresh, a collect toggle, a customer-service dial button and a button that opens the
 * purchase application. getData posts the model id and rebuilds the list from banner and info
 * sections, and getIsCollect sets the collect icon once at start. collectOrNot toggles collection,
 * updates the icon and broadcasts a UserCollectEvent, while getPhone fetches a configured phone
 * number and opens the dialer. Each handler re-reads the model from the intent instead of caching
 * it.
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
import com.lc.fanshucar.bus.UserCollectEvent;
import com.lc.fanshucar.databinding.ActivityCarsInGarageDetailBinding;
import com.lc.fanshucar.ui.activity.buy_apply.BuyCarApplyActivity;
import com.lc.fanshucar.ui.activity.cars.adapter.CarsDetailBannerAdapter;
import com.lc.fanshucar.ui.activity.cars.adapter.CarsDetailInfoAdapter;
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

import org.greenrobot.eventbus.EventBus;

public class CarsInGarageDetailActivity extends AbsActivity<ActivityCarsInGarageDetailBinding> {
    /**
     * Bound to the RecyclerView in initView. Each successful getData empties it and adds a banner
     * section followed by an info section.
     */
    private DelegateAdapter delegateAdapter ;

    /**
     * Releases every Jzvd video on pause, so a playing clip stops when the user leaves or opens
     * another screen.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // When the video player handles the back press itself, the method returns without
        // finishing the activity.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * The whole CarsListModel goes into the intent as a Serializable under "model". Every handler
     * casts it back from there and uses its id field.
     */
    public static void start(Context context , CarsListModel model){
        Intent intent = new Intent(context , CarsInGarageDetailActivity.class);
        intent.putExtra("model" , model);
        context.startActivity(intent);
    }

    @Override
    protected void initView(ActivityCarsInGarageDetailBinding binding) {
        setTitleAndBack("");
        setTitleBarTransparentColor();
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        delegateAdapter = new DelegateAdapter(layoutManager);
        binding.recyclerView.setAdapter(delegateAdapter);
        // Triggers the first load through the refresh listener set just below, rather than calling
        // getData directly.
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
        // The customer-service button fetches the phone number on every tap instead of storing it,
        // so each tap costs one config request.
        binding.tvKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPhone();
            }
        });
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the same model from the intent on to the purchase application screen,
                // together with the fixed argument 0.
                BuyCarApplyActivity.start(activity, (CarsListModel) getIntent().getSerializableExtra("model") , 0 );
            }
        });
        // Runs once at creation to show the current collected state on the icon.
        getIsCollect();
    }

    /**
     * Posts the stored "mid" to the config endpoint and reads a phone number from the reply. A
     * loading indicator is shown from onStart until onFinish, which runs whether the request
     * succeeds or fails.
     */
    private void getPhone() {
        OkGo.<BaseModel<ConfigModel>>post("http://api.example/interfaces/auth/get_config")
                .params("mid", SpUtil.getInstance().getStringValue("mid"))
                .execute(new AbsCallback<BaseModel<ConfigModel>>() {
                    @Override
                    public BaseModel<ConfigModel> convertResponse(okhttp3.Response response) throws Throwable {
                        return new Gson().fromJson(response.body().string() , new TypeToken<BaseModel<ConfigModel>>(){}.getType());
                    }

                    @Override
                    public void onStart(Request<BaseModel<ConfigModel>, ? extends Request> request) {
                        showLoading();
                    }

                    @Override
                    public void onSuccess(Response<BaseModel<ConfigModel>> response) {
                        BaseModel<ConfigModel> baseModel = response.body();
                        // A non-200 code shows the server message and stops, so the dialer is
                        // never opened with missing config data.
                        if (baseModel.code != 200) {
                            ToastUtil.showToast(baseModel.message);
                            return;
                        }
                        // ACTION_DIAL only opens the dialer with the number filled in. The user
                        // still has to place the call, so no call permission is needed here.
                        Intent intent =new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + baseModel.data.phone));
                        startActivity(intent);
                    }
                    @Override
                    public void onFinish() {
                        dismissLoading();
                    }
                });
    }

    /**
     * Sends the model id with type "1", where the china-wide detail screen sends "2". The server
     * toggles the collection, and the reply message says which way it went.
     */
    private void collectOrNot() {
        CarsListModel model = (CarsListModel) getIntent().getSerializableExtra("model");
        OkGo.<BaseModel<Integer>>post("http://api.example/interfaces/car/collect")
                .params("mid",SpUtil.getInstance().getStringValue("mid"))
                .params("car_id",model.id)
                .params("type", "1")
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
                            // The UserCollectEvent is posted to the default EventBus only on a 200
                            // reply, so subscribers elsewhere refresh only after the server has
                            // accepted the change.
                            EventBus.getDefault().post(new UserCollectEvent());
                            // If the message equals the fixed cancel string, the shoucang icon is
                            // shown; any other successful message shows shoucang1. The icon
                            // therefore depends on the exact reply text.
                            binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(null , response.body().message.equals("取消收藏成功") ? getResources().getDrawable(R.mipmap.shoucang) : getResources().getDrawable(R.mipmap.shoucang1) , null ,null);
                        }
                    }

                    @Override
                    public BaseModel convertResponse(okhttp3.Response rawResponse) throws Throwable {
                        // Parsing into the raw BaseModel class makes Gson read numeric data as a
                        // Double, whatever the declared generic type is.
                        return new Gson().fromJson(rawResponse.body().string() , BaseModel.class);
                    }
                });
    }

    /**
     * Uses the same mid, id and type "1" as collectOrNot, so both calls refer to the same
     * collection record.
     */
    private void getIsCollect() {
        CarsListModel model = (CarsListModel) getIntent().getSerializableExtra("model");

        OkGo.<BaseModel<Double>> post("http://api.example/interfaces/car/is_collect")
                .params("mid", SpUtil.getInstance().getStringValue("mid"))
                .params("car_id",model.id)
                .params("type", "1")
                .execute(new AbsCallback<BaseModel<Double>>() {
                    @Override
                    public void onSuccess(Response<BaseModel<Double>> response) {
                        if (response.body().code == 200) {
                            // For example, a data value of 0.0 selects shoucang, and 1.0 or any
                            // other non-zero number selects shoucang1. No loading indicator is
                            // shown because this call has no onStart.
                            binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(null , response.body().data.doubleValue() == 0 ? getResources().getDrawable(R.mipmap.shoucang) : getResources().getDrawable(R.mipmap.shoucang1) , null ,null);
                        }
                    }

                    @Override
                    public BaseModel convertResponse(okhttp3.Response rawResponse) throws Throwable {
                        return new Gson().fromJson(rawResponse.body().string() , BaseModel.class);
                    }
                });
    }

    /**
     * Loads the full detail by posting the model id as "rid". The list is rebuilt only when the
     * code is 200, so on failure the old sections stay visible.
     */
    private void getData(){
        CarsListModel model = (CarsListModel) getIntent().getSerializableExtra("model");
            OkGo.<BaseModel<CarDetailModel>>post("http://api.example/interfaces/car/real_detail")
                    .params("rid" , model.id)
                    .execute(new AbsCallback<BaseModel<CarDetailModel>>() {
                        @Override
                        public void onSuccess(Response<BaseModel<CarDetailModel>> response) {
                            if (response.body().code == 200) {
                                // Removing the old adapters before adding new ones keeps a second
                                // refresh from showing the banner and info sections twice.
                                delegateAdapter.clear();
                                delegateAdapter.addAdapter(new CarsDetailBannerAdapter(response.body().data.banner));
                                delegateAdapter.addAdapter(new CarsDetailInfoAdapter(response.body().data));
                            }
                        }

                        @Override
                        public BaseModel<CarDetailModel> convertResponse(okhttp3.Response response) throws Throwable {
                            // A TypeToken keeps the generic type, so data is deserialized as a
                            // CarDetailModel and not as a Gson map.
                            return new Gson().fromJson(response.body().string() , new TypeToken<BaseModel<CarDetailModel>>(){}.getType());
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            // Called in onFinish, so the refresh or load-more state ends after
                            // both successful and failed requests.
                            finishRefreshLoadMore();
                        }
                    });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cars_in_garage_detail;
    }
}
