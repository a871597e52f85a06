/*
 * Shows the detail page for one car, identified by a string id passed in the launch intent, and
 * lets the user toggle whether it is collected and call the seller. When the screen opens, the
 * refresh layout triggers getData, which posts the id and rebuilds the list from a banner section
 * and an info section. getIsCollect runs once to set the collect icon, and each tap on the collect
 * button posts a toggle and updates the icon from the reply. Every request reads the id from the
 * intent again, so the intent extra and the list adapter are the only shared state.
 */
package com.lc.fanshucar.ui.activity.cars;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.jzvd.Jzvd;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.fanshucar.R;
import com.lc.fanshucar.base.AbsActivity;
import com.lc.fanshucar.base.BaseModel;
import com.lc.fanshucar.databinding.ActivityCarsAllChinaDetail2Binding;
import com.lc.fanshucar.ui.activity.cars.adapter.CarsDetailBannerAdapter;
import com.lc.fanshucar.ui.activity.cars.adapter.CarsDetailInfoAllCountryAdapter2;
import com.lc.fanshucar.ui.activity.cars.model.CarDetailModel;
import com.lc.fanshucar.utils.PhoneUtils;
import com.lc.fanshucar.utils.SpUtil;
import com.lc.fanshucar.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class CarsAllChinaDetailActivity2 extends AbsActivity<ActivityCarsAllChinaDetail2Binding> {

    /**
     * Created once in initView and bound to the RecyclerView; getData clears and refills it on
     * each successful load.
     */
    private DelegateAdapter delegateAdapter ;

    /**
     * Stops every Jzvd video when the screen leaves the foreground, so playback does not go on in
     * the background.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // If the video player consumes the back press, the activity stays open; otherwise normal
        // back handling finishes it.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * The id is stored under the "id" key, which collectOrNot, getIsCollect and getData all read
     * back from getIntent.
     */
    public static void start(Context context , String id ){
        Intent intent = new Intent(context , CarsAllChinaDetailActivity2.class);
        intent.putExtra("id" , id);
        context.startActivity(intent);
    }

    @Override
    protected void initView(ActivityCarsAllChinaDetail2Binding binding) {
        setTitleAndBack("");
        setTitleBarTransparentColor();
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        delegateAdapter = new DelegateAdapter(layoutManager);
        binding.recyclerView.setAdapter(delegateAdapter);
        // There is no direct getData call for the first load: it runs when this auto refresh fires
        // the listener registered just below.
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
        // Runs once per creation, so the icon shows the server's collected state before the user
        // taps anything.
        getIsCollect();
    }

    /**
     * Sends the car id with type "2" and the stored "mid". The server decides whether to add or
     * remove the collection, so the client holds no local collected flag.
     */
    private void collectOrNot() {
        String id = getIntent().getStringExtra("id");
        OkGo.<BaseModel<Integer>>post("http://api.example/interfaces/car/collect")
                .params("mid", SpUtil.getInstance().getStringValue("mid"))
                .params("car_id",id)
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
                        // The icon is picked from the reply text: if the message equals the fixed
                        // cancel string, the shoucang drawable is shown; any other success message
                        // shows shoucang1. The server's message text is toasted in every case.
                        if (response.body().code == 200) {
                            binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(null , response.body().message.equals("取消收藏成功") ?  getResources().getDrawable(R.mipmap.shoucang) : getResources().getDrawable(R.mipmap.shoucang1) , null ,null);
                        }
                    }

                    @Override
                    public BaseModel convertResponse(okhttp3.Response rawResponse) throws Throwable {
                        // The reply is parsed into the raw BaseModel class, so Gson turns a
                        // numeric data field into a Double whatever type the callback declares.
                        return new Gson().fromJson(rawResponse.body().string() , BaseModel.class);
                    }
                });
    }

    /**
     * Asks the server whether this car is collected, using the same id, mid and type as
     * collectOrNot.
     */
    private void getIsCollect() {
        String id = getIntent().getStringExtra("id");

        OkGo.<BaseModel<Double>> post("http://api.example/interfaces/car/is_collect")
                .params("mid", SpUtil.getInstance().getStringValue("mid"))
                .params("car_id",id)
                .params("type", "2")
                .execute(new AbsCallback<BaseModel<Double>>() {
                    @Override
                    public void onSuccess(Response<BaseModel<Double>> response) {
                        if (response.body().code == 200) {
                            // data is read as a Double because of the raw parse below. For
                            // example, 0.0 shows shoucang, and any non-zero value such as 1.0
                            // shows shoucang1.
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
     * Posts the intent id as "aid". Only a 200 reply changes the list, so a failed refresh leaves
     * the previous content in place.
     */
    private void getData(){
        String id = getIntent().getStringExtra("id");
            OkGo.<BaseModel<CarDetailModel>>post("http://api.example/interfaces/car/all_detail_new")
                    .params("aid" , id)
                    .execute(new AbsCallback<BaseModel<CarDetailModel>>() {
                        @Override
                        public void onSuccess(Response<BaseModel<CarDetailModel>> response) {
                            if (response.body().code == 200) {
                                // Clearing first keeps repeated refreshes from stacking duplicate
                                // banner and info sections.
                                delegateAdapter.clear();
                                delegateAdapter.addAdapter(new CarsDetailBannerAdapter(response.body().data.banner));
                                delegateAdapter.addAdapter(new CarsDetailInfoAllCountryAdapter2(response.body().data));
                                // The listener is replaced on each successful load, so the call
                                // button always dials the phone from the most recent response.
                                // Before the first success, the button has no listener from this
                                // code.
                                binding.tvCheyuanfang.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        PhoneUtils.call(CarsAllChinaDetailActivity2.this, response.body().data.phone);
                                    }
                                });
                            }
                        }

                        @Override
                        public BaseModel<CarDetailModel> convertResponse(okhttp3.Response response) throws Throwable {
                            // Unlike the collect calls, a TypeToken keeps the generic type, so
                            // data comes back as a CarDetailModel.
                            return new Gson().fromJson(response.body().string() , new TypeToken<BaseModel<CarDetailModel>>(){}.getType());
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            // onFinish runs after success or failure, so the refresh spinner stops
                            // either way.
                            binding.refreshLayout.finishRefresh(true);
                        }
                    });

    }

    private void getPhone() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cars_all_china_detail2;
    }
}
