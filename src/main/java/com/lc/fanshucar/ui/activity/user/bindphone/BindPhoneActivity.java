/*
 * Links a WeChat openid to a phone number. The openid arrives in the launching Intent and is
 * posted to the bind endpoint together with the entered phone, SMS code and invite code. The code
 * button calls getCode, and a 200 reply from it starts a 60-second countdown that locks the
 * button. A 200 bind reply stores mid and phone through SpUtil, finishes the collected activities
 * and opens MainActivity. The timer is cancelled in onDestroy.
 */
package com.lc.fanshucar.ui.activity.user.bindphone;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.fanshucar.R;
import com.lc.fanshucar.base.AbsActivity;
import com.lc.fanshucar.base.BaseModel;
import com.lc.fanshucar.databinding.ActivityBindPhoneBinding;
import com.lc.fanshucar.ui.activity.main.MainActivity;
import com.lc.fanshucar.ui.activity.user.login.model.CodeEntity;
import com.lc.fanshucar.ui.activity.user.login.model.LoginModel;
import com.lc.fanshucar.utils.SpUtil;
import com.lc.fanshucar.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.mq.mylibrary.view.ActivityCollector;

import java.lang.reflect.Type;

/**
 * 绑定手机
 */
public class BindPhoneActivity extends AbsActivity<ActivityBindPhoneBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initView(ActivityBindPhoneBinding binding) {
        setTitleBarTransparentColor();
        setTitleAndBack("");

        binding.tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getCode();
            }
        });

        binding.tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both fields are trimmed, so input made only of spaces counts as empty. Each
                // empty field stops here with a toast, and nothing is sent until both are filled.
                String phone = binding.etPhone.getText().toString().trim();
                if (phone.isEmpty()){
                    ToastUtil.showToast("请输入手机号码");
                    return;
                }
                String code = binding.etCode.getText().toString().trim();
                if (code.isEmpty()){
                    ToastUtil.showToast("请输入验证码");
                    return;
                }
                // The openid comes from the Intent extra set by the launching screen. The invite
                // code is not checked and is sent even when blank.
                OkGo.<LoginModel>post("https://api.carapp.example/interfaces/auth/bind")
                        .params("openid",getIntent().getStringExtra("openid"))
                        .params("phone",phone)
                        .params("yzm",code)
                        .params("invite_code",binding.etInviteCode.getText().toString().trim())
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
                                // The server message is shown whatever the outcome. Only code 200
                                // counts as a successful bind; any other code leaves the user on
                                // this screen to try again.
                                ToastUtil.showToast(response.body().message);
                                if (response.body().code==200){
                                    SpUtil.getInstance().setStringValue("mid",response.body().mid);
                                    SpUtil.getInstance().setStringValue("phone",phone);
                                    // The activities tracked by ActivityCollector are finished
                                    // before MainActivity is started, so the main screen is what
                                    // remains after binding.
                                    ActivityCollector.finishAll();
                                    startActivity(new Intent(BindPhoneActivity.this, MainActivity.class));
                                }
                            }

                            @Override
                            public LoginModel convertResponse(okhttp3.Response response) throws Throwable {
                                // The raw body is parsed straight into LoginModel with Gson. The
                                // OkHttp body can be read only once, so it is consumed here alone.
                                Gson gson = new Gson();
                                return gson.fromJson(response.body().string(),LoginModel.class);
                            }
                        });
            }
        });
    }

    /**
     * Counts down 60 s in 1 s steps. Each tick disables the code button and shows the whole
     * seconds left: 59 000 ms left shows "59s", and 58 500 ms shows "58s" because the integer
     * division truncates.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.tvCode.setClickable(false);
            binding.tvCode.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // On expiry the button becomes clickable again and its label is restored, so a new
            // code can be requested.
            binding.tvCode.setClickable(true);
            binding.tvCode.setText("获取验证码");
        }
    };

    /**
     * 获取验证码
     */
    private void getCode() {
        // Only emptiness is checked; the number's format is left to the server.
        String phone = binding.etPhone.getText().toString().trim();
        if (phone.isEmpty()) {
            ToastUtil.showToast("请输入手号码");
            return;
        }

        // Sends type "login", the same value LoginActivity uses. The countdown starts only on a
        // 200 reply, so a failed send does not lock the button.
        OkGo.<BaseModel<CodeEntity>>post("https://api.carapp.example/interfaces/auth/getCode").params("phone", phone)
                .params("type","login")
                .execute(new AbsCallback<BaseModel<CodeEntity>>() {
                    @Override
                    public void onSuccess(Response<BaseModel<CodeEntity>> response) {
                        ToastUtil.showToast(response.body().message);
                        if (response.body().code == 200) {
                            timer.start();
                        }
                    }

                    @Override
                    public BaseModel<CodeEntity> convertResponse(okhttp3.Response response) throws Throwable {
                        Gson gson = new Gson();
                        // The TypeToken keeps the generic argument CodeEntity, which a plain
                        // BaseModel.class would lose to erasure.
                        Type type = new TypeToken<BaseModel<CodeEntity>>() {
                        }.getType();
                        return gson.fromJson(response.body().string(), type);
                    }

                    @Override
                    public void onStart(Request<BaseModel<CodeEntity>, ? extends Request> request) {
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
        // Cancelling first stops pending ticks from updating the views of a destroyed activity.
        timer.cancel();
        super.onDestroy();
    }
}
