/*
 * Lets the user write a review of one order and posts it with that order's route, VIN and amount.
 * start() stores the OrderInfoModel as an extra under "item", and initView reads it back from the
 * launching intent. The submit button's handler therefore needs that extra to be present. The
 * click rejects empty text, then sends one POST with the text and the order fields. A loading
 * indicator covers the request from onStart to onFinish. The reply is parsed by Gson into
 * BaseModel, and the screen closes only when the code is 200.
 */
package com.lc.fanshucar.ui.activity.evaluate;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.lc.fanshucar.R;
import com.lc.fanshucar.base.AbsActivity;
import com.lc.fanshucar.base.BaseModel;
import com.lc.fanshucar.databinding.ActivityEvaluateBinding;
import com.lc.fanshucar.ui.activity.order.OrderInfoModel;
import com.lc.fanshucar.utils.SpUtil;
import com.lc.fanshucar.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class EvaluateActivity extends AbsActivity<ActivityEvaluateBinding> {

    /**
     * The key "item" must match the one initView reads with getSerializableExtra.
     */
    public static void start(Context context, OrderInfoModel item) {
        context.startActivity(new Intent(context, EvaluateActivity.class).putExtra("item", item));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate;
    }

    @Override
    protected void initView(ActivityEvaluateBinding binding) {
        setTitleAndBack("评价");
        setTitleBarMainColor();
        // The click handler below reads item's fields, so launching without this extra would leave
        // it null.
        OrderInfoModel item = (OrderInfoModel) getIntent().getSerializableExtra("item");

        binding.tv.setOnClickListener(v -> {
            // Trimming makes whitespace-only input count as empty and be rejected below.
            String content = binding.et.getText().toString().trim();
            if (content.isEmpty()) {
                ToastUtil.showToast("请输入评价内容");
                return;
            }
            // The "mid" value comes from SpUtil, and e_id is the order's id. Route, VIN and amount
            // are copied from the order.
            OkGo.<BaseModel>post("http://api.example/interfaces/car/remark")
                    .params("mid", SpUtil.getInstance().getStringValue("mid"))
                    .params("e_id", item.id)
                    .params("content", content)
                    .params("start", item.start)
                    .params("dest", item.dest)
                    .params("carVin", item.carVin)
                    .params("amount", item.amount)
                    .execute(new AbsCallback<BaseModel>() {
                        @Override
                        public void onStart(Request<BaseModel, ? extends Request> request) {
                            showLoading();
                        }

                        @Override
                        public void onFinish() {
                            dismissLoading();
                        }

                        @Override
                        public void onSuccess(Response<BaseModel> response) {
                            // The server message is shown whatever the code. Only 200 closes the
                            // screen, so on any other code the user stays and can resubmit.
                            ToastUtil.showToast(response.body().message);
                            if (response.body().code == 200) {
                                finish();
                            }
                        }

                        @Override
                        public BaseModel convertResponse(okhttp3.Response response) throws Throwable {
                            // The body is read once as a string and mapped onto BaseModel by Gson.
                            return new Gson().fromJson(response.body().string(), BaseModel.class);
                        }
                    });
        });
    }
}
