/*
 * Lets the user publish a used-car listing, or edit an existing one when the screen is started
 * with an "id" extra. Brand, car type and series are picked in that order through other screens
 * and a popup, and each choice supplies the id the next one needs; choosing a series also fetches
 * a guide price. Cover images and an optional video are uploaded separately, and their returned
 * URLs stay in cover and video until submit checks the form and post sends every field to the
 * backend. In edit mode getDetail first fills the form from the server and locks the three
 * pickers, and submit uploads the images again before posting.
 */
package com.lc.fanshucar.ui.activity.distribute;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding4.view.RxView;
import com.lc.fanshucar.R;
import com.lc.fanshucar.base.AbsActivity;
import com.lc.fanshucar.base.BaseModel;
import com.lc.fanshucar.databinding.ActivityDistributeNew2Binding;
import com.lc.fanshucar.juhe_model.JhBrandModel;
import com.lc.fanshucar.juhe_model.JhCarSeriesItemModel;
import com.lc.fanshucar.juhe_model.JhCarTypeItemModel;
import com.lc.fanshucar.listener.OnResultListener;
import com.lc.fanshucar.listener.OnSelectListener;
import com.lc.fanshucar.listener.UploadResultListener;
import com.lc.fanshucar.ui.activity.brands.AllBrandsActivity;
import com.lc.fanshucar.ui.activity.brands.AllCarSeriesPopup;
import com.lc.fanshucar.ui.activity.brands.AllCarTypeActivity;
import com.lc.fanshucar.ui.activity.cars.model.CarDetailModel;
import com.lc.fanshucar.ui.widgets.ImageSelectorView;
import com.lc.fanshucar.utils.ChooseImageUtils;
import com.lc.fanshucar.utils.FileUtils;
import com.lc.fanshucar.utils.GetJuHeLogic;
import com.lc.fanshucar.utils.GlideUtils;
import com.lc.fanshucar.utils.SpUtil;
import com.lc.fanshucar.utils.ToastUtil;
import com.lc.fanshucar.utils.UploadImgUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * Form choices live in fields shared by the click handlers, onActivityResult and submit, so the
 * order in which the user picks and uploads decides what gets sent.
 */
public class DistributeNewActivity2 extends AbsActivity<ActivityDistributeNew2Binding> {
    /**
     * Set by the result of request 500; the car-type picker needs its id.
     */
    private JhBrandModel brandModel;
    /**
     * Set by the result of request 501; its id drives the series lookup.
     */
    private JhCarTypeItemModel carTypeItemModel;
    private ImageSelectorView imageSelectorView;
    /**
     * URL returned by the cover upload; in edit mode it starts as the server's cover URLs joined
     * with commas. Submit refuses to continue while it is empty.
     */
    String cover = null;
    private List<LocalMedia> coverFiles = new ArrayList<>();// the images cover was uploaded from
    /**
     * Stays null until a video is uploaded or loaded; deleting sets it to an empty string, and
     * either value is posted as it is.
     */
    private String video = null;
    private String brandid = "";
    /**
     * Set when a series is picked in the popup, or from the loaded detail in edit mode.
     */
    private String series_id = "";
    /**
     * Set by the car-type result, or from the loaded detail in edit mode.
     */
    private String model_id = "";
    private String mText = "";

    /**
     * Opens the screen for a new listing; without the id extra, post sends car_id "0".
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, DistributeNewActivity2.class);
        context.startActivity(intent);
    }

    /**
     * Opens the screen to edit the listing with this id; initView then loads it through getDetail.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, DistributeNewActivity2.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_distribute_new2;
    }

    @Override
    protected void initView(ActivityDistributeNew2Binding binding) {
        setTitleAndBack("二手车专区发布");
        setTitleBarMainColor();

        // throttleFirst passes the first tap and drops any others within 500 ms, so a quick double
        // tap opens only one brand picker; its result returns under request code 500.
        RxView.clicks(binding.etBrand)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        AllBrandsActivity.startAllBrands(activity, 500);
                    }
                });
        // Car types depend on the brand, so the picker stays closed until request 500 has set
        // brandModel; its result returns under 501.
        binding.etCarType.setOnClickListener(view -> {
            if (brandModel == null) {
                ToastUtil.showToast("请选择品牌");
                return;
            }

            AllCarTypeActivity.start(this, brandModel.id, 501);
        });

        binding.tvSeries.setOnClickListener(view -> {
            // Only the car-type text is checked here, while the lookup below reads
            // carTypeItemModel.id.
            if (TextUtils.isEmpty(binding.etCarType.getText().toString())) {
                ToastUtil.showToast("请选择车型");
                return;
            }

            // Fetches the series for the chosen car type and shows them in a popup; picking one
            // sets the series text and id, then requests that car's detail for its guide price.
            GetJuHeLogic.getAllCarSeries(carTypeItemModel.id, new OnResultListener<List<JhCarSeriesItemModel>>() {
                @Override
                public void onResult(List<JhCarSeriesItemModel> chexis) {
                    new XPopup.Builder(activity)
                            .asCustom(new AllCarSeriesPopup(activity, chexis, new OnSelectListener<JhCarSeriesItemModel>() {
                                @Override
                                public void onSelect(JhCarSeriesItemModel model) {
                                    binding.tvSeries.setText(model.name);
                                    series_id = model.id;
                                    GetJuHeLogic.getCarDetail(activity, series_id, detail -> {
                                        if (detail.price != null && !TextUtils.isEmpty(detail.price)) {
                                            // price carries a trailing unit character and is given in units of 10,000
                                            String price = detail.price.substring(0, detail.price.length() - 1);
                                            // Worked example: a price of "12.58" plus its unit
                                            // character becomes "12.58", and 12.58 times 10000
                                            // gives 125800; intValue drops any fraction that
                                            // remains.
                                            int guidePrice = new BigDecimal(price).multiply(new BigDecimal("10000")).intValue();

                                            binding.tvCarPriceZd.setText(guidePrice + "");
                                        } else {
                                            // With no price, the field is cleared so a guide price
                                            // from an earlier series is not submitted.
                                            binding.tvCarPriceZd.setText("");
                                            ToastUtil.showToast("该车源暂无报价");
                                        }
                                    });
                                }
                            })).show();
                }
            });
        });

        imageSelectorView = binding.isv;

        // ensure turns each click into one boolean, true only when all three permissions are
        // granted; on a denial the app settings page opens instead.
        RxPermissions rxPermissions = new RxPermissions(activity);
        RxView.clicks(binding.rlVideo)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(rxPermissions.ensure(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        // Hands the click subscription to addDisposable.
                        addDisposable(disposable);
                    }
                })
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Throwable {
                        if (granted) {
                            // Request code 1 brings the chosen video back to onActivityResult.
                            ChooseImageUtils.startVideoSelector(activity, 1);
                        } else {
                            PermissionChecker.launchAppDetailsSettings(activity);
                        }
                    }
                });
        // Uploads every selected image path in one call. When the result arrives, cover takes the
        // returned URL and coverFiles keeps the list that was uploaded, which submit compares with
        // the current selection.
        binding.tvUpload.setOnClickListener(view -> {
            List<LocalMedia> list = imageSelectorView.getSelectList();
            if (list.isEmpty()) {
                ToastUtil.showToast("尚未选择封面图片");
                return;
            }
            List<String> paths = new ArrayList<>();
            for (LocalMedia media : list) {
                paths.add(media.getRealPath());
            }
            showLoading();
            UploadImgUtils.upload(new UploadResultListener() {
                @Override
                public void onResult(String url) {
                    dismissLoading();
                    cover = url;
                    // A copy is stored, so coverFiles keeps the uploaded selection even if the
                    // selector's list object changes later.
                    coverFiles = new ArrayList<>(list);
                }
            }, paths);
        });
        binding.ivDeleteVideo.setOnClickListener(view -> {
            // An empty string, not null, marks the video as removed; the preview and its delete
            // icon are hidden together.
            video = "";
            binding.ivVideo.setVisibility(View.GONE);
            binding.ivDeleteVideo.setVisibility(View.GONE);
        });

        binding.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });

        // Without the id extra the screen stays in new-listing mode; with it, the form is filled
        // from the server.
        String id = getIntent().getStringExtra("id");
        if (id == null) return;
        getDetail(id);
    }

    private void getDetail(String id) {
        // Permissions are requested before the detail request; if any is denied, nothing is loaded
        // and the app settings page opens.
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Throwable {
                        if (granted) {
                            OkGo.<BaseModel<CarDetailModel>>post("http://backend.example/interfaces/car/new_detail")
                                    .params("nid", id)
                                    .execute(new AbsCallback<BaseModel<CarDetailModel>>() {
                                        @Override
                                        public void onSuccess(Response<BaseModel<CarDetailModel>> response) {
                                            // Only code 200 fills the form; any other code leaves
                                            // it empty and shows no message.
                                            if (response.body().code == 200) {
                                                CarDetailModel model = response.body().data;
                                                binding.etBrand.setText(model.car_brand);
                                                binding.etCarType.setText(model.car_model);
                                                binding.tvSeries.setText(model.car_seri);
                                                series_id = model.car_seri_id;
                                                model_id = model.car_model_id;
                                                // The three pickers are made unclickable, so an edit
                                                // keeps the brand, type and series ids loaded from
                                                // the server.
                                                binding.etBrand.setClickable(false);
                                                binding.etCarType.setClickable(false);
                                                binding.tvSeries.setClickable(false);
                                                binding.tvCarPriceZd.setText(model.car_old_price);
                                                binding.tvCarPriceDeal.setText(model.car_now_price);
                                                binding.etCarAddress.setText(model.content);
                                                List<LocalMedia> localMediaList = new ArrayList<>();
                                                StringJoiner coverUrls = new StringJoiner(",");
                                                // Each cover URL is joined into cover and also
                                                // downloaded as a bitmap, saved to a file and
                                                // wrapped in a LocalMedia, so the image selector can
                                                // show it and submit can upload it again.
                                                for (String s : model.banner.cover) {
                                                    coverUrls.add(s);
                                                    Glide.with(activity)
                                                            .asBitmap()
                                                            .load(s)
                                                            .into(new SimpleTarget<Bitmap>() {
                                                                @Override
                                                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                                    String path = FileUtils.saveImage(activity, resource);
                                                                    LocalMedia media = new LocalMedia();
                                                                    media.setRealPath(path);
                                                                    localMediaList.add(media);
                                                                    // Loads finish in any order, so the selector gets
                                                                    // the list only when its size reaches the URL count;
                                                                    // entries follow completion order, not URL order.
                                                                    // For example, three URLs give a single
                                                                    // setSelectList call after the third bitmap arrives.
                                                                    if (localMediaList.size() == model.banner.cover.size()) {
                                                                        imageSelectorView.setSelectList(localMediaList);
                                                                    }
                                                                }
                                                            });
                                                }
                                                // Comma-joined URLs, such as "a,b", let submit's
                                                // empty-cover check pass without a fresh upload.
                                                cover = coverUrls.toString();
                                                if (!model.banner.video.isEmpty()) {
                                                    // Only the first video URL is used.
                                                    video = model.banner.video.get(0);
                                                    GlideUtils.display(binding.ivVideo, video);
                                                    binding.ivVideo.setVisibility(View.VISIBLE);
                                                    binding.ivDeleteVideo.setVisibility(View.VISIBLE);
                                                } else {
                                                    binding.ivDeleteVideo.setVisibility(View.GONE);
                                                    binding.ivVideo.setVisibility(View.GONE);
                                                }
                                            }
                                        }

                                        @Override
                                        public void onStart(Request<BaseModel<CarDetailModel>, ? extends Request> request) {
                                            // Loading is shown at the start of the request and
                                            // dismissed in onFinish, so the indicator is tied to
                                            // the request's lifetime.
                                            showLoading();
                                        }

                                        @Override
                                        public void onFinish() {
                                            dismissLoading();
                                        }

                                        @Override
                                        public BaseModel<CarDetailModel> convertResponse(okhttp3.Response response) throws Throwable {
                                            // Parses the raw body with Gson; the TypeToken keeps
                                            // the generic BaseModel<CarDetailModel> type, which a
                                            // plain class literal would lose.
                                            return new Gson().fromJson(response.body().string(), new TypeToken<BaseModel<CarDetailModel>>() {
                                            }.getType());
                                        }
                                    });
                        } else {
                            PermissionChecker.launchAppDetailsSettings(activity);
                        }
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 1, 500 and 501 are handled here only with RESULT_OK; any other result, including
        // these codes without RESULT_OK, goes to imageSelectorView.delegateResult. Code 1 is the
        // video picker: only the first picked item is shown and uploaded, and video holds its URL
        // once the upload returns.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data != null) {
                List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);

                GlideUtils.displayFile(binding.ivVideo, medias.get(0).getRealPath());
                binding.ivVideo.setVisibility(View.VISIBLE);
                binding.ivDeleteVideo.setVisibility(View.VISIBLE);

                showLoading();
                UploadImgUtils.upload(new UploadResultListener() {
                    @Override
                    public void onResult(String url) {
                        dismissLoading();
                        video = url;
                    }
                }, medias.get(0).getRealPath());
            }
        } else if (requestCode == 500 && resultCode == RESULT_OK) {
            // Brand result: the type and series text are cleared because they belonged to the
            // previous brand.
            if (data == null) return;
            brandModel = (JhBrandModel) data.getSerializableExtra("brand");
            if (brandModel == null) return;
            binding.etBrand.setText(brandModel.name);
            binding.etCarType.setText("");
            binding.tvSeries.setText("");
        } else if (requestCode == 501 && resultCode == RESULT_OK) {
            if (data == null) return;
            // Car-type result: it sets model_id and clears the series text, since the series
            // depend on the type.
            carTypeItemModel = (JhCarTypeItemModel) data.getSerializableExtra("model");
            if (carTypeItemModel == null) return;
            binding.etCarType.setText(carTypeItemModel.name);
            model_id = carTypeItemModel.id;
            binding.tvSeries.setText("");
        } else imageSelectorView.delegateResult(requestCode, resultCode, data);
    }

    private void submit() {
        // mid is read from shared preferences and posted unchanged.
        String mid = SpUtil.getInstance().getStringValue("mid");
        String car_brand = binding.etBrand.getText().toString().trim();
        String car_seri = binding.tvSeries.getText().toString().trim();
        String car_model = binding.etCarType.getText().toString().trim();
        String car_old_price = binding.tvCarPriceZd.getText().toString().trim();
        String car_now_price = binding.tvCarPriceDeal.getText().toString().trim();
        String content = binding.etCarAddress.getText().toString();

        // Checks run in form order and stop at the first empty field, showing a toast.
        if (TextUtils.isEmpty(car_brand)) {
            ToastUtil.showToast("请选择车型品牌");
            return;
        }
        if (TextUtils.isEmpty(car_seri)) {
            ToastUtil.showToast("请选择车系");
            return;
        }
        if (TextUtils.isEmpty(car_model)) {
            ToastUtil.showToast("请选择车辆类型");
            return;
        }
        if (TextUtils.isEmpty(car_old_price)) {
            ToastUtil.showToast("请输入指导价");
            return;
        }
        if (TextUtils.isEmpty(car_now_price)) {
            ToastUtil.showToast("请输入成交价格");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("请输入备注信息");
            return;
        }
        if (imageSelectorView.getSelectList().isEmpty()) {
            ToastUtil.showToast("尚未选择封面图片");
            return;
        }
        // a new listing whose images changed after the upload needs uploading again
        if (TextUtils.isEmpty(cover) || getIntent().getStringExtra("id") == null && !imageSelectorView.getSelectList().equals(coverFiles)) {
            ToastUtil.showToast("尚未上传封面图片");
            return;
        }

        // Edit mode uploads the current images again, replaces cover with the new URL, and posts
        // only from the upload callback.
        if (getIntent().getStringExtra("id") != null) {
            List<LocalMedia> list = imageSelectorView.getSelectList();
            if (!list.isEmpty()) {
                List<String> paths = new ArrayList<>();
                for (LocalMedia media : list) {
                    paths.add(media.getRealPath());
                }
                showLoading();
                UploadImgUtils.upload(new UploadResultListener() {
                    @Override
                    public void onResult(String url) {
                        dismissLoading();
                        cover = url;
                        post(mid, car_brand, car_seri, car_model, car_old_price, car_now_price, content);
                    }
                }, paths);
            } else {
                post(mid, car_brand, car_seri, car_model, car_old_price, car_now_price, content);
            }
        } else {
            // New listing: the cover uploaded earlier with the upload button is posted as it is.
            post(mid, car_brand, car_seri, car_model, car_old_price, car_now_price, content);
        }
    }

    private void post(String mid,
                      String car_brand,
                      String car_seri,
                      String car_model,
                      String car_old_price,
                      String car_now_price,
                      String content) {
        // Sends the whole form; car_id "0" marks a new listing, otherwise it is the edited id.
        // cover, video, series_id and model_id are read from fields, so they hold whatever the
        // last pick, upload or detail load left in them.
        OkGo.<BaseModel<String>>post("http://backend.example/interfaces/car/car_new_apply_new")
                .params("car_id", getIntent().getStringExtra("id") == null ? "0" : getIntent().getStringExtra("id"))
                .params("mid", mid)
                .params("car_brand", car_brand)
                .params("car_model", car_model)
                .params("car_old_price", car_old_price)
                .params("car_now_price", car_now_price)
                .params("content", content)
                .params("cover", cover)
                .params("video", video)
                .params("car_seri", car_seri)
                .params("car_seri_id", series_id)
                .params("car_model_id", model_id)
                .execute(new AbsCallback<BaseModel<String>>() {
                    @Override
                    public void onStart(Request<BaseModel<String>, ? extends Request> request) {
                        showLoading();
                    }

                    @Override
                    public void onFinish() {
                        dismissLoading();
                    }

                    @Override
                    public BaseModel<String> convertResponse(okhttp3.Response response) throws Throwable {
                        // Gson parses the body into BaseModel<String>, with the TypeToken keeping
                        // the generic type.
                        return new Gson().fromJson(response.body().string(), new TypeToken<BaseModel<String>>() {
                        }.getType());
                    }

                    @Override
                    public void onSuccess(Response<BaseModel<String>> response) {
                        // Code 200 closes the screen; any other code shows the server's message
                        // and keeps the form open.
                        if (response.body().code == 200) {
                            ToastUtil.showToast("提交成功");
                            finish();
                        } else {
                            ToastUtil.showToast(response.body().message);
                        }
                    }
                });
    }

}
