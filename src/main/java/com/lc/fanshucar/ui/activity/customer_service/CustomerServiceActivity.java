/*
 * Shows a phone number fetched from a config endpoint and lets the user dial it. initView sets the
 * title bar and then calls getData. getData posts the stored mid and parses the JSON body into
 * BaseModel of ConfigModel with Gson. On a 200 code it writes the number into the text view and
 * wires the call button. Each tap on that button asks for the phone permission: if granted it
 * dials, if refused it opens the app settings page.
 */
package com.lc.fanshucar.ui.activity.customer_service;

import android.Manifest;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.fanshucar.R;
import com.lc.fanshucar.base.AbsActivity;
import com.lc.fanshucar.base.BaseModel;
import com.lc.fanshucar.databinding.ActivityCustomerServiceBinding;
import com.lc.fanshucar.ui.activity.my_pocket.ConfigModel;
import com.lc.fanshucar.utils.PhoneUtils;
import com.lc.fanshucar.utils.SpUtil;
import com.lc.fanshucar.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.functions.Consumer;

public class CustomerServiceActivity extends AbsActivity<ActivityCustomerServiceBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, CustomerServiceActivity.class));
    }

    @Override
    protected void initView(ActivityCustomerServiceBinding binding) {
        setTitleAndBack("客服服务");
        setTitleBarMainColor();
        getData();
    }

    private void getData() {
        // The mid saved in SpUtil goes out as a form parameter; onStart shows the loading view and
        // onFinish hides it again.
        OkGo.<BaseModel<ConfigModel>>post("http://api.example/interfaces/auth/get_config").params("mid", SpUtil.getInstance().getStringValue("mid")).execute(new AbsCallback<BaseModel<ConfigModel>>() {
            @Override
            public BaseModel<ConfigModel> convertResponse(okhttp3.Response response) throws Throwable {
                // The whole body is read once and handed to Gson, with the TypeToken keeping the
                // generic BaseModel of ConfigModel type.
                return new Gson().fromJson(response.body().string(), new TypeToken<BaseModel<ConfigModel>>() {
                }.getType());
            }

            @Override
            public void onStart(Request<BaseModel<ConfigModel>, ? extends Request> request) {
                showLoading();
            }

            @Override
            public void onSuccess(Response<BaseModel<ConfigModel>> response) {
                BaseModel<ConfigModel> model = response.body();
                // Any code other than 200 shows the server message and stops, leaving the number
                // blank and the call button without a listener.
                if (model.code != 200) {
                    ToastUtil.showToast(model.message);
                    return;
                }
                binding.tv.setText(model.data.tel);
                // The click handler is attached only here, so before the config arrives the call
                // button does nothing; each tap requests CALL_PHONE again and hands the
                // subscription to addDisposable.
                binding.tvCall.setOnClickListener(v -> addDisposable(new RxPermissions(activity).request(Manifest.permission.CALL_PHONE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Throwable {
                        if (granted) {
                            // Dials the number captured from this same response, the one shown in
                            // the text view.
                            PhoneUtils.call(activity, model.data.tel);
                        } else {
                            PermissionChecker.launchAppDetailsSettings(activity);
                        }
                    }
                })));
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_service;
    }
}
