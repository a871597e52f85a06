/*
 * Entry screen with three publish options, each of which first asks the server for the user's
 * profile and then routes by its verification fields. Every click is throttled, triggers getData
 * with a type of 0, 1 or 2, and the reply is parsed into BaseModel<CompleteModel>. Users who are
 * not approved get a dialog that may lead to a profile screen, while approved users go to the
 * publish screen for the chosen option. For option 0 a second field, is_second, picks between a
 * waiting screen, the garage screen and the form in WannaDistributeActivity.
 */
package com.lc.fanshucar.ui.activity.distribute;

import android.content.Context;
import android.content.Intent;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding4.view.RxView;
import com.lc.fanshucar.R;
import com.lc.fanshucar.base.AbsActivity;
import com.lc.fanshucar.base.BaseModel;
import com.lc.fanshucar.databinding.ActivityWannaDistributeBinding;
import com.lc.fanshucar.ui.activity.complete.CompleteActivity;
import com.lc.fanshucar.ui.activity.complete.CompleteEditActivity;
import com.lc.fanshucar.ui.activity.complete.model.CompleteModel;
import com.lc.fanshucar.utils.SpUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;

import java.util.concurrent.TimeUnit;

public class WannaDistributeHomePageActivity extends AbsActivity<ActivityWannaDistributeBinding> {

    public static void start(Context context) {
        Intent intent = new Intent(context, WannaDistributeHomePageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView(ActivityWannaDistributeBinding binding) {
        setTitleAndBack("我要发布");
        setTitleBarMainColor();
        // throttleFirst passes the first click and drops any further ones within 500 ms, so a
        // double tap sends one request and opens one screen.
        addDisposable(RxView.clicks(binding.rlInGarage).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(unit -> {
            getData(0);
        }));
        addDisposable(RxView.clicks(binding.rlAllChina).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(unit -> {
            getData(1);
        }));
        addDisposable(RxView.clicks(binding.rlNew).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(unit -> {
            getData(2);
        }));
    }

    /**
     * The type is only used once verification passes: 0 comes from rlInGarage, 1 from rlAllChina
     * and 2 from rlNew.
     */
    private void getData(int type) {
        OkGo.<BaseModel<CompleteModel>>post("http://api.example/interfaces/auth/user_info")
                .params("mid", SpUtil.getInstance().getStringValue("mid"))
                .execute(new AbsCallback<BaseModel<CompleteModel>>() {
                    @Override
                    public BaseModel<CompleteModel> convertResponse(okhttp3.Response response) throws Throwable {
                        // A TypeToken keeps the generic argument; parsing with BaseModel.class
                        // alone would not build data as a CompleteModel.
                        return new Gson().fromJson(response.body().string(),
                                new TypeToken<BaseModel<CompleteModel>>() {
                                }.getType());
                    }

                    @Override
                    public void onStart(Request<BaseModel<CompleteModel>, ? extends Request> request) {
                        super.onStart(request);
                        showLoading();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<BaseModel<CompleteModel>> response) {
                        BaseModel<CompleteModel> body = response.body();
                        // For any other code nothing is shown beyond hiding the loading dialog,
                        // and an is_shen value outside 0 to 3 also matches no case.
                        if (body.code == 200) {
                            // is_shen: 0 not verified, 1 under review, 2 rejected, 3 approved
                            switch (body.data.is_shen) {
                                case 0:
                                    new AlertView.Builder().setContext(activity).setTitle("提示").setMessage("您尚未进行认证，请先完善资料")
                                            .setStyle(AlertView.Style.Alert).setOthers(new String[]{"取消", "确定"}).setOnItemClickListener(new OnItemClickListener() {
                                                @Override
                                                public void onItemClick(Object o, int position) {
                                                    // Position 1 is the second button; position 0 only
                                                    // closes the dialog.
                                                    if (position == 1) {
                                                        startActivity(new Intent(activity, CompleteEditActivity.class));
                                                    }
                                                }
                                            }).build().show();
                                    break;
                                case 1:
                                    // A single button with no listener, so the dialog just closes
                                    // and the user stays here.
                                    new AlertView.Builder().setContext(activity).setTitle("提示").setMessage("您的资料正在审核中，请耐心等待").setStyle(AlertView.Style.Alert).setOthers(new String[]{"确定"}).build().show();
                                    break;
                                case 2:
                                    new AlertView.Builder().setContext(activity).setTitle("提示").setMessage("您的资料认证失败，请修改资料").setStyle(AlertView.Style.Alert).setOthers(new String[]{"取消", "确定"}).setOnItemClickListener(new OnItemClickListener() {
                                        @Override
                                        public void onItemClick(Object o, int position) {
                                            if (position == 1) {
                                                CompleteActivity.start(activity);
                                            }
                                        }
                                    }).build().show();
                                    break;
                                // Only this state reaches the option routing; for every other
                                // state the chosen option is ignored.
                                case 3:
                                    switch (type) {
                                        case 0:
                                            // Only option 0 checks is_second: 0 opens
                                            // DistributeWaitingActivity, 1 opens the garage
                                            // screen, 2 opens the form, and any other value shows
                                            // a dialog whose button also opens the form.
                                            if (body.data.is_second == 0) {
                                                startActivity(new Intent(activity, DistributeWaitingActivity.class));
                                            } else if (body.data.is_second == 1) {
                                                DistributeGarageActivity.start(activity);
                                            } else if (body.data.is_second == 2) {
                                                WannaDistributeActivity.start(activity);
                                            } else {
                                                new AlertView.Builder().setContext(activity).setTitle("提示").setMessage("二次认证失败，请重新认证")
                                                        .setStyle(AlertView.Style.Alert).setOthers(new String[]{"确定"}).setOnItemClickListener(new OnItemClickListener() {
                                                            @Override
                                                            public void onItemClick(Object o, int position) {
                                                                // The position is ignored because the dialog has one
                                                                // button, so closing it always opens the form.
                                                                WannaDistributeActivity.start(activity);
                                                            }
                                                        }).build().show();
                                            }
                                            break;
                                        case 1:
                                            // Options 1 and 2 go straight to their screens without
                                            // any is_second check.
                                            DistributeAllChinaActivity2.start(activity);
                                            break;
                                        case 2:
                                            DistributeNewActivity2.start(activity);
                                            break;
                                    }
                                    break;
                            }
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wanna_distribute;
    }
}
