/*
 * Lets the user type a truck plate and look up its latest location. Tapping tv trims the input,
 * rejects an empty plate with a toast, then posts a lookup request. The reply is parsed into a
 * BaseModel wrapping OnRoadMapModel, and only a 200 code with data status 1001 opens the map
 * screen with the plate and result.
 */
package com.lc.fanshucar.ui.activity.on_road_query;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.fanshucar.R;
import com.lc.fanshucar.base.AbsActivity;
import com.lc.fanshucar.base.BaseModel;
import com.lc.fanshucar.databinding.ActivityOnRoadQueryBinding;
import com.lc.fanshucar.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class OnRoadQueryActivity extends AbsActivity<ActivityOnRoadQueryBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, OnRoadQueryActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_on_road_query;
    }

    @Override
    protected void initView(ActivityOnRoadQueryBinding binding) {
        setTitleAndBack("在途查询");
        setTitleBarTransparentColor();
        binding.tv.setOnClickListener(v -> {
            // Because of the trim, input of only spaces counts as empty and is rejected.
            String plate = binding.etStart.getText().toString().trim();
            if (plate.isEmpty()) {
                ToastUtil.showToast("请输入货车车牌号");
                return;
            }
            String bdKey = "vclN,timeNearby";//根据车辆vin查询车辆最新位置v3
            // Builds a two-part comma-separated value to go with the two comma-separated names in
            // bdKey; plate AB123 gives AB123,168.
            String value = plate + ",168";
            OkGo.<BaseModel<OnRoadMapModel>>post("http://api.example/interfaces/beidou/getInfo")
                    .params("name", bdKey)
                    .params("value", value)
                    .params("interface", "vLastLocationV3")
                    .execute(new AbsCallback<BaseModel<OnRoadMapModel>>() {
                        @Override
                        public void onStart(Request<BaseModel<OnRoadMapModel>, ? extends Request> request) {
                            showLoading();
                        }

                        @Override
                        public void onFinish() {
                            dismissLoading();
                        }

                        // A null body, a code other than 200, null data or any other status ends
                        // silently with no toast, and the loading indicator is still dismissed in
                        // onFinish.
                        @Override
                        public void onSuccess(Response<BaseModel<OnRoadMapModel>> response) {
                            BaseModel<OnRoadMapModel> body = response.body();
                            if (body != null && body.code == 200) {
                                OnRoadMapModel data = body.data;
                                if (data != null) {
                                    if (data.status == 1001) {
                                        // plate is captured at click time, so the map title uses
                                        // the text as it was when the request was sent.
                                        OnRoadQueryMapActivity.start(activity, plate, data);
                                    }
                                }
                            }
                        }

                        // Parses the body with Gson; the TypeToken keeps the nested generic type.
                        @Override
                        public BaseModel<OnRoadMapModel> convertResponse(okhttp3.Response response) throws Throwable {
                            return new Gson().fromJson(response.body().string(), new TypeToken<BaseModel<OnRoadMapModel>>() {
                            }.getType());
                        }
                    });
        });
    }
}
