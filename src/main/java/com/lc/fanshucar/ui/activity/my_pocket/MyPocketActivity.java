/*
 * Shows the user's wallet balance. On view setup it posts the stored mid to the config endpoint,
 * parses the reply into a BaseModel wrapping ConfigModel, and writes the balance into tvMoney. A
 * loading indicator appears when the request starts and is dismissed when it finishes, whatever
 * the outcome.
 */
package com.lc.fanshucar.ui.activity.my_pocket;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.fanshucar.R;
import com.lc.fanshucar.base.AbsActivity;
import com.lc.fanshucar.base.BaseModel;
import com.lc.fanshucar.databinding.ActivityMyPocketBinding;
import com.lc.fanshucar.utils.SpUtil;
import com.lc.fanshucar.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class MyPocketActivity extends AbsActivity<ActivityMyPocketBinding>{
    public static void start(Context context) {
        context.startActivity(new Intent(context, MyPocketActivity.class));
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_pocket;
    }

    @Override
    protected void initView(ActivityMyPocketBinding binding) {
        setTitleAndBack("我的钱包");
        setTitleBarMainColor();
        // The request is sent once per view setup, and the balance text stays as laid out until a
        // successful reply arrives.
        getData();
    }


    private void getData() {
        OkGo.<BaseModel<ConfigModel>>post("http://api.example/interfaces/auth/get_config")
                .params("mid",SpUtil.getInstance().getStringValue("mid"))
                .execute(new AbsCallback<BaseModel<ConfigModel>>() {
                    @Override
                    public void onSuccess(Response<BaseModel<ConfigModel>> response) {
                        BaseModel<ConfigModel> body = response.body();
                        // Any code other than 200 shows the server message and leaves the balance
                        // untouched.
                        if (body.code != 200) {
                            ToastUtil.showToast(body.message);
                            return;
                        }
                        // Only balance is used from the config; a balance of 12.50 displays as
                        // ¥12.50.
                        binding.tvMoney.setText("¥"+ body.data.balance);
                    }

                    @Override
                    public void onStart(Request<BaseModel<ConfigModel>, ? extends Request> request) {
                        showLoading();
                    }

                    // Reads the raw body as a string and parses it with Gson; the TypeToken keeps
                    // the nested generic type, so data becomes a ConfigModel rather than a generic
                    // map.
                    @Override
                    public BaseModel<ConfigModel> convertResponse(okhttp3.Response response) throws Throwable {
                        return new Gson().fromJson(response.body().string(), new TypeToken<BaseModel<ConfigModel>>() {
                        }.getType());
                    }

                    @Override
                    public void onFinish() {
                        dismissLoading();
                    }
                });
    }
}
