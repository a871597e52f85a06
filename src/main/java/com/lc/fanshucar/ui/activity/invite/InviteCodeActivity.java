/*
 * Loads the signed-in user's invite code and its image. It posts the user id stored under "mid"
 * and parses the flat JSON reply straight into InviteCodeModel. A 200 code fills the code text and
 * image, and a 400 code shows the server message and closes the screen.
 */
package com.lc.fanshucar.ui.activity.invite;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.lc.fanshucar.R;
import com.lc.fanshucar.base.AbsActivity;
import com.lc.fanshucar.databinding.ActivityInviteCodeBinding;
import com.lc.fanshucar.utils.GlideUtils;
import com.lc.fanshucar.utils.SpUtil;
import com.lc.fanshucar.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

public class InviteCodeActivity extends AbsActivity<ActivityInviteCodeBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, InviteCodeActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_code;
    }

    @Override
    protected void initView(ActivityInviteCodeBinding binding) {
        setTitleAndBack("我的邀请码");
        setTitleBarTransparentColor();

        // The request is sent once, from initView, so the data reloads only when the activity is
        // recreated.
        OkGo.<InviteCodeModel>post("http://freight-app.example/interfaces/auth/my_code")
                .params("user_id", SpUtil.getInstance().getStringValue("mid"))
                .execute(new AbsCallback<InviteCodeModel>() {
                    @Override
                    public void onSuccess(Response<InviteCodeModel> response) {
                        // Codes other than 200 and 400 leave the screen as it is, with nothing
                        // shown.
                        if (response.body().code == 200) {
                            binding.tvCode.setText(response.body().my_code);
                            GlideUtils.display(binding.ivCode, response.body().image);
                        } else if (response.body().code == 400) {
                            ToastUtil.showToast(response.body().message);
                            finish();
                        }
                    }

                    @Override
                    public InviteCodeModel convertResponse(okhttp3.Response response) throws Throwable {
                        // The reply is not wrapped in BaseModel, so Gson maps it directly onto
                        // InviteCodeModel.
                        return new Gson().fromJson(response.body().string(), InviteCodeModel.class);
                    }
                });
    }
}
