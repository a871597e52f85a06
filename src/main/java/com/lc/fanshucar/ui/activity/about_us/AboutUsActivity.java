/*
 * Shows the about page: a title bar set up through AbsActivity helpers, the app version from
 * AppUtils, and a logo fetched from a config endpoint. initView runs the setup and starts the
 * asynchronous request. In the callback, convertResponse first parses the raw body with Gson into
 * BaseModel<ConfigModel>. onSuccess then toasts the server message unless code is 200, in which
 * case it loads data.logo into binding.iv.
 */
package com.lc.fanshucar.ui.activity.about_us;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.fanshucar.R;
import com.lc.fanshucar.base.AbsActivity;
import com.lc.fanshucar.base.BaseModel;
import com.lc.fanshucar.databinding.ActivityAboutUsBinding;
import com.lc.fanshucar.ui.activity.my_pocket.ConfigModel;
import com.lc.fanshucar.utils.AppUtils;
import com.lc.fanshucar.utils.GlideUtils;
import com.lc.fanshucar.utils.SpUtil;
import com.lc.fanshucar.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

/**
 * 关于我们页面
 */
public class AboutUsActivity extends AbsActivity<ActivityAboutUsBinding> {

    /**
     * 启动关于我们页面
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AboutUsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initView(ActivityAboutUsBinding binding) {
        setTitleAndBack("关于我们");
        setTitleBarMainColor();
        // The request is asynchronous, so the version text below is normally shown before the logo
        // arrives.
        getData();
        binding.tvVersion.setText(AppUtils.getVersionName(activity));
    }

    private void getData(){
        OkGo.<BaseModel<ConfigModel>>post("http://app-server.example/interfaces/auth/get_config")
                .params("mid", SpUtil.getInstance().getStringValue("mid"))
                .execute(new AbsCallback<BaseModel<ConfigModel>>() {
                    @Override
                    public void onSuccess(Response<BaseModel<ConfigModel>> response) {
                        BaseModel<ConfigModel> body = response.body();
                        // Any code other than 200 counts as failure: the server message is toasted
                        // and the logo is left unchanged.
                        if (body.code != 200) {
                            ToastUtil.showToast(body.message);
                            return;
                        }

                        GlideUtils.displayAvatar(binding.iv,body.data.logo);

                    }

                    @Override
                    public BaseModel<ConfigModel> convertResponse(okhttp3.Response response) throws Throwable {
                        // This runs before onSuccess and reads the whole body as a string; the
                        // TypeToken keeps the generic type, so Gson fills data as a ConfigModel
                        // instead of a map.
                        String json = response.body().string();
                        Gson gson = new Gson();
                        return gson.fromJson(json, new TypeToken<BaseModel<ConfigModel>>(){}.getType());
                    }
                });
    }

}
