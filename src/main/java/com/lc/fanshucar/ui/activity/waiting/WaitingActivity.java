/*
 * Shows a waiting screen whose text depends on the int "type" extra set by start. A nonzero type
 * puts fixed text up at once. Type 0 posts the stored mid to a config endpoint and shows a loading
 * indicator while the call runs. It then parses the reply with Gson and writes the returned tel
 * into the text, or toasts the server message when code is not 200.
 */
package com.lc.fanshucar.ui.activity.waiting;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.fanshucar.R;
import com.lc.fanshucar.base.AbsActivity;
import com.lc.fanshucar.base.BaseModel;
import com.lc.fanshucar.databinding.ActivityWaitingBinding;
import com.lc.fanshucar.ui.activity.my_pocket.ConfigModel;
import com.lc.fanshucar.utils.SpUtil;
import com.lc.fanshucar.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

public class WaitingActivity extends AbsActivity<ActivityWaitingBinding> {
    /**
     * The type picks the branch in initView: 0 fetches the contact number, and any other value
     * shows the fixed text.
     */
    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, WaitingActivity.class).putExtra("type", type));
    }

    @Override
    protected void initView(ActivityWaitingBinding binding) {
        setTitleAndBack("");
        setTitleBarMainColor();
        // A missing extra reads as 0, so launching without start takes the network branch.
        int type = getIntent().getIntExtra("type", 0);
        if (type != 0) {
            binding.tv.setText("去看看其他的车源吧");
        } else {
            // The mid sent with the request is read from SpUtil under the key "mid".
            PostRequest<BaseModel<ConfigModel>> request = OkGo.<BaseModel<ConfigModel>>post("http://carapp.example/interfaces/auth/get_config")
                    .params("mid", SpUtil.getInstance().getStringValue("mid"));
            request.execute(new AbsCallback<BaseModel<ConfigModel>>() {

                @Override
                public void onStart(Request<BaseModel<ConfigModel>, ? extends Request> request) {
                    // Runs before the request is sent; onFinish pairs it with dismissLoading.
                    showLoading();
                }

                @Override
                public void onSuccess(Response<BaseModel<ConfigModel>> response) {
                    BaseModel<ConfigModel> model = response.body();
                    // Any code other than 200 stops here after toasting the server message, so the
                    // layout's own text stays in place.
                    if (model.code != 200) {
                        ToastUtil.showToast(model.message);
                        return;
                    }
                    binding.tv.setText("垫款发车暂未开通线上业务\n如有需要联系：" + model.data.tel);
                }

                // Runs before onSuccess and turns the raw body into BaseModel<ConfigModel>. The
                // TypeToken keeps the generic argument, so Gson parses data as ConfigModel rather
                // than as a plain map.
                @Override
                public BaseModel<ConfigModel> convertResponse(okhttp3.Response response) throws Throwable {
                    Gson gson = new Gson();
                    return gson.fromJson(response.body().string(), new TypeToken<BaseModel<ConfigModel>>() {
                    }.getType());
                }

                @Override
                public void onFinish() {
                    // OkGo calls this after both success and error, so the loading indicator is
                    // dismissed either way.
                    dismissLoading();
                }
            });
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_waiting;
    }


}
