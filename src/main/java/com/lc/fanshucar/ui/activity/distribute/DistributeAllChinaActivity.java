/*
 * Collects a new-car listing in a form and sends it to the server, either as a new listing or as
 * an edit of an existing one when an "id" extra is present. Brand and car type come back from
 * picker activities through onActivityResult. Picking a series fetches its details, which fill the
 * guide price and supply the colour lists. A watcher turns the discount into a deal price. Cover
 * images must be uploaded through tvUpload before submit() posts a new listing; in edit mode
 * getDetail() first fills the form and submit() uploads the selected images again. The shared
 * fields brandModel, carTypeItemModel, series_id, model_id, cover, coverFiles and video carry the
 * state between these steps.
 */
package com.lc.fanshucar.ui.activity.distribute;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding4.view.RxView;
import com.lc.fanshucar.R;
import com.lc.fanshucar.base.AbsActivity;
import com.lc.fanshucar.base.BaseModel;
import com.lc.fanshucar.databinding.ActivityDistributeAllChinaBinding;
import com.lc.fanshucar.juhe_model.JhBrandModel;
import com.lc.fanshucar.juhe_model.JhCarSeriesItemModel;
import com.lc.fanshucar.juhe_model.JhCarTypeItemModel;
import com.lc.fanshucar.listener.OnResultListener;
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
import com.lc.fanshucar.utils.PhoneUtils;
import com.lc.fanshucar.utils.PickerUtil;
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
import com.lzy.okgo.request.base.Request;
import com.mq.mylibrary.view.utils.DisplayUtil;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class DistributeAllChinaActivity extends AbsActivity<ActivityDistributeAllChinaBinding> {

    /**
     * Opens the form in create mode: with no "id" extra, initView skips getDetail and post() sends
     * car_id as "0".
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, DistributeAllChinaActivity.class);
        context.startActivity(starter);
    }

    /**
     * Opens the form in edit mode: the "id" extra makes initView call getDetail, changes the cover
     * check in submit(), and is sent as car_id.
     */
    public static void start(Context context,String id) {
        Intent starter = new Intent(context, DistributeAllChinaActivity.class);
        starter.putExtra("id",id);
        context.startActivity(starter);
    }

    /**
     * Set from the brand picker result (request 500); the car-type picker refuses to open while it
     * is null and is given its id.
     */
    private JhBrandModel brandModel;
    /**
     * Set from the car-type result (request 501); its id is the key for fetching the series list.
     */
    private JhCarTypeItemModel carTypeItemModel;
    /**
     * Comma-joined cover URLs, from an upload result or joined from the loaded detail; while it is
     * null or empty, submit() refuses to post.
     */
    private String cover=null;
    private List<LocalMedia> coverFiles=new ArrayList<>();// the images cover was uploaded from
    private ImageSelectorView imageSelectorView;
    /**
     * Upload URL of the chosen video, the first video of a loaded listing, or "" after deletion;
     * post() sends whatever it holds.
     */
    private String video =null;
    private String brandid = "";

    /**
     * Wires every form control, prefills the phone, and only then loads the existing listing if an
     * id was passed, so the loaded values land in already-wired views.
     */
    @Override
    protected void initView(ActivityDistributeAllChinaBinding binding) {
        setTitleBarMainColor();
        setTitleAndBack("新车资源发布");


        // throttleFirst accepts one tap and drops further taps for 500 ms, so a double tap cannot
        // open the brand picker twice; 500 is the request code matched in onActivityResult.
        RxView.clicks(binding.etBrand)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        AllBrandsActivity.startAllBrands(activity, 500);
                    }
                });
        // A brand must be chosen first because its id scopes the car types; 501 is matched in
        // onActivityResult.
        binding.etCarType.setOnClickListener(v -> {
            if (brandModel== null) {
                ToastUtil.showToast("请选择品牌");
                return;
            }
            AllCarTypeActivity.start(DistributeAllChinaActivity.this, brandModel.id, 501);
        });
        // Gated on the car-type text rather than on carTypeItemModel, whose id is then used to
        // fetch the series list and show it in a popup.
        binding.tvSeries.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.etCarType.getText().toString())) {
                ToastUtil.showToast("请选择车型");
                return;
            }
            GetJuHeLogic.getAllCarSeries(carTypeItemModel.id, new OnResultListener<List<JhCarSeriesItemModel>>() {
                @Override
                public void onResult(List<JhCarSeriesItemModel> chexis) {
                    new XPopup.Builder(activity)
                            .asCustom(new AllCarSeriesPopup(activity,
                                    chexis, new com.lc.fanshucar.listener.OnSelectListener<JhCarSeriesItemModel>() {
                                @Override
                                public void onSelect(JhCarSeriesItemModel model) {
                                    // Choosing a series stores series_id for post() and then
                                    // fetches that series' details.
                                    binding.tvSeries.setText(model.name);
                                    series_id=model.id;
                                    GetJuHeLogic.getCarDetail(DistributeAllChinaActivity.this.activity, series_id, result -> {
                                            // On a missing price the guide price is cleared, which
                                            // also makes the discount watcher stop computing
                                            // because it returns on an empty guide price.
                                            if (result.price==null|| TextUtils.isEmpty(result.price)){
                                                binding.tvCarPriceZd.setText("");
                                                ToastUtil.showToast("该车源暂无报价");
                                                return;
                                            }
                                            // price text ends with a unit character (ten thousands)
                                            String priceWithoutUnit = result.price.substring(0, result.price.length() - 1);
                                            // The number before the unit is scaled by 10000 and
                                            // truncated by intValue(), e.g. "12.98" gives 129800
                                            // and "12.345678" gives 123456.78, shown as 123456.
                                            BigDecimal guidePrice = new BigDecimal(priceWithoutUnit).multiply(new BigDecimal("10000"));
                                            binding.tvCarPriceZd.setText(guidePrice.intValue()+"");
                                            // The colour listeners are installed only once a
                                            // series detail arrives, and each new selection
                                            // replaces them, so the lists always match the latest
                                            // series.
                                            binding.tvCarOutsideColor.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // The colour text is a "|"-separated list whose
                                                    // entries are comma-separated with the name first,
                                                    // e.g. "A,x|B,y" yields the names A and B.
                                                    String[] colorArray = result.body.color.split("\\|");
                                                    String[] colorNameArray = new String[colorArray.length];
                                                    for (int i=0;i<colorArray.length;i++){
                                                        String[] colorFields = colorArray[i].split(",");
                                                        colorNameArray[i] = colorFields[0];
                                                    }
                                                    // The list appears anchored at the field with a
                                                    // blurred background, a fixed 300 dp height and an
                                                    // empty title; the chosen name is written back as
                                                    // the field text.
                                                    new XPopup.Builder(DistributeAllChinaActivity.this).atView(binding.tvCarOutsideColor)
                                                            .hasBlurBg(true)
                                                            .popupHeight(DisplayUtil.dp2px(300))
                                                            .asCenterList("", colorNameArray, null, new OnSelectListener() {
                                                                @Override
                                                                public void onSelect(int position, String text) {
                                                                    binding.tvCarOutsideColor.setText(text);
                                                                }
                                                            })
                                                            .show();
                                                }
                                            });
                                            binding.tvCarInsideColor.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Interior colours use the same "|" and "," layout,
                                                    // keeping only the name part of each entry.
                                                    String[] yanseArray = result.internalconfig.interiorcolor.split("\\|");
                                                    String[] yanseNameArray = new String[yanseArray.length];
                                                    for (int i=0;i<yanseArray.length;i++){
                                                        yanseNameArray[i] = yanseArray[i].split(",")[0];
                                                    }
                                                    new XPopup.Builder(DistributeAllChinaActivity.this).atView(binding.tvCarInsideColor).hasBlurBg(true)
                                                            .popupHeight(DisplayUtil.dp2px(300))
                                                            .asCenterList("", yanseNameArray, null, new OnSelectListener() {
                                                                @Override
                                                                 public void onSelect(int i, String s) {
                                                                    binding.tvCarInsideColor.setText(s);
                                                                }
                                                            }).show();
                                                }
                                            });
                                    });
                                }
                            }))
                            .show();

                }
            });
        });

        // Derives the deal price from the guide price and the discount text: a signed value is
        // added, an unsigned one is subtracted. With a guide price of 129800, "5000" and "-5000"
        // both give 124800, and "+2000" gives 131800.
        binding.tvCarPriceYh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only edits of the discount field trigger this, so a later change to the guide
                // price leaves the shown deal price unchanged until the discount is edited again.
                String price = binding.tvCarPriceZd.getText().toString();
                if (price.isEmpty()) {
                    return;
                }
                String text = editable.toString();
                if (text.isEmpty()) {
                    return;
                }
                // A lone sign is incomplete input and is skipped, leaving the previous deal price
                // in place.
                if (text.equals("-")) {
                    return;
                }
                if (text.equals("+")) {
                    return;
                }
                if (!text.matches("[+-]?(\\d+\\.?\\d*|\\.\\d+)")) {// not a number yet, e.g. "." or "5-"
                    return;
                }

                // The guide price here is the integer written by the series lookup or the value
                // loaded by getDetail.
                BigDecimal priceBig = new BigDecimal(price);

                BigDecimal dealPrice = null;
                // The regex allows a sign only at the start, so this test is in effect asking
                // whether the input begins with "+" or "-".
                if (text.contains("+")||text.contains("-")) {
                    dealPrice = priceBig.add(new BigDecimal(text));
                } else {
                    dealPrice = priceBig.subtract(new BigDecimal(text));
                }
                binding.tvCarPriceDeal.setText(dealPrice.toString());
            }
        });
        // Offers two fixed labels in an attached list and writes the chosen one into the field.
        binding.etName.setOnClickListener(v->{
            new XPopup.Builder(DistributeAllChinaActivity.this).atView(binding.etName)
                    .asAttachList(new String[]{"现货","期货"}, null,
                            new OnSelectListener() {
                                @Override
                                public void onSelect(int i, String s) {
                                    binding.etName.setText(s);
                                }
                            })
                    .show();
        });
        // Offers three fixed sale-area labels; the chosen text is sent as car_area.
        binding.etArea.setOnClickListener(v->{
            new XPopup.Builder(DistributeAllChinaActivity.this).atView(binding.etArea)
                    .asAttachList(new String[]{"售全市","售全省","售全国"}, null,
                            new OnSelectListener() {
                                @Override
                                public void onSelect(int i, String s) {
                                    binding.etArea.setText(s);
                                }
                            })
                    .show();
        });
        // Kept as a field because submit() reads its selection and onActivityResult hands it
        // unmatched results.
        imageSelectorView=binding.isv;
        RxPermissions rxPermissions = new RxPermissions(activity);

        // Each throttled tap asks for storage and camera permissions and emits one combined
        // boolean; on success the video selector opens with request code 1, otherwise the app
        // settings screen opens.
        RxView.clicks(binding.rlVideo)
                .throttleFirst(500,TimeUnit.MILLISECONDS)
                .compose(rxPermissions.ensure(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        // The subscription is handed to addDisposable from AbsActivity.
                        addDisposable(disposable);
                    }
                })
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Throwable {
                        if (granted) {
                            ChooseImageUtils.startVideoSelector(activity,1);
                        }else {
                            PermissionChecker.launchAppDetailsSettings(activity);
                        }
                    }
                });

        // Uploads the selected cover images by their real paths and, on result, stores the
        // returned URLs in cover and a copy of the selection in coverFiles. submit() compares that
        // copy with the current selection to detect changes made after the upload.
        binding.tvUpload.setOnClickListener(v -> {
            List<LocalMedia> selectList = imageSelectorView.getSelectList();
            if (selectList.isEmpty()) {
                ToastUtil.showToast("尚未选择封面图片");
                return;
            }
            List<String> paths=new ArrayList<>();
            for (LocalMedia media:selectList){
                paths.add(media.getRealPath());
            }
            // The loading indicator is dismissed only inside onResult.
            showLoading();
            UploadImgUtils.upload(new UploadResultListener() {
                @Override
                public void onResult(String urls) {
                    dismissLoading();
                    cover=urls;
                    coverFiles=new ArrayList<>(selectList);
                }
            },paths);
        });
        binding.tvCarLocation.setOnClickListener(v -> {
            PickerUtil.showCityPickerDialog(DistributeAllChinaActivity.this, new com.lc.fanshucar.listener.OnSelectListener<String>() {
                @Override
                public void onSelect(String s) {
                    binding.tvCarLocation.setText(s);
                }
            });
        });
        // Setting video to "" makes post() send an empty video rather than the earlier URL.
        binding.ivDeleteVideo.setOnClickListener(v -> {
            video="";
            binding.ivVideo.setVisibility(View.GONE);
            binding.ivDeleteVideo.setVisibility(View.GONE);
        });
        binding.tvDuration.setOnClickListener(v -> {
            PickerUtil.showNumberPicker(DistributeAllChinaActivity.this, new com.lc.fanshucar.listener.OnSelectListener<String>() {
                @Override
                public void onSelect(String s) {
                    binding.tvDuration.setText(s);
                }
            });
        });

        // Prefilled from the "phone" preference; submit() still checks the field's format before
        // posting.
        binding.etPhone.setText(SpUtil.getInstance().getStringValue("phone"));

        binding.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });

        // Without an id the activity stays in create mode and nothing is loaded.
        String detailId = getIntent().getStringExtra("id");
        if (detailId == null) {
            return;
        }

        getDetail(detailId);
    }

    /**
     * Asks for storage and camera permissions before requesting the listing, because the cover
     * images are written to local files with FileUtils.saveImage. If permission is refused, the
     * app settings screen opens and nothing is loaded.
     */
    private void getDetail(String id) {
        RxPermissions permissions = new RxPermissions(activity);
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        ).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Throwable {
                if (granted) {
                    // The listing id is sent as "aid"; onStart shows and onFinish hides the
                    // loading indicator around the request.
                    OkGo.<BaseModel<CarDetailModel>>post("http://cars.example/interfaces/car/all_detail")
                            .params("aid", id)
                            .execute(new AbsCallback<BaseModel<CarDetailModel>>() {

                                @Override
                                public void onSuccess(Response<BaseModel<CarDetailModel>> response) {
                                    // Only code 200 fills the form; any other code leaves it
                                    // unchanged and shows nothing.
                                    if (response.body().code == 200) {
                                        CarDetailModel detailModel = response.body().data;
                                        binding.etBrand.setText(detailModel.car_brand);
                                        binding.etCarType.setText(detailModel.car_model);
                                        binding.tvSeries.setText(detailModel.car_seri);
                                        // The ids are restored here because the brand, type and
                                        // series pickers are disabled just below and cannot set
                                        // them again.
                                        series_id = detailModel.car_seri_id;
                                        model_id = detailModel.car_model_id;
                                        binding.etBrand.setClickable(false);
                                        binding.etCarType.setClickable(false);
                                        binding.tvSeries.setClickable(false);
                                        binding.tvCarPriceZd.setText(detailModel.car_old_price);
                                        // The guide price is set one line earlier, so this setText
                                        // runs the discount watcher with a non-empty guide price
                                        // and fills the deal price too.
                                        binding.tvCarPriceYh.setText(detailModel.car_favour_price);
                                        binding.etName.setText(detailModel.car_title);
                                        binding.tvCarOutsideColor.setText(detailModel.car_color);
                                        binding.tvCarInsideColor.setText(detailModel.car_color_inner);

                                        binding.tvCarInsideColor.setClickable(false);
                                        binding.tvCarOutsideColor.setClickable(false);
                                        binding.tvCarLocation.setText(detailModel.car_birth);

                                        // post() joins the checked invoice labels with spaces, so
                                        // each label is tested separately and any combination is
                                        // restored.
                                        if (detailModel.bill_type.contains("普票")) {
                                            binding.cbPp.setChecked(true);
                                        }
                                        if (detailModel.bill_type.contains("专票")) {
                                            binding.cbZp.setChecked(true);
                                        }
                                        if (detailModel.bill_type.contains("后票")) {
                                            binding.cbHp.setChecked(true);
                                        }

                                        binding.etArea.setText(detailModel.car_area);
                                        binding.etExtra.setText(detailModel.content);

                                        // Each cover URL is loaded as a bitmap, saved to a local
                                        // file and wrapped as a LocalMedia. The selector is filled
                                        // only when the count of saved files equals the number of
                                        // URLs, so list order follows load completion order.
                                        List<LocalMedia> list = new ArrayList<>();
                                        StringJoiner stringJoiner=new StringJoiner(",");
                                        for (String s : detailModel.banner.cover) {
                                            stringJoiner.add(s);
                                            Glide.with(activity)
                                                    .asBitmap()
                                                    .load(s)
                                                    .into(new SimpleTarget<Bitmap>() {
                                                        @Override
                                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                            String path = FileUtils.saveImage(activity, resource);
                                                            LocalMedia localMedia = new LocalMedia();
                                                            localMedia.setRealPath(path);
                                                            list.add(localMedia);
                                                            if (list.size() == detailModel.banner.cover.size()) {
                                                                imageSelectorView.setSelectList(list);

                                                            }
                                                        }
                                                    });
                                        }
                                        // cover gets the remote URLs at once, so submit's
                                        // empty-cover check passes even before the images are
                                        // downloaded.
                                        cover=stringJoiner.toString();

                                        // Only the first video is used; with none, both video
                                        // views are hidden.
                                        if (!detailModel.banner.video.isEmpty()) {
                                            video = detailModel.banner.video.get(0);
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
                                    showLoading();
                                }

                                @Override
                                public void onFinish() {
                                    dismissLoading();
                                }

                                // Reads the body as a string and parses it with Gson; the
                                // TypeToken keeps the generic BaseModel<CarDetailModel> type,
                                // which erasure would otherwise lose.
                                @Override
                                public BaseModel<CarDetailModel> convertResponse(okhttp3.Response response) throws Throwable {
                                    return new Gson().fromJson(response.body().string(),
                                            new TypeToken<BaseModel<CarDetailModel>>() {
                                            }.getType());
                                }
                            });
                } else {
                    PermissionChecker.launchAppDetailsSettings(activity);
                }
            }
        });

    }

    /**
     * Reads every field and checks them in a fixed order, showing the message of the first failing
     * check and stopping there. Then it checks the covers and posts; in edit mode it uploads the
     * selected images again first, and cover is replaced by the new URLs before posting.
     */
    private void submit() {
        String mid = SpUtil.getInstance().getStringValue("mid");
        String brand = binding.etBrand.getText().toString().trim();
        String seri = binding.tvSeries.getText().toString().trim();
        String model = binding.etCarType.getText().toString().trim();
        String price = binding.tvCarPriceZd.getText().toString().trim();
        String priceDiscount = binding.tvCarPriceYh.getText().toString().trim();
        String carTitle = binding.etName.getText().toString().trim();
        String color = binding.tvCarOutsideColor.getText().toString();
        String colorInside = binding.tvCarInsideColor.getText().toString();
        String location = binding.tvCarLocation.getText().toString().trim();


        String salableArea = binding.etArea.getText().toString().trim();
        String phone = binding.etPhone.getText().toString().trim();
        String extraInfo = binding.etExtra.getText().toString().trim();


        if (TextUtils.isEmpty(brand)) {
            ToastUtil.showToast("请选择车型品牌");
            return;
        }
        if (TextUtils.isEmpty(seri)) {
            ToastUtil.showToast("请选择车系");
            return;
        }
        if (TextUtils.isEmpty(model)) {
            ToastUtil.showToast("请选择车辆类型");
            return;
        }
        if (TextUtils.isEmpty(price)) {
            ToastUtil.showToast("请输入指导价");
            return;
        }
        if (TextUtils.isEmpty(priceDiscount)) {
            ToastUtil.showToast("请输入优惠价格");
            return;
        }
        if (TextUtils.isEmpty(carTitle)) {
            ToastUtil.showToast("请输入车辆名称");
            return;
        }

        if (TextUtils.isEmpty(color)) {
            ToastUtil.showToast("请选择外观颜色");
            return;
        }

        if (TextUtils.isEmpty(colorInside)) {
            ToastUtil.showToast("请选择内饰颜色");
            return;
        }

        if (TextUtils.isEmpty(location)) {
            ToastUtil.showToast("请选择车源地");
            return;
        }

        // At least one of the three invoice checkboxes must be checked.
        if (!binding.cbPp.isChecked() && !binding.cbHp.isChecked() && !binding.cbZp.isChecked()) {
            ToastUtil.showToast("请选择发票类型");
            return;
        }

        String enableDay = binding.tvDuration.getText().toString();
        if (enableDay.isEmpty()) {
            ToastUtil.showToast("请选择有效期");
            return;
        }

        if (TextUtils.isEmpty(salableArea)) {
            ToastUtil.showToast("请输入可售区域");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请输入车源方电话");
            return;
        }

        // The format check runs after the emptiness check, so an empty field gets its own message.
        if (!PhoneUtils.isPhone(phone)) {
            ToastUtil.showToast("请输入正确的手机号");
            return;
        }

        if (TextUtils.isEmpty(extraInfo)) {
            ToastUtil.showToast("请输入备注信息");
            return;
        }


        // The same selection was checked when uploading; it is checked again here because it can
        // be changed after the upload.
        List<LocalMedia> imageList = imageSelectorView.getSelectList();

        if (imageList.isEmpty()) {
            ToastUtil.showToast("尚未选择封面图片");
            return;
        }

        // a new listing whose images changed after the upload needs uploading again
        if (TextUtils.isEmpty(cover) || getIntent().getStringExtra("id") == null && !imageList.equals(coverFiles)) {
            ToastUtil.showToast("尚未上传封面图片");
            return;

        }

        String detailId = getIntent().getStringExtra("id");
        if (detailId != null) {//编辑提交

            // In edit mode the selection holds the files saved by getDetail plus any new picks;
            // all of them are uploaded so cover matches the current selection.
            List<LocalMedia> selectList = imageSelectorView.getSelectList();
            if (!selectList.isEmpty()) {
                List<String> images=new ArrayList<>();
                for (LocalMedia media:selectList){
                    images.add(media.getRealPath());
                }
                showLoading();
                UploadImgUtils.upload(new UploadResultListener() {
                    @Override
                    public void onResult(String urls) {
                        dismissLoading();
                        cover=urls;
                        post(mid, brand, seri, model, price, priceDiscount, carTitle,
                                color, colorInside, location, salableArea, extraInfo);
                    }
                },images);
            } else {
                post(mid, brand, seri, model, price, priceDiscount, carTitle,
                        color, colorInside, location, salableArea, extraInfo);
            }
        } else {
            // In create mode cover already holds the URLs from the tvUpload step checked above.
            post(mid, brand, seri, model, price, priceDiscount, carTitle,
                    color, colorInside, location, salableArea, extraInfo);
        }


    }

    /**
     * Builds and sends the listing request. In the request, the discount sign and the invoice
     * labels follow the same rules that the watcher and getDetail use.
     */
    private void post(String mid, String brand, String seri, String model, String price, String priceDiscount, String carTitle, String color, String colorInside,
                      String location, String salableArea, String extraInfo) {

        // an unsigned discount is sent as a reduction
        if (!priceDiscount.contains("+") && !priceDiscount.contains("-")) {
            // "5000" becomes "-5000", matching the watcher's reading of an unsigned discount as a
            // reduction.
            priceDiscount = "-" + priceDiscount;
        }

        // Labels are joined with single spaces in a fixed order; getDetail reads them back with
        // contains().
        StringJoiner stringJoiner=new StringJoiner(" ");

        if (binding.cbPp.isChecked()){
            stringJoiner.add("普票");
        }
        if (binding.cbZp.isChecked()){
            stringJoiner.add("专票");
        }
        if (binding.cbHp.isChecked()){
            stringJoiner.add("后票");
        }

        // car_id is "0" for a new listing and the passed id for an edit; series_id and model_id
        // come from the fields set by the pickers or by getDetail.
        OkGo.<BaseModel<String>>post("http://cars.example/interfaces/car/car_all_apply")
                .params("car_id",getIntent().getStringExtra("id")==null?"0":getIntent().getStringExtra("id"))
                .params("mid", mid)
                .params("car_brand", brand)
                .params("car_title", carTitle)
                .params("car_model", model)
                .params("car_color", color)
                .params("car_color_inner", colorInside)
                .params("car_birth", location)
                .params("car_old_price", price)
                .params("car_favour_price", priceDiscount)
                .params("bill_type", stringJoiner.toString())
                .params("car_area", salableArea)
                .params("cover",cover)
                .params("video", video)
                .params("content", extraInfo)
                .params("car_seri",seri)
                .params("car_seri_id",series_id)
                .params("car_model_id",model_id)
                .params("day",binding.tvDuration.getText().toString().trim())
                .params("phone",binding.etPhone.getText().toString().trim())

                .execute(new AbsCallback<BaseModel<String>>() {
                    @Override
                    public BaseModel<String> convertResponse(okhttp3.Response response) throws Throwable {
                    return new Gson().fromJson(response.body().string(),
                                new TypeToken<BaseModel<String>>() {
                                }.getType());

                    }

                    @Override
                    public void onStart(Request<BaseModel<String>, ? extends Request> request) {
                        showLoading();
                    }

                    @Override
                    public void onFinish() {
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(Response<BaseModel<String>> response) {
                        // On code 200 the screen closes; otherwise the server's message is shown
                        // and the form stays filled for another try.
                        if (response.body().code == 200) {
                            ToastUtil.showToast("提交成功");
                            finish();
                        } else {
                            ToastUtil.showToast(response.body().message);
                        }
                    }
                });
    }

    /**
     * Stays "" until a series is chosen in the popup or loaded by getDetail.
     */
    String series_id="";
    /**
     * Set by the car-type result or by getDetail, and sent as car_model_id.
     */
    private String model_id="";

    private String mText="";

    /**
     * Dispatches by request code: 1 is the video picker, 500 the brand picker and 501 the car-type
     * picker. Every other result, including a non-OK result for those three codes, goes to the
     * image selector.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {//选择视频
            if (data != null) {
                // Only the first picked video is used; its local preview shows at once, while
                // video keeps its old value until the upload returns the URL.
                List<LocalMedia> media = PictureSelector.obtainMultipleResult(data);
                GlideUtils.displayFile(binding.ivVideo, media.get(0).getRealPath());
                binding.ivVideo.setVisibility(View.VISIBLE);
                binding.ivDeleteVideo.setVisibility(View.VISIBLE);
                showLoading();
                UploadImgUtils.upload(new UploadResultListener() {
                    @Override
                    public void onResult(String urls) {
                        dismissLoading();
                        video=urls;
                    }
                },media.get(0).getRealPath());
            }
        } else if (requestCode == 500 && resultCode == Activity.RESULT_OK) {//选择品牌
            if (data == null) return;
            // A new brand clears the car-type and series text, so both must be picked again before
            // submit() passes.
            brandModel = (JhBrandModel) data.getSerializableExtra("brand");
            if (brandModel != null) {
                binding.etBrand.setText(brandModel.name);
                binding.etCarType.setText("");
                binding.tvSeries.setText("");
            }
        } else if (requestCode == 501 && resultCode == Activity.RESULT_OK) {
            if (data == null) return;
            // model_id is taken at once from the result, and the series text is cleared because it
            // belonged to the previous type.
            carTypeItemModel = (JhCarTypeItemModel) data.getSerializableExtra("model");
            if (carTypeItemModel != null) {
                binding.etCarType.setText(carTypeItemModel.name);
                model_id = carTypeItemModel.id;
                binding.tvSeries.setText("");
            }

        } else {
            // Lets the image selector handle the results of its own picker requests.
            imageSelectorView.delegateResult(requestCode,resultCode,data);
        }
    }

    /**
     * Supplies the layout that AbsActivity inflates into the binding used throughout.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_distribute_all_china;
    }

}
