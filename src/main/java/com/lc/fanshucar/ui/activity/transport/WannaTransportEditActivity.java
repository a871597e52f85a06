/*
 * Collects a car transport order in a form and posts it to the transfer endpoint along with the
 * stored mid. Start and end are prefilled from the QueryResultModel extra. Car type comes back
 * from AllBrandsActivity through onActivityResult, classification and state come from attached
 * list popups, and the date comes from a year-month-day picker. Four checkbox pairs each act as a
 * yes/no choice and become 1 or 0 flags in the request. Submit is throttled, checks the fields in
 * a fixed order, and closes the screen only when the server answers with code 200.
 */
package com.lc.fanshucar.ui.activity.transport;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.jakewharton.rxbinding4.view.RxView;
import com.lc.fanshucar.R;
import com.lc.fanshucar.base.AbsActivity;
import com.lc.fanshucar.base.BaseModel;
import com.lc.fanshucar.databinding.ActivityWannaTransportEditBinding;
import com.lc.fanshucar.juhe_model.JhBrandModel;
import com.lc.fanshucar.ui.activity.brands.AllBrandsActivity;
import com.lc.fanshucar.ui.activity.query_price.QueryResultModel;
import com.lc.fanshucar.ui.activity.web.WebViewActivity;
import com.lc.fanshucar.ui.widgets.RegisterCheckBox;
import com.lc.fanshucar.utils.PickerUtil;
import com.lc.fanshucar.utils.SpUtil;
import com.lc.fanshucar.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class WannaTransportEditActivity extends AbsActivity<ActivityWannaTransportEditBinding> {

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 200 matches the one passed to AllBrandsActivity below. A cancelled pick or
        // any other code leaves the car type as it was.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            JhBrandModel brandModel = (JhBrandModel) data.getSerializableExtra("brand");
            // Only the brand name is shown, and that text is later sent as car_type.
            binding.etCarType.setText(brandModel.name);
        }
    }

    @Override
    protected void initView(ActivityWannaTransportEditBinding binding) {
        setTitleAndBack("我要运车");
        setTitleBarMainColor();

        // The extra key model is the one WannaTransportActivity uses when it opens this screen.
        QueryResultModel model = (QueryResultModel) getIntent().getSerializableExtra("model");

        binding.etStart.setText(model.start);
        binding.etEnd.setText(model.end);

        binding.ivChoose.setOnClickListener(view -> {
            // The chosen brand returns through onActivityResult with request code 200.
            AllBrandsActivity.startAllBrands(this, 200);
        });

        // The popup sets the field to the picked label, and submit sends that text as car_model.
        binding.etCarClassify.setOnClickListener(view -> new XPopup.Builder(this).atView(binding.etCarClassify).asAttachList(new String[]{"新车", "二手车"},
                null, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        binding.etCarClassify.setText(text);
                    }
                }).show());

        // The picked label is sent as car_sate.
        binding.etCarState.setOnClickListener(view -> new XPopup.Builder(this).atView(binding.etCarState).asAttachList(new String[]{"能启动", "不能启动"},
                null, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        binding.etCarState.setText(text);
                    }
                }).show());

        binding.etTime.setOnClickListener(view -> {
            // The picker's date string is stored as is and sent as start_time.
            PickerUtil.onYearMonthDayPicker(this, new com.lc.fanshucar.listener.OnSelectListener<String>() {
                @Override
                public void onSelect(String date) {
                    binding.etTime.setText(date);
                }
            });
        });

        // Each pair is kept exclusive by hand: a tap always checks the tapped box and clears its
        // partner, so tapping an already checked box leaves it checked instead of toggling it off.
        // Until a tap, both boxes may be unchecked, which submit sends as 0.
        binding.cbFpNeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.cbFpNeed.setChecked(true);
                binding.cbFpNotNeed.setChecked(false);
            }
        });
        binding.cbFpNotNeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.cbFpNeed.setChecked(false);
                binding.cbFpNotNeed.setChecked(true);
            }
        });

        // Same exclusive pairing, feeding is_up.
        binding.cbTcNeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.cbTcNeed.setChecked(true);
                binding.cbTcNotNeed.setChecked(false);
            }
        });
        binding.cbTcNotNeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.cbTcNeed.setChecked(false);
                binding.cbTcNotNeed.setChecked(true);
            }
        });

        // Same pairing, feeding is_send.
        binding.cbScNeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.cbScNeed.setChecked(true);
                binding.cbScNotNeed.setChecked(false);
            }
        });
        binding.cbScNotNeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.cbScNeed.setChecked(false);
                binding.cbScNotNeed.setChecked(true);
            }
        });

        // Same pairing, feeding is_insure.
        binding.cbBxNeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.cbBxNeed.setChecked(true);
                binding.cbBxNotNeed.setChecked(false);
            }
        });
        binding.cbBxNotNeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.cbBxNeed.setChecked(false);
                binding.cbBxNotNeed.setChecked(true);
            }
        });

        // throttleFirst passes only the first tap in each 500 ms window, so a quick double tap
        // sends one order. For example, taps at 0, 200 and 600 ms call submit twice, at 0 and 600.
        RxView.clicks(binding.tv)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        submit();
                    }
                });
        // Tapping the link text inside the agree checkbox opens the transport service agreement in
        // a web view.
        binding.cbAgree.setOnWebClickListener(new RegisterCheckBox.OnWebClickListener() {
            @Override
            public void onWebClick() {
                WebViewActivity.forward(activity, "http://api.carapp.example/interfaces/info/webView", "运输服务协议");
            }
        });
    }

    /**
     * Fields are read once and then checked in form order. The first empty one shows its own toast
     * and stops, so each attempt shows at most one message.
     */
    private void submit() {
        String start = binding.etStart.getText().toString().trim();
        String end = binding.etEnd.getText().toString().trim();
        String time = binding.etTime.getText().toString();
        String carType = binding.etCarType.getText().toString().trim();
        String carNumber = binding.etCarNumber.getText().toString().trim();
        String carQuantity = binding.etCarQuantity.getText().toString().trim();
        String carEstimatePrice = binding.etCarEstimatePrice.getText().toString().trim();
        String carClassify = binding.etCarClassify.getText().toString().trim();
        String carState = binding.etCarState.getText().toString().trim();
        String carOwner = binding.etCarOwner.getText().toString().trim();
        String phone = binding.etPhone.getText().toString().trim();

        if (start.isEmpty()) {
            ToastUtil.showToast("请输入出发地");
            return;
        }
        if (end.isEmpty()) {
            ToastUtil.showToast("请输入目的地");
            return;
        }
        if (time.isEmpty()) {
            ToastUtil.showToast("请选择运车时间");
            return;
        }
        if (carType.isEmpty()) {
            ToastUtil.showToast("请输入车型");
            return;
        }
        if (carNumber.isEmpty()) {
            ToastUtil.showToast("请输入车架号车牌号");
            return;
        }
        if (carQuantity.isEmpty()) {
            ToastUtil.showToast("请输入汽车数量");
            return;
        }
        if (carEstimatePrice.isEmpty()) {
            ToastUtil.showToast("请输入估值");
            return;
        }
        if (carClassify.isEmpty()) {
            ToastUtil.showToast("请选择汽车类型");
            return;
        }
        if (carState.isEmpty()) {
            ToastUtil.showToast("请选择汽车状态");
            return;
        }
        if (carOwner.isEmpty()) {
            ToastUtil.showToast("请输入运车人姓名");
            return;
        }
        if (phone.isEmpty()) {
            ToastUtil.showToast("请输入电话号");
            return;
        }
        // The agreement is checked last, only after every field has a value.
        if (!binding.cbAgree.isChecked()) {
            ToastUtil.showToast("请遵守运输服务协议");
            return;
        }

        // Each of the four flags is 1 when the need box of its pair is checked, otherwise 0. Only
        // code and message are read from the reply, so the raw BaseModel type is enough.
        OkGo.<BaseModel>post("http://api.carapp.example/interfaces/transfer/index")
                .params("mid", SpUtil.getInstance().getStringValue("mid"))
                .params("start", start)
                .params("end", end)
                .params("start_time", time)
                .params("car_type", carType)
                .params("car_jia", carNumber)
                .params("car_num", carQuantity)
                .params("car_price", carEstimatePrice)
                .params("car_model", carClassify)
                .params("car_sate", carState)
                .params("car_name", carOwner)
                .params("tel", phone)
                .params("is_bill", binding.cbFpNeed.isChecked() ? "1" : "0")
                .params("is_up", binding.cbTcNeed.isChecked() ? "1" : "0")
                .params("is_send", binding.cbScNeed.isChecked() ? "1" : "0")
                .params("is_insure", binding.cbBxNeed.isChecked() ? "1" : "0")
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
                        // The server message is shown for every reply, success or not. Only code
                        // 200 closes the form; any other code keeps the entries so the user can
                        // try again.
                        ToastUtil.showToast(response.body().message);

                        if (response.body().code == 200) {
                            finish();
                        }
                    }

                    @Override
                    public BaseModel convertResponse(okhttp3.Response response) throws Throwable {
                        // Parsed into the raw BaseModel, so data stays untyped. Only code and
                        // message are used.
                        return new Gson().fromJson(response.body().string(), BaseModel.class);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wanna_transport_edit;
    }
}
