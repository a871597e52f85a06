/*
 * Shows a read-only summary of the signed-in user's company profile and links to the edit screen.
 * Each onResume posts the stored mid to the user_info endpoint, and convertResponse parses the
 * JSON body with Gson. When the server replies with code 200, onSuccess fills the text views and
 * binds the edit button. Image fields appear only as uploaded or not-uploaded labels, and because
 * the fetch repeats on every resume, returning from CompleteEditActivity shows the newly saved
 * values.
 */
package com.lc.fanshucar.ui.activity.complete;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.fanshucar.R;
import com.lc.fanshucar.base.AbsActivity;
import com.lc.fanshucar.base.BaseModel;
import com.lc.fanshucar.databinding.ActivityCompleteBinding;
import com.lc.fanshucar.ui.activity.complete.model.CompleteModel;
import com.lc.fanshucar.utils.SpUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

public class CompleteActivity extends AbsActivity<ActivityCompleteBinding> {

    public static void start(Context context) {
        Intent starter = new Intent(context, CompleteActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initView(ActivityCompleteBinding binding) {
        setTitleAndBack("完善资料");
        setTitleBarMainColor();
    }

    @Override
    protected void onResume() {
        // Fetching here rather than in initView reloads the summary each time the screen comes
        // back to the foreground, such as after the edit screen finishes.
        super.onResume();
        getData();
    }

    private void getData() {
        OkGo.<BaseModel<CompleteModel>>post("https://service.example/interfaces/auth/user_info")
                .params("mid", SpUtil.getInstance().getStringValue("mid"))
                .execute(new AbsCallback<BaseModel<CompleteModel>>() {

                    @Override
                    public void onSuccess(Response<BaseModel<CompleteModel>> response) {
                        BaseModel<CompleteModel> model = response.body();
                        // Any other code leaves the views as they were, and this callback attaches
                        // no edit listener.
                        if (model.code == 200) {
                            binding.tvNameCompany.setText(model.data.company_title);
                            // Image fields show only whether a URL is present: a null or empty
                            // value becomes the not-uploaded label, and anything else becomes the
                            // uploaded label; the URL itself is never displayed.
                            binding.tvLicense.setText(TextUtils.isEmpty(model.data.zhizhao) ? "未上传" : "已上传");
                            binding.tvClassify.setText(model.data.car_type);
                            binding.tvRegisterName.setText(TextUtils.isEmpty(model.data.name) ? "未上传" : model.data.name);
                            binding.tvRegisterPhone.setText(TextUtils.isEmpty(model.data.telphone) ? "未上传" : model.data.telphone);
                            binding.tvRegisterFront.setText(TextUtils.isEmpty(model.data.card_front) ? "未上传" : "已上传");
                            binding.tvRegisterBack.setText(TextUtils.isEmpty(model.data.card_back) ? "未上传" : "已上传");
                            binding.tvEdit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Passes hasEdited as true together with the fetched model, so
                                    // the edit screen prefills its form from these values.
                                    CompleteEditActivity.start(activity, true, model.data);
                                }
                            });
                        }
                    }

                    @Override
                    public BaseModel<CompleteModel> convertResponse(okhttp3.Response response) throws Throwable {
                        Gson gson = new Gson();
                        // The TypeToken keeps the generic BaseModel<CompleteModel> type, which a
                        // plain class literal would lose to erasure.
                        return gson.fromJson(response.body().string(), new TypeToken<BaseModel<CompleteModel>>() {
                        }.getType());
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complete;
    }
}
