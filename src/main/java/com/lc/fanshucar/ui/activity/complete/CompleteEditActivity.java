/*
 * Edits and submits the user's company profile: company name, a car category chosen from a server
 * list, registrant name and phone, and images of the business licence and both sides of an ID
 * card. initView wires the submit button, the category popup and three image pickers, then calls
 * getCarType. Once the category list arrives, a launch with hasEdited true prefills the form from
 * the passed CompleteModel. Each picked image is shown from its local file and uploaded, and the
 * returned URL is stored in zhizhao, card_front or card_back according to its request code. submit
 * checks every field, posts them with the stored mid, and closes the screen on code 200.
 */
package com.lc.fanshucar.ui.activity.complete;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding4.view.RxView;
import com.lc.fanshucar.R;
import com.lc.fanshucar.base.AbsActivity;
import com.lc.fanshucar.base.BaseModel;
import com.lc.fanshucar.constant.Constant;
import com.lc.fanshucar.databinding.ActivityCompleteEdtBinding;
import com.lc.fanshucar.listener.UploadResultListener;
import com.lc.fanshucar.ui.activity.complete.model.CarTypeModel;
import com.lc.fanshucar.ui.activity.complete.model.CompleteModel;
import com.lc.fanshucar.utils.ChooseImageUtils;
import com.lc.fanshucar.utils.GlideUtils;
import com.lc.fanshucar.utils.SpUtil;
import com.lc.fanshucar.utils.ToastUtil;
import com.lc.fanshucar.utils.UploadImgUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The three image fields hold remote URLs, set either by the prefill from the passed model or by
 * an upload callback; submit refuses the form while any of them is null or empty.
 */
public class CompleteEditActivity extends AbsActivity<ActivityCompleteEdtBinding> {

    //营业执照
    private String zhizhao = null;
    //正面照
    private String card_front = null;
    //背面照
    private String card_back = null;

    /**
     * Opens an empty form: without the hasEdited extra, getCarType reads false and skips the
     * prefill.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, CompleteEditActivity.class);
        context.startActivity(starter);
    }

    /**
     * Carries the existing profile as a Serializable extra; hasEdited true makes getCarType copy
     * it into the form once the category list has loaded.
     */
    public static void start(Context context, boolean hasEdited, CompleteModel editData) {
        Intent starter = new Intent(context, CompleteEditActivity.class).putExtra("hasEdited", hasEdited)
                .putExtra("model", editData);
        context.startActivity(starter);
    }

    @Override
    protected void initView(ActivityCompleteEdtBinding binding) {
        setTitleAndBack("完善资料");
        setTitleBarMainColor();

        binding.tv.setOnClickListener((view -> {
            submit();
        }));

        // The popup lists the titles in types, which are built from carTypeModels in the same
        // order, so the selected position indexes the matching model and its id becomes carTypeId.
        // Tapped before getCarType succeeds, the popup has an empty list.
        binding.tvCarLocation.setOnClickListener((view -> {
            XPopup.Builder builder = new XPopup.Builder(this).atView(binding.tvCarLocation);
            builder.asAttachList(types.toArray(new String[types.size()]),
                    null,
                    new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            carTypeId = carTypeModels.get(position).id;
                            binding.tvCarLocation.setText(text);
                        }
                    }).show();
        }));

        // Each of the three pickers uses the same chain. throttleFirst drops repeat taps within
        // 500 ms so the selector opens once. RxPermissions asks for camera and storage access and
        // emits a single boolean for all three permissions. The subscription is handed to
        // addDisposable. The request code passed to the selector tells onActivityResult which
        // preview and field the picked image belongs to.
        RxView.clicks(binding.rlAddLicence)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(new RxPermissions(CompleteEditActivity.this).ensure(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        addDisposable(disposable);
                    }
                })
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Throwable {
                        // If any of the permissions is refused, the app's system settings screen
                        // opens instead, so the user can grant them there.
                        if (granted) {
                            ChooseImageUtils.startImageSelector(activity, Constant.LICENCE_REQUEST_CODE, 1);

                        } else {
                            PermissionChecker.launchAppDetailsSettings(activity);

                        }
                    }
                });

        // Same chain as the licence picker, tagged with the ID card front request code.
        RxView.clicks(binding.rlAddFront)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(new RxPermissions(CompleteEditActivity.this).ensure(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        addDisposable(disposable);
                    }
                })
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Throwable {
                        if (granted) {
                            ChooseImageUtils.startImageSelector(activity, Constant.IDCARD_FRONT_CODE, 1);

                        } else {
                            PermissionChecker.launchAppDetailsSettings(activity);

                        }
                    }
                });

        // Same chain again, tagged with the ID card back request code.
        RxView.clicks(binding.rlAddBack)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(new RxPermissions(CompleteEditActivity.this).ensure(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        addDisposable(disposable);
                    }
                })
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Throwable {
                        if (granted) {
                            ChooseImageUtils.startImageSelector(activity, Constant.IDCARD_BACK_CODE, 1);

                        } else {
                            PermissionChecker.launchAppDetailsSettings(activity);

                        }
                    }
                });

        // The category list is fetched once per creation; both the popup and the edit prefill
        // depend on its result.
        getCarType();
    }

    //车辆归类选择
    String carTypeId = null;
    /**
     * Replaced by the server list in getCarType; types holds the titles at matching indexes, and
     * carTypeId keeps the id of the chosen or prefilled entry.
     */
    List<CarTypeModel> carTypeModels = new ArrayList<>();
    private List<String> types = new ArrayList<>();

    /**
     * Posts with no parameters and parses the body through a TypeToken, so the generic list type
     * survives erasure.
     */
    private void getCarType() {
        OkGo.<BaseModel<List<CarTypeModel>>>post("https://service.example/interfaces/auth/get_car_type")
                .execute(new AbsCallback<BaseModel<List<CarTypeModel>>>() {
                    @Override
                    public BaseModel<List<CarTypeModel>> convertResponse(okhttp3.Response response) throws Throwable {
                        Gson gson = new Gson();
                        return gson.fromJson(response.body().string(), new TypeToken<BaseModel<List<CarTypeModel>>>() {
                        }.getType());
                    }

                    @Override
                    public void onSuccess(Response<BaseModel<List<CarTypeModel>>> response) {

                        // On any other code the lists stay empty, the popup offers nothing, and no
                        // prefill happens even for an edit launch.
                        if (response.body().code == 200) {
                            carTypeModels = response.body().data;
                            for (CarTypeModel model : carTypeModels) {
                                types.add(model.title);
                            }

                            // Prefill runs only after the car types arrive, because carTypeId is
                            // found by matching the saved title against that list. If no title
                            // matches, carTypeId stays null while the label still shows the saved
                            // type.
                            boolean hasEdited = getIntent().getBooleanExtra("hasEdited", false);
                            if (hasEdited) {
                                CompleteModel completeModel = (CompleteModel) getIntent().getSerializableExtra("model");
                                for (CarTypeModel carTypeModel : carTypeModels) {
                                    if (carTypeModel.title.equals(completeModel.car_type)) {
                                        carTypeId = carTypeModel.id;
                                        break;
                                    }
                                }

                                binding.etCompanyName.setText(completeModel.company_title);
                                binding.tvCarLocation.setText(completeModel.car_type);
                                binding.etRegisterName.setText(completeModel.name);
                                binding.etRegisterPhone.setText(completeModel.telphone);

                                // Prefilled URLs count as already uploaded, so an unchanged edit
                                // passes the image checks in submit without new picks, as long as
                                // those values are not empty.
                                zhizhao = completeModel.zhizhao;
                                card_front = completeModel.card_front;
                                card_back = completeModel.card_back;

                                // Loads the remote images into the three previews, so the user
                                // sees what will be sent again.
                                GlideUtils.display(binding.ivLicence, zhizhao);
                                GlideUtils.display(binding.ivFront, card_front);
                                GlideUtils.display(binding.ivBack, card_back);
                            }
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each branch handles one request code. The selector was started for a single image, so
        // only the first entry of the result list is used. The local file is shown at once, but
        // the matching field keeps its earlier value until the upload callback replaces it.
        if (requestCode == Constant.LICENCE_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            Log.e("path", list.get(0).getRealPath());
            GlideUtils.displayFile(binding.ivLicence, list.get(0).getRealPath());
            upload(list.get(0).getRealPath(), requestCode);
        }
        if (requestCode == Constant.IDCARD_FRONT_CODE && resultCode == RESULT_OK && data != null) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            Log.e("path", list.get(0).getRealPath());
            GlideUtils.displayFile(binding.ivFront, list.get(0).getRealPath());
            upload(list.get(0).getRealPath(), requestCode);
        }
        if (requestCode == Constant.IDCARD_BACK_CODE && resultCode == RESULT_OK && data != null) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            Log.e("path", list.get(0).getRealPath());
            GlideUtils.displayFile(binding.ivBack, list.get(0).getRealPath());
            upload(list.get(0).getRealPath(), requestCode);
        }
    }

    /**
     * Shows the loading indicator until UploadImgUtils reports back, then stores the returned URL
     * in the field chosen by code; for example, a result for IDCARD_FRONT_CODE sets card_front. An
     * unmatched code stores nothing.
     */
    private void upload(String path, int code) {
        showLoading();
        UploadImgUtils.upload(new UploadResultListener() {
            @Override
            public void onResult(String url) {
                dismissLoading();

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
                    default:
                        break;
                }
            }
        }, path);
    }

    /**
     * Fields are checked in on-screen order, and the first failure shows its toast and returns, so
     * one tap reports a single problem. The company name, registrant name and phone are trimmed
     * before the emptiness check; the category label is not.
     */
    private void submit() {
        String companyName = binding.etCompanyName.getText().toString().trim();
        String carTypeLabel = binding.tvCarLocation.getText().toString();
        String registerName = binding.etRegisterName.getText().toString().trim();
        String registerPhone = binding.etRegisterPhone.getText().toString().trim();
        if (companyName.isEmpty()) {
            ToastUtil.showToast("请输入公司名称");
            return;
        }
        if (TextUtils.isEmpty(zhizhao)) {
            ToastUtil.showToast("请上传营业执照");
            return;
        }
        // The category is checked through its id as well, since a saved label that matches no
        // current title leaves carTypeId null.
        if (carTypeLabel.isEmpty() || TextUtils.isEmpty(carTypeId)) {
            ToastUtil.showToast("请选择归类");
            return;
        }
        if (registerName.isEmpty()) {
            ToastUtil.showToast("请输入注册人姓名");
            return;
        }
        if (registerPhone.isEmpty()) {
            ToastUtil.showToast("请输入注册人电话");
            return;
        }
        if (TextUtils.isEmpty(card_front)) {
            ToastUtil.showToast("请上传注册人身份证正面照");
            return;
        }
        if (TextUtils.isEmpty(card_back)) {
            ToastUtil.showToast("请上传注册人身份证反面照");
            return;
        }

        // The indicator is dismissed in onFinish rather than onSuccess, so a failed request clears
        // it too.
        showLoading();

        // Sends the stored mid with the form values. car_type carries carTypeId rather than the
        // label text, and the image parameters carry the uploaded or prefilled URLs.
        OkGo.<BaseModel>post("https://service.example/interfaces/auth/user_post")
                .params("mid", SpUtil.getInstance().getStringValue("mid"))
                .params("car_type", carTypeId)
                .params("company_title", companyName)
                .params("zhizhao", zhizhao)
                .params("name", registerName)
                .params("telphone", registerPhone)
                .params("card_front", card_front)
                .params("card_back", card_back)
                .execute(new AbsCallback<BaseModel>() {
                    @Override
                    public void onFinish() {
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(Response<BaseModel> response) {
                        // The server message is shown whatever the code. Only code 200 closes the
                        // screen, after which a CompleteActivity beneath it refetches in its
                        // onResume.
                        ToastUtil.showToast(response.body().message);

                        if (response.body().code == 200) {
                            finish();
                        }
                    }

                    @Override
                    public BaseModel convertResponse(okhttp3.Response response) throws Throwable {
                        Gson gson = new Gson();

                        // No data payload is read from this reply, so the raw BaseModel class is
                        // enough without a TypeToken.
                        return gson.fromJson(response.body().string(), BaseModel.class);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complete_edt;
    }
}
