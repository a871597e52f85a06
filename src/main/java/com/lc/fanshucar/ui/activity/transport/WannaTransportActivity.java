/*
 * Shows a route and a reference price passed in from a price query and lets the user go on to the
 * order form. It also loads a config whose tel value backs the phone button. start() packs the
 * QueryResultModel as the data extra. initView reads it back and forwards the same object to
 * WannaTransportEditActivity as the model extra. getData posts the stored mid and shows a loading
 * indicator while the request runs. It attaches the dial handler only on a 200 response, so before
 * that this code gives the phone view no action.
 */
package com.lc.fanshucar.ui.activity.transport;

import android.Manifest;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.fanshucar.R;
import com.lc.fanshucar.base.AbsActivity;
import com.lc.fanshucar.base.BaseModel;
import com.lc.fanshucar.databinding.ActivityWannaTransportCarBinding;
import com.lc.fanshucar.ui.activity.my_pocket.ConfigModel;
import com.lc.fanshucar.ui.activity.query_price.QueryResultModel;
import com.lc.fanshucar.utils.PhoneUtils;
import com.lc.fanshucar.utils.SpUtil;
import com.lc.fanshucar.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.functions.Consumer;

public class WannaTransportActivity extends AbsActivity<ActivityWannaTransportCarBinding> {

    /**
     * Callers should open this screen through here, because the extra key must match the one
     * initView reads.
     */
    public static void start(Context context, QueryResultModel data) {
        context.startActivity(new Intent(context, WannaTransportActivity.class).putExtra("data", data));
    }

    @Override
    protected void initView(ActivityWannaTransportCarBinding binding) {
        setTitleAndBack("我要运车");
        setTitleBarTransparentColor();

        QueryResultModel data = (QueryResultModel) getIntent().getSerializableExtra("data");
        // Without data, the three fields keep their layout defaults.
        if (data != null) {
            binding.etStart.setText(data.start);
            binding.etEnd.setText(data.end);
            binding.tvPrice.setText("参考价格：" + data.price);
        }

        binding.tv.setOnClickListener(view -> {
            startActivity(new Intent(this, WannaTransportEditActivity.class).putExtra("model", data));
        });

        getData();
    }

    private void getData() {
        OkGo.<BaseModel<ConfigModel>>post("http://api.carapp.example/interfaces/auth/get_config")
                .params("mid", SpUtil.getInstance().getStringValue("mid"))
                .execute(new AbsCallback<BaseModel<ConfigModel>>() {
                    @Override
                    public void onStart(Request<BaseModel<ConfigModel>, ? extends Request> request) {
                        showLoading();
                    }

                    @Override
                    public void onSuccess(Response<BaseModel<ConfigModel>> response) {
                        BaseModel<ConfigModel> model = response.body();
                        // A non-200 code shows the server message and leaves tvPhone without a
                        // listener.
                        if (model.code != 200) {
                            ToastUtil.showToast(model.message);
                            return;
                        }
                        // The listener captures this response's model, so every tap dials the tel
                        // it carried.
                        binding.tvPhone.setOnClickListener(view -> {
                            addDisposable(new RxPermissions(activity).request(Manifest.permission.CALL_PHONE)
                                    .subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean granted) throws Throwable {
                                            // On denial, the app's system settings page opens so
                                            // the permission can be granted there.
                                            if (granted) PhoneUtils.call(activity, model.data.tel);
                                            else PermissionChecker.launchAppDetailsSettings(activity);
                                        }
                                    }));
                        });
                    }

                    @Override
                    public BaseModel<ConfigModel> convertResponse(okhttp3.Response response) throws Throwable {
                        // The TypeToken keeps the generic ConfigModel type, which BaseModel.class
                        // alone would lose, so model.data is built as a ConfigModel.
                        return new Gson().fromJson(response.body().string(), new TypeToken<BaseModel<ConfigModel>>(){}.getType());
                    }

                    @Override
                    public void onFinish() {
                        // onFinish pairs with onStart, so the indicator is dismissed after either
                        // success or error.
                        dismissLoading();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wanna_transport_car;
    }
}
