/*
 * Checks that both the start and destination fields are filled, then posts them to the server as a
 * freight price query. A successful reply opens WannaTransportActivity with the result. Any other
 * reply code shows the server's message as a toast. A loading indicator covers the request from
 * start to finish.
 */
package com.lc.fanshucar.ui.fragment.check;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.fanshucar.R;
import com.lc.fanshucar.base.AbsFragment;
import com.lc.fanshucar.base.BaseModel;
import com.lc.fanshucar.databinding.FragmentCheckBinding;
import com.lc.fanshucar.ui.activity.query_price.QueryResultModel;
import com.lc.fanshucar.ui.activity.transport.WannaTransportActivity;
import com.lc.fanshucar.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class QueryPriceFragment extends AbsFragment<FragmentCheckBinding> {

    @Override
    protected void initView(FragmentCheckBinding binding) {
        setTitleTransparentColor();
        setTitleName("物流查价");

        // The start field is checked before the destination, so only one prompt is shown per tap,
        // and no request is sent until both fields are non-empty after trimming.
        binding.tv.setOnClickListener(v -> {
            String start = binding.etStart.getText().toString().trim();
            String end = binding.etEnd.getText().toString().trim();
            if (start.isEmpty()) {
                ToastUtil.showToast("请输入起始地");
                return;
            }
            if (end.isEmpty()) {
                ToastUtil.showToast("请输入目的地");
                return;
            }
            OkGo.<BaseModel<QueryResultModel>>post("http://api.example/interfaces/transfer/freight")
                    .params("start", start)
                    .params("end", end)
                    .execute(new AbsCallback<BaseModel<QueryResultModel>>() {
                        @Override
                        public BaseModel<QueryResultModel> convertResponse(okhttp3.Response response) throws Throwable {
                            // The TypeToken keeps the nested generic type, so Gson builds a
                            // QueryResultModel inside BaseModel rather than a map.
                            return new Gson().fromJson(response.body().string(), new TypeToken<BaseModel<QueryResultModel>>() {
                            }.getType());
                        }

                        @Override
                        public void onStart(Request<BaseModel<QueryResultModel>, ? extends Request> request) {
                            // showLoading here and dismissLoading in onFinish form a pair, so the
                            // indicator is hidden whether the request succeeds or fails.
                            showLoading();
                        }

                        @Override
                        public void onFinish() {
                            dismissLoading();
                        }

                        @Override
                        public void onSuccess(Response<BaseModel<QueryResultModel>> response) {
                            // Only code 200 counts as success; any other code shows the body's
                            // message, and no screen is opened.
                            if (response.body().code == 200) {
                                WannaTransportActivity.start(getContext(), response.body().data);
                            } else {
                                ToastUtil.showToast(response.body().message);
                            }
                        }
                    });
        });


    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_check;
    }
}
