/*
 * Signs the user in either by phone and SMS code or through WeChat. On success it stores the
 * returned mid and phone in SpUtil and opens MainActivity. Phone login runs login, then an
 * optional ProtocolDialog, then doLogin, which checks the agreement checkbox and both fields
 * before posting. WeChat login goes through the dialog to authorizeWechat; its ShareSDK callback
 * extracts the openid and hands it to wechatLogin, and any non-200 reply there sends the openid on
 * to BindPhoneActivity. A 60-second CountDownTimer, started after a successful code request, locks
 * the code button and is cancelled in onDestroy.
 */
package com.lc.fanshucar.ui.activity.user.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.fanshucar.R;
import com.lc.fanshucar.base.AbsActivity;
import com.lc.fanshucar.base.BaseModel;
import com.lc.fanshucar.databinding.ActivityLoginBinding;
import com.lc.fanshucar.ui.activity.main.MainActivity;
import com.lc.fanshucar.ui.activity.user.bindphone.BindPhoneActivity;
import com.lc.fanshucar.ui.activity.user.login.model.CodeEntity;
import com.lc.fanshucar.ui.activity.user.login.model.LoginModel;
import com.lc.fanshucar.ui.activity.web.WebViewActivity;
import com.lc.fanshucar.ui.dialog.ProtocolDialog;
import com.lc.fanshucar.utils.SpUtil;
import com.lc.fanshucar.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 登录
 */
public class LoginActivity extends AbsActivity<ActivityLoginBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView(ActivityLoginBinding binding) {
        setTitleAndBack("");
        setTitleBarTransparentColor();

        // The two agreement links open the hosted texts in WebViewActivity, titled with the third
        // argument.
        binding.tvUser.setOnClickListener(v -> {
            WebViewActivity.forward(this, "http://api.carapp.example/interfaces/info/protocol?field=user_protocol", "用户协议");
        });

        binding.tvPrivacy.setOnClickListener(v -> {
            WebViewActivity.forward(this, "http://api.carapp.example/interfaces/info/protocol?field=yinsi_protocol", "隐私政策");
        });

        binding.tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getCode();
            }
        });

        binding.tvLogin.setOnClickListener(v -> login());

        binding.ivWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping WeChat always shows the agreement dialog first, whatever the has_read
                // flag used by phone login says. Only confirming starts authorization; cancelling
                // does nothing.
                ProtocolDialog dialog = new ProtocolDialog();
                dialog.setOnActionListener(new ProtocolDialog.OnActionListener() {
                    @Override
                    public void onEnsure() {
                        authorizeWechat(binding);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                dialog.show(getSupportFragmentManager(), "");
            }
        });
    }

    /**
     * 微信登录
     */
    private void authorizeWechat(ActivityLoginBinding binding) {
        // The checkbox is checked again here, so confirming the dialog alone is not enough. An
        // unticked box stops before any ShareSDK call.
        if (!binding.cb.isChecked()) {
            ToastUtil.showToast("请阅读并同意《用户协议》及《隐私政策》");
            return;
        }

        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        // ShareSDK is given this activity before showUser so that authorization is launched from
        // it.
        ShareSDK.setActivity(this);

        //回调信息，可以在这里获取基本的授权返回的信息
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                // Scans the result map for the "openid" key and casts its value to String. If the
                // key is absent, openid keeps its initial value and is still posted.
                Set<Map.Entry<String, Object>> entries = res.entrySet();
                String openid = "";
                for (Map.Entry<String, Object> entry : entries) {
                    if (entry.getKey().equals("openid")) {
                        openid = (String) entry.getValue();
                    }
                }
                wechatLogin(openid);
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                // Errors are only logged with the action code. No toast is shown, and no loading
                // was started, so nothing needs resetting.
                Log.e("code", "" + action);
            }

            @Override
            public void onCancel(Platform platform, int action) {
            }
        });
        // Passing null asks ShareSDK to authorize and fetch the current user's own profile; the
        // result arrives in onComplete above.
        platform.showUser(null);//授权并获取用户信息
    }

    /**
     * 微信登录
     */
    private void wechatLogin(String openid) {
        // Posts only the openid; the reply's code decides which branch follows.
        OkGo.<LoginModel>post("https://api.carapp.example/interfaces/auth/WeChatLogin")
                .params("openid", openid)
                .execute(new AbsCallback<LoginModel>() {
                    @Override
                    public void onSuccess(Response<LoginModel> response) {
                        ToastUtil.showToast(response.body().message);
                        // On code 200 the mid and phone from the reply are saved, and this screen
                        // is finished behind MainActivity.
                        if (response.body().code == 200) {
                            SpUtil.getInstance().setStringValue("mid", response.body().mid);
                            SpUtil.getInstance().setStringValue("phone", response.body().phone);
                            startActivity(new Intent(LoginActivity.this, MainActivity.class));
                            finish();
                        }else {
                            Intent intent = new Intent(LoginActivity.this,BindPhoneActivity.class);
                            intent.putExtra("openid",openid);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onStart(Request<LoginModel, ? extends Request> request) {
                        showLoading();
                    }

                    @Override
                    public void onFinish() {
                        dismissLoading();
                    }

                    @Override
                    public LoginModel convertResponse(okhttp3.Response response) throws Throwable {
                        Gson gson = new Gson();
                        return gson.fromJson(response.body().string(), LoginModel.class);
                    }
                });
    }

    /**
     * 登录
     */
    private void login() {
        // Fields are read and trimmed before the dialog appears. The values posted are therefore
        // those present at tap time, even if the user edits them while the dialog is open.
        String phone = binding.etPhone.getText().toString().trim();
        String code = binding.etCode.getText().toString().trim();

        // When has_read reads false, the agreement dialog must be confirmed first; otherwise
        // doLogin runs at once.
        if (!SpUtil.getInstance().getBooleanValue("has_read")) {
            ProtocolDialog dialog = new ProtocolDialog();
            dialog.setOnActionListener(new ProtocolDialog.OnActionListener() {
                @Override
                public void onEnsure() {
                    doLogin(phone, code);
                }

                @Override
                public void onCancel() {

                }
            });
            dialog.show(getSupportFragmentManager(), "");
        } else {
            doLogin(phone, code);
        }

    }

    /**
     * 请求登录
     */
    private void doLogin(String phone, String code) {
        // Checks run in order: checkbox, phone, code. The first failure shows its toast and
        // returns without sending a request.
        if (!binding.cb.isChecked()) {
            ToastUtil.showToast("请阅读并同意《用户协议》及《隐私政策》");
            return;
        }

        if (phone.isEmpty()) {
            ToastUtil.showToast("请输入手号码");
            return;
        }

        if (code.isEmpty()) {
            ToastUtil.showToast("请输入短信验证码");
            return;
        }

        // Unlike the bind call, the SMS code goes in a parameter named "code". The invite code is
        // sent trimmed and may be blank.
        OkGo.<LoginModel>post("https://api.carapp.example/interfaces/auth/phone_login").params("code", code).params("phone", phone).params("invite_code", binding.etInviteCode.getText().toString().trim())
                .execute(new AbsCallback<LoginModel>() {
                    @Override
                    public void onStart(Request<LoginModel, ? extends Request> request) {
                        showLoading();
                    }

                    @Override
                    public void onFinish() {
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(Response<LoginModel> response) {
                        ToastUtil.showToast(response.body().message);
                        if (response.body().code == 200) {
                            SpUtil.getInstance().setStringValue("mid", response.body().mid);
                            // The phone stored is the typed one, while mid comes from the reply.
                            SpUtil.getInstance().setStringValue("phone", phone);

                            startActivity(new Intent(LoginActivity.this, MainActivity.class));
                            finish();
                        }
                    }

                    @Override
                    public LoginModel convertResponse(okhttp3.Response response) throws Throwable {
                        Gson gson = new Gson();
                        return gson.fromJson(response.body().string(), LoginModel.class);
                    }
                });
    }

    /**
     * Same 60 s countdown in 1 s steps as on the bind screen. For example, 42 300 ms left shows
     * "42s", and the button stays unclickable until onFinish.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.tvCode.setClickable(false);
            binding.tvCode.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            binding.tvCode.setClickable(true);
            binding.tvCode.setText("获取验证码");
        }
    };

    /**
     * 获取验证码
     */
    private void getCode() {
        String phone = binding.etPhone.getText().toString().trim();
        if (phone.isEmpty()) {
            ToastUtil.showToast("请输入手号码");
            return;
        }

        OkGo.<BaseModel<CodeEntity>>post("https://api.carapp.example/interfaces/auth/getCode").params("phone", phone)
                .params("type", "login")
                .execute(new AbsCallback<BaseModel<CodeEntity>>() {
                    @Override
                    public void onSuccess(Response<BaseModel<CodeEntity>> response) {
                        // The message is toasted for every reply. Only code 200 starts the timer,
                        // so a rejected number leaves the button usable.
                        ToastUtil.showToast(response.body().message);
                        if (response.body().code == 200) {
                            timer.start();
                        }
                    }

                    @Override
                    public BaseModel<CodeEntity> convertResponse(okhttp3.Response response) throws Throwable {
                        Gson gson = new Gson();
                        // The anonymous TypeToken subclass captures BaseModel<CodeEntity>, so Gson
                        // fills the nested CodeEntity rather than a generic map.
                        Type type = new TypeToken<BaseModel<CodeEntity>>() {
                        }.getType();
                        return gson.fromJson(response.body().string(), type);
                    }

                    @Override
                    public void onStart(Request<BaseModel<CodeEntity>, ? extends Request> request) {
                        // The super calls run first, then showLoading and dismissLoading bracket
                        // the request.
                        super.onStart(request);
                        showLoading();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dismissLoading();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancel the timer before the activity is torn down so that a later tick cannot write to
        // its views.
        timer.cancel();
        super.onDestroy();
    }
}
