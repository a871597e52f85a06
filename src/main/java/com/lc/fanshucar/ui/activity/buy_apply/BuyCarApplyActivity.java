/*
 * Shows a purchase application form for one car and sends it to the server once the user has a
 * verification code. The car passed in by start is read back from the intent, and its details fill
 * one of two card layouts chosen by the type extra. The same type later picks the order endpoint
 * and the id field name in submit. getCode asks for an SMS code, and on success starts a 60-second
 * countdown that locks the code button. onDestroy cancels that countdown.
 */
package com.lc.fanshucar.ui.activity.buy_apply;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.fanshucar.R;
import com.lc.fanshucar.base.AbsActivity;
import com.lc.fanshucar.base.BaseModel;
import com.lc.fanshucar.databinding.ActivityBuyCarApplyBinding;
import com.lc.fanshucar.ui.activity.cars_list.model.CarsListModel;
import com.lc.fanshucar.ui.activity.user.login.model.CodeEntity;
import com.lc.fanshucar.utils.GlideUtils;
import com.lc.fanshucar.utils.PhoneUtils;
import com.lc.fanshucar.utils.PriceUtils;
import com.lc.fanshucar.utils.SpUtil;
import com.lc.fanshucar.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class BuyCarApplyActivity extends AbsActivity<ActivityBuyCarApplyBinding> {

    /**
     * Packs the car as a Serializable extra under "model" and the layout/order kind under "type";
     * getData reads both keys back, so the names must match.
     */
    public static void start(Activity context, CarsListModel item, int type) {
        Intent intent = new Intent(context, BuyCarApplyActivity.class);
        intent.putExtra("model", item);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initView(ActivityBuyCarApplyBinding binding) {
        setTitleAndBack("购车申请");
        setTitleBarMainColor();
        getData();
    }

    /**
     * Binds the car from the intent into the visible card, then wires the submit and code buttons.
     * A missing "type" extra defaults to 0, the garage layout.
     */
    private void getData() {
        CarsListModel model = (CarsListModel) getIntent().getSerializableExtra("model");
        int type = getIntent().getIntExtra("type", 0);
        // Type 0 shows the garage card with brand, model, location and colours; any other value
        // shows the new-car card with production and plate dates. Exactly one card stays visible.
        if (type == 0) {
            binding.itemGarage.getRoot().setVisibility(View.VISIBLE);
            binding.itemNew.getRoot().setVisibility(View.GONE);
            GlideUtils.display(binding.itemGarage.iv, model.cover);
            binding.itemGarage.tvName.setText(model.car_brand);
            binding.itemGarage.tvCarType.setText("车辆类型 " + model.car_model);
            binding.itemGarage.tvLocation.setText("仓库所在地 " + model.car_position);
            binding.itemGarage.tvCarColor.setText("外观颜色 " + model.car_out_color);
            binding.itemGarage.tvColorIn.setText("内饰颜色 " + model.car_inner_color);
            binding.itemGarage.tvPrice.setText(PriceUtils.displayPrice(PriceUtils.format(model.car_old_price) + "万", 10));
            binding.itemGarage.tvMoney.setText(PriceUtils.displayPrice(PriceUtils.format(model.car_now_price) + "万", 10));

            // The lambda captures this model and type, so submit posts to the endpoint that
            // matches the card that was shown.
            binding.tv.setOnClickListener(view -> submit(model, type));
        } else {
            binding.itemGarage.getRoot().setVisibility(View.GONE);
            binding.itemNew.getRoot().setVisibility(View.VISIBLE);
            GlideUtils.display(binding.itemNew.iv, model.cover);
            binding.itemNew.tvName.setText(model.car_model);
            binding.itemNew.tvProductDate.setText("生产日期 " + model.produce_time);
            binding.itemNew.tvPlateDate.setText("上牌日期 " + model.up_time);
            binding.itemNew.tvPrice.setText(PriceUtils.displayPrice(PriceUtils.format(model.car_old_price) + "万", 10));
            binding.itemNew.tvMoney.setText(PriceUtils.displayPrice(PriceUtils.format(model.car_now_price) + "万", 10));

            binding.tv.setOnClickListener(view -> submit(model, type));
        }
        binding.tvCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCode();
            }
        });
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        // Only emptiness is checked before asking for a code; the PhoneUtils format check runs
        // later, in submit.
        String phone = binding.etPhone.getText().toString().trim();
        if (phone.isEmpty()) {
            ToastUtil.showToast("请输入手号码");
            return;
        }
        // showLoading in onStart and dismissLoading in onFinish bracket the request, so the
        // loading indicator is cleared whether the call succeeds or fails.
        OkGo.<BaseModel<CodeEntity>>post("https://api.example/interfaces/auth/getCode")
                .params("phone", phone)
                .params("type", "login")
                .execute(new AbsCallback<BaseModel<CodeEntity>>() {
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

                    @Override
                    public void onSuccess(Response<BaseModel<CodeEntity>> response) {
                        ToastUtil.showToast(response.body().message);
                        // The server's message is always shown, but only code 200 starts the
                        // countdown, so a rejected request leaves the button clickable.
                        if (response.body().code == 200) {
                            timer.start();
                        }
                    }

                    // Reads the raw body once and parses it with a TypeToken, so the generic
                    // CodeEntity type survives erasure.
                    @Override
                    public BaseModel<CodeEntity> convertResponse(okhttp3.Response response) throws Throwable {
                        String jsonStr = response.body().string();
                        Gson gson = new Gson();
                        return gson.fromJson(jsonStr, new TypeToken<BaseModel<CodeEntity>>() {
                        }.getType());
                    }
                });
    }

    /**
     * Counts 60 s down in 1 s ticks. Each tick keeps the button unclickable and shows whole
     * seconds left. For example, 42500 ms remaining shows "42s" through integer division. onFinish
     * restores the click and the original label.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @SuppressLint("SetTextI18n")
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
     * Checks the fields in a fixed order (name, phone present, phone format, code). It stops at
     * the first failure with its own toast, so at most one message appears per tap.
     */
    private void submit(CarsListModel model, int type) {
        String name = binding.etName.getText().toString().trim();
        String phone = binding.etPhone.getText().toString().trim();
        String code = binding.etCode.getText().toString().trim();
        if (name.isEmpty()) {
            ToastUtil.showToast("请输入姓名");
            return;
        }
        if (phone.isEmpty()) {
            ToastUtil.showToast("请输入手机号");
            return;
        }
        if (!PhoneUtils.isPhone(phone)) {
            ToastUtil.showToast("请输入正确的手机号");
            return;
        }
        if (code.isEmpty()) {
            ToastUtil.showToast("请输入验证码");
            return;
        }
        // Type 0 posts to real_order with the car id as "rid"; any other type posts to new_order
        // with it as "nid". The user's "mid" comes from SpUtil.
        OkGo.<BaseModel>post(type == 0 ? "https://api.example/interfaces/car/real_order" : "https://api.example/interfaces/car/new_order")
                .params("mid", SpUtil.getInstance().getStringValue("mid"))
                .params(type == 0 ? "rid" : "nid", model.id)
                .params("name", name)
                .params("phone", phone)
                .params("code", code)
                .execute(new AbsCallback<BaseModel>() {
                    @Override
                    public void onStart(Request<BaseModel, ? extends Request> request) {
                        super.onStart(request);
                        showLoading();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(Response<BaseModel> response) {
                        ToastUtil.showToast(response.body().message);
                        // Only code 200 closes the form; any other code keeps the entered data on
                        // screen after its message is shown.
                        if (response.body().code == 200) {
                            finish();
                        }
                    }

                    @Override
                    public BaseModel convertResponse(okhttp3.Response response) throws Throwable {
                        String jsonStr = response.body().string();
                        Gson gson = new Gson();
                        return gson.fromJson(jsonStr, BaseModel.class);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_car_apply;
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super stops further onTick calls from touching the binding after the
        // activity is gone.
        timer.cancel();
        super.onDestroy();
    }
}
