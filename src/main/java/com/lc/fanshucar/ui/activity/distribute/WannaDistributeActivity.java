/*
 * Collects a publisher's name, phone, account and three images, then posts them in one request.
 * Each image row asks for storage and camera permissions, opens a one-image selector under its own
 * request code, and onActivityResult previews the chosen file and uploads it at once. The upload
 * callback stores the returned URL in zhizhao, card_front or card_back according to that code, and
 * submit refuses to post until all three fields and all three text inputs are filled. A reply with
 * code 200 closes the screen; any other reply only shows its message.
 */
package com.lc.fanshucar.ui.activity.distribute;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.jakewharton.rxbinding4.view.RxView;
import com.lc.fanshucar.R;
import com.lc.fanshucar.base.AbsActivity;
import com.lc.fanshucar.base.BaseModel;
import com.lc.fanshucar.constant.Constant;
import com.lc.fanshucar.databinding.ActivityWannaDistributeStep1Binding;
import com.lc.fanshucar.listener.UploadResultListener;
import com.lc.fanshucar.utils.ChooseImageUtils;
import com.lc.fanshucar.utils.GlideUtils;
import com.lc.fanshucar.utils.SpUtil;
import com.lc.fanshucar.utils.ToastUtil;
import com.lc.fanshucar.utils.UploadImgUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.util.List;

public class WannaDistributeActivity extends AbsActivity<ActivityWannaDistributeStep1Binding> {

    /**
     * Takes an AbsActivity rather than any Context, so it can only be started from another screen
     * of this base type.
     */
    public static void start(AbsActivity activity) {
        Intent intent = new Intent(activity, WannaDistributeActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initView(ActivityWannaDistributeStep1Binding binding) {
        setTitleBarMainColor();
        setTitleAndBack("我要发布");
        // ensure turns each click into one boolean that is true only if all three permissions were
        // granted.
        RxPermissions rxPermissions = new RxPermissions(this);
        // Request codes: 200 business licence, 201 ID card front, 202 ID card back
        addDisposable(RxView.clicks(binding.rlAddLicence)
                .compose(rxPermissions.ensure(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA))
                .subscribe(granted -> {
                    if (granted) {
                        // A maximum of 1 means the result list holds a single image, which
                        // onActivityResult reads as element 0.
                        ChooseImageUtils.startImageSelector(activity, Constant.LICENCE_REQUEST_CODE, 1);
                    } else {
                        // On denial the app's system settings page opens so the user can grant the
                        // permissions by hand.
                        PermissionChecker.launchAppDetailsSettings(activity);
                    }
                }));
        addDisposable(RxView.clicks(binding.rlAddFront)
                .compose(rxPermissions.ensure(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA))
                .subscribe(granted -> {
                    if (granted) {
                        ChooseImageUtils.startImageSelector(activity, Constant.IDCARD_FRONT_CODE, 1);
                    } else {
                        PermissionChecker.launchAppDetailsSettings(activity);
                    }
                }));
        addDisposable(RxView.clicks(binding.rlAddBack)
                .compose(rxPermissions.ensure(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA))
                .subscribe(granted -> {
                    if (granted) {
                        ChooseImageUtils.startImageSelector(activity, Constant.IDCARD_BACK_CODE, 1);
                    } else {
                        PermissionChecker.launchAppDetailsSettings(activity);
                    }
                }));
        binding.tv.setOnClickListener(view -> {
            submit();
        });
    }

    /**
     * Each stays null until its upload callback returns a URL; choosing the same image slot again
     * keeps the old URL until the new upload reports back.
     */
    private String zhizhao = null;
    private String card_front = null;
    private String card_back = null;

    /**
     * Trims the three inputs and checks all six values in a fixed order, returning at the first
     * gap, so only one message is shown; for example, with name and phone filled but the account
     * empty, the user sees only the account message even if no image is uploaded yet.
     */
    private void submit() {
        String name = binding.etName.getText().toString().trim();
        String phone = binding.etPhone.getText().toString().trim();
        String number = binding.etAccount.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast("请输入发布人姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请输入发布人电话");
            return;
        }
        if (TextUtils.isEmpty(number)) {
            ToastUtil.showToast("请输入公户账户");
            return;
        }
        if (TextUtils.isEmpty(zhizhao)) {
            ToastUtil.showToast("请上传营业执照");
            return;
        }
        if (TextUtils.isEmpty(card_front)) {
            ToastUtil.showToast("请上传法人身份证正面照");
            return;
        }
        if (TextUtils.isEmpty(card_back)) {
            ToastUtil.showToast("请上传法人身份证反面照");
            return;
        }
        // Sends the three text values, the three uploaded URLs and the mid value stored under the
        // key "mid" as form parameters.
        OkGo.<BaseModel>post("http://api.example/interfaces/car/second")
                .params("mid", SpUtil.getInstance().getStringValue("mid"))
                .params("zhizhao", zhizhao)
                .params("card_front", card_front)
                .params("card_back", card_back)
                .params("card_number", number)
                .params("name", name)
                .params("phone", phone)
                .execute(new AbsCallback<BaseModel>() {
                    @Override
                    public BaseModel convertResponse(okhttp3.Response response) throws Throwable {
                        // AbsCallback needs this conversion; the raw body is read as a string and
                        // parsed into BaseModel with Gson.
                        return new Gson().fromJson(response.body().string(), BaseModel.class);
                    }

                    @Override
                    public void onStart(Request<BaseModel, ? extends Request> request) {
                        // The loading dialog shown here is hidden in onFinish, which OkGo calls
                        // once the request ends, whether it succeeded or failed.
                        showLoading();
                    }

                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<BaseModel> response) {
                        // The server message is shown for every reply, but only code 200 finishes
                        // the screen; other codes keep the entered data so the user can retry.
                        ToastUtil.showToast(response.body().message);
                        if (response.body().code == 200) {
                            finish();
                        }
                    }

                    @Override
                    public void onFinish() {
                        dismissLoading();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled selections fall through, leaving the previews and stored URLs unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case Constant.LICENCE_REQUEST_CODE:
                    List<LocalMedia> licenceImages = PictureSelector.obtainMultipleResult(data);
                    // The preview appears straight away, before the upload finishes, so a visible
                    // image does not mean its URL is stored yet.
                    GlideUtils.displayFile(binding.ivLicence, licenceImages.get(0).getRealPath());
                    upload(licenceImages.get(0).getRealPath(), Constant.LICENCE_REQUEST_CODE);
                    break;
                case Constant.IDCARD_FRONT_CODE:
                    List<LocalMedia> frontImages = PictureSelector.obtainMultipleResult(data);
                    GlideUtils.displayFile(binding.ivFront, frontImages.get(0).getRealPath());
                    upload(frontImages.get(0).getRealPath(), Constant.IDCARD_FRONT_CODE);
                    break;
                case Constant.IDCARD_BACK_CODE:
                    List<LocalMedia> backImages = PictureSelector.obtainMultipleResult(data);
                    GlideUtils.displayFile(binding.ivBack, backImages.get(0).getRealPath());
                    upload(backImages.get(0).getRealPath(), Constant.IDCARD_BACK_CODE);
                    break;
            }
        }
    }

    /**
     * Shows the loading dialog and hands the file path to UploadImgUtils; the captured code
     * decides which field the returned URL fills, and the dialog is hidden only inside onResult.
     */
    private void upload(String path, int code) {
        showLoading();
        UploadImgUtils.upload(new UploadResultListener() {
            @Override
            public void onResult(String url) {
                dismissLoading();
                // Store the uploaded image URL in the field matching the request code
                switch (code) {
                    case Constant.LICENCE_REQUEST_CODE:
                        zhizhao = url;
                        break;
                    case Constant.IDCARD_FRONT_CODE:
                        card_front = url;
                        break;
                    case Constant.IDCARD_BACK_CODE:
                        card_back = url;
                        break;
                }
            }
        }, path);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wanna_distribute_step1;
    }
}
