/*
 * Collects complaint text, one uploaded picture and a contact phone, then posts them. Tapping
 * rlAdd asks for camera and storage permissions. If they are granted it opens the image selector
 * with request code 200; otherwise it opens the app's settings page. onActivityResult previews the
 * chosen picture and uploads it, and the upload's URL is kept in cover. submit refuses to post
 * until cover holds that URL, so the upload has to finish before submission. A loading indicator
 * covers both the upload and the post.
 */
package com.lc.fanshucar.ui.activity.feedback;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.jakewharton.rxbinding4.view.RxView;
import com.lc.fanshucar.R;
import com.lc.fanshucar.base.AbsActivity;
import com.lc.fanshucar.base.BaseModel;
import com.lc.fanshucar.databinding.ActivityFeedbackBinding;
import com.lc.fanshucar.listener.UploadResultListener;
import com.lc.fanshucar.utils.ChooseImageUtils;
import com.lc.fanshucar.utils.GlideUtils;
import com.lc.fanshucar.utils.ToastUtil;
import com.lc.fanshucar.utils.UploadImgUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class FeedbackActivity extends AbsActivity<ActivityFeedbackBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }

    /**
     * Stays null until an upload's onResult sets it. submit treats null or empty as no picture.
     */
    private String cover = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView(ActivityFeedbackBinding binding) {
        setTitleAndBack("投诉建议");
        setTitleBarMainColor();
        binding.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        // throttleFirst lets through only the first tap in each 500 ms window, so rapid taps don't
        // open several pickers. ensure turns each tap into one boolean that is true only when all
        // three permissions are granted.
        RxView.clicks(binding.rlAdd).throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(new RxPermissions(this).ensure(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        // The subscription is registered through addDisposable rather than kept in
                        // a local.
                        addDisposable(disposable);
                    }
                })
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Throwable {
                        if (granted) {
                            // Request code 200 is the value onActivityResult checks to recognise
                            // this picker's result.
                            ChooseImageUtils.startImageSelector(activity, 200, 1);
                        } else {
                            PermissionChecker.launchAppDetailsSettings(activity);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled pick, leaves the preview and cover unchanged.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            if (data != null) {
                // Only the first selected entry is used, and the list is read as non-empty.
                List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                Log.e("path", localMediaList.get(0).getRealPath());
                // The preview appears at once, before the upload finishes, so it can show a
                // picture while cover still holds the older value.
                GlideUtils.displayFile(binding.ivPic, localMediaList.get(0).getRealPath());
                upload(localMediaList.get(0).getRealPath());
            }
        }
    }

    /**
     * The loading indicator shown here is dismissed only in onResult, which also stores the
     * returned URL for submit.
     */
    private void upload(String path) {
        showLoading();
        UploadImgUtils.upload(new UploadResultListener() {
            @Override
            public void onResult(String url) {
                dismissLoading();
                cover = url;
            }
        }, path);
    }

    private void submit(){
        String content=binding.etContent.getText().toString().trim();
        String phone=binding.etPhone.getText().toString().trim();
        // Checks run in the order content, picture, phone. The first one that fails shows a toast
        // and stops without posting.
        if(content.isEmpty()){
            ToastUtil.showToast("请输入投诉内容");
            return;
        }
        if(TextUtils.isEmpty(cover)){
            ToastUtil.showToast("请上传图片");
            return;
        }
        if(phone.isEmpty()){
            ToastUtil.showToast("请输入联系方式");
            return;
        }else {
            // Loading spans onStart to onFinish. The server message is always shown, and only code
            // 200 closes the screen.
            OkGo.<BaseModel>post("http://api.example/interfaces/auth/complain")
                    .params("content",content)
                    .params("cover",cover)
                    .params("phone",phone)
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
                            ToastUtil.showToast(response.body().message);
                            if(response.body().code==200){
                                finish();
                            }
                        }

                        @Override
                        public BaseModel convertResponse(okhttp3.Response response) throws Throwable {
                            // The body is read once as a string and mapped onto BaseModel by Gson.
                            return new Gson().fromJson(response.body().string(),BaseModel.class);
                        }
                    });
        }
    }
}
