/*
 * Builds the form for publishing or editing an in-stock car listing and sends it to the server. A
 * brand comes back from AllBrandsActivity as request 500 and a model from AllCarTypeActivity as
 * request 501, both through onActivityResult. The series popup then loads the series for that
 * model, and the series detail fills the guide price and offers the color choices. Cover images
 * are uploaded on their own and the returned URL string is kept in cover, while a picked video is
 * uploaded as soon as it is chosen. When launched with a car_id extra, getDetail prefills the form
 * and makes brand, model, series and colors not clickable. submit validates every field, and post
 * sends one request carrying that id, or "0" for a new listing.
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
import com.lc.fanshucar.databinding.ActivityDistributeGarageBinding;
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
import com.lc.fanshucar.utils.PickerUtil;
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
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.mq.mylibrary.view.utils.DisplayUtil;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class DistributeGarageActivity extends AbsActivity<ActivityDistributeGarageBinding> {
    /**
     * Uploaded cover URL string. It is set by the upload button's callback, by getDetail as the
     * old covers joined with commas, or by the re-upload in submit. While it is null or empty,
     * submit refuses to send.
     */
    String cover = null;
    /**
     * Copy of the image selection as it was at the last upload; submit compares the current
     * selection with it to see whether a new listing's images changed after uploading.
     */
    private List<LocalMedia> coverFiles = new ArrayList<>();//cover 所上传的图片
    /**
     * Video URL from the upload or from the existing listing; the delete button sets it to an
     * empty string, not null, and post sends whatever it holds.
     */
    private String video = null;
    /**
     * Brand returned with request code 500; the model screen cannot open until it is set, because
     * it needs the brand id.
     */
    private JhBrandModel brandModel;
    /**
     * Model returned with request code 501; its id is the key for the series lookup.
     */
    private JhCarTypeItemModel carTypeItemModel;
    private String brandid = "";
    private ImageSelectorView imageSelectorView;

    /**
     * Series id picked in the popup or loaded by getDetail, sent as car_seri_id.
     */
    String series_id = "";
    /**
     * Model id from request 501 or from getDetail, sent as car_model_id.
     */
    private String model_id = "";
    private String mText = "";

    /**
     * Opens an empty form: with no car_id extra, getDetail never runs and post sends car_id "0".
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, DistributeGarageActivity.class);
        context.startActivity(starter);
    }

    /**
     * Opens the form for an existing listing. The car_id extra drives the prefill in initView, the
     * re-upload path in submit and the car_id parameter in post.
     */
    public static void start(Context context, String car_id) {
        Intent starter = new Intent(context, DistributeGarageActivity.class);
        starter.putExtra("car_id", car_id);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_distribute_garage;
    }

    /**
     * Attaches the picker or click handler for every field, then loads the existing listing when a
     * car_id extra is present. The handlers are attached first; the setClickable(false) calls
     * inside getDetail's response later disable the brand, model, series and color taps.
     */
    @Override
    protected void initView(ActivityDistributeGarageBinding binding) {
        setTitleBarMainColor();
        setTitleAndBack("在库实车发布");

        // throttleFirst drops repeated taps within 500 ms so the brand list opens once; the 500
        // passed on is the request code that onActivityResult matches.
        RxView.clicks(binding.etBrand).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        AllBrandsActivity.startAllBrands(activity, 500);
                    }
                });

        // In edit mode brandModel stays null, but the field is made not clickable, so this check
        // only matters for new listings.
        binding.tvCarModel.setOnClickListener(view -> {
            if (brandModel == null) {
                ToastUtil.showToast("请选择品牌");
                return;
            }
            //到车型选择界面
            AllCarTypeActivity.start(this, brandModel.id, 501);
        });

        // The gate looks at the model field's text rather than carTypeItemModel. It then loads the
        // series list for the chosen model id and shows it in a popup.
        binding.tvCarxi.setOnClickListener(view -> {
            if (TextUtils.isEmpty(binding.tvCarModel.getText().toString())) {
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
                                    binding.tvCarxi.setText(model.name);
                                    // The series id is stored before the detail call, so submit
                                    // sends it even when the detail carries no price.
                                    series_id = model.id;
                                    //获取车型详情
                                    GetJuHeLogic.getCarDetail(activity, series_id, detail -> {
                                        //将获取到的清单价格赋值给指导价
                                        if (detail.price != null && !TextUtils.isEmpty(detail.price)) {
                                            // Drops the last character and scales the rest by
                                            // 10000: a price of "21.98" followed by one trailing
                                            // character becomes 21.98 × 10000 = 219800.
                                            String price = detail.price.substring(0, detail.price.length() - 1);

                                            BigDecimal decimal = new BigDecimal(price).multiply(new BigDecimal("10000"));
                                            // intValue drops any fraction: 21.98765 × 10000 =
                                            // 219876.5 becomes 219876.
                                            zdPrice = decimal.intValue();
                                            binding.etPriceZd.setText(String.valueOf(zdPrice));

                                            binding.tvCarOutsideColor.setOnClickListener(view -> {
                                                // The color string is a list of entries separated by
                                                // "|", and each entry's first comma field is the
                                                // display name, so "A,x|B,y" gives the choices ["A",
                                                // "B"].
                                                String[] colorEntries = detail.body.color.split("\\|");
                                                String[] colors = new String[colorEntries.length];
                                                for (int i = 0; i < colorEntries.length; i++) {
                                                    String[] colorFields = colorEntries[i].split(",");
                                                    colors[i] = colorFields[0];
                                                }

                                                // Shows the names as a centered list of fixed
                                                // height, and the chosen name is written straight
                                                // into the exterior color field.
                                                new XPopup.Builder(DistributeGarageActivity.this)
                                                        .atView(binding.tvCarOutsideColor)  // 依附于所点击的View
                                                        .hasBlurBg(true)   // 显示毛玻璃效果
                                                        .popupHeight(DisplayUtil.dp2px(300))
                                                        .asCenterList("", colors,
                                                                null,
                                                                new com.lxj.xpopup.interfaces.OnSelectListener() {
                                                                    @Override
                                                                    public void onSelect(int position, String text) {
                                                                        binding.tvCarOutsideColor.setText(text);
                                                                    }
                                                                })
                                                        .show();
                                            });

                                            binding.tvCarInsideColor.setOnClickListener(view -> {
                                                // Same parsing as for the exterior colors, applied
                                                // to the interior color string of the same detail.
                                                String[] colorEntries = detail.internalconfig.interiorcolor.split("\\|");
                                                String[] colors = new String[colorEntries.length];
                                                for (int i = 0; i < colorEntries.length; i++) {
                                                    String[] colorFields = colorEntries[i].split(",");
                                                    colors[i] = colorFields[0];
                                                }

                                                new XPopup.Builder(DistributeGarageActivity.this)
                                                        .atView(binding.tvCarInsideColor)  // 依附于所点击的View
                                                        .hasBlurBg(true)   // 显示毛玻璃效果
                                                        .popupHeight(DisplayUtil.dp2px(300))
                                                        .asCenterList("", colors,
                                                                null,
                                                                new com.lxj.xpopup.interfaces.OnSelectListener() {
                                                                    @Override
                                                                    public void onSelect(int position, String text) {
                                                                        binding.tvCarInsideColor.setText(text);
                                                                    }
                                                                })
                                                        .show();
                                            });
                                        } else {
                                            // Clearing the guide price also makes the discount
                                            // watcher return early until a guide price is entered
                                            // by hand.
                                            binding.etPriceZd.setText("");
                                            ToastUtil.showToast("该车源暂无报价");
                                        }


                                    });
                                }
                            }))
                            .show();
                }
            });
        });

        // The listing name is one of two fixed labels, and the chosen label is sent as car_title.
        binding.tvCarName.setOnClickListener(view -> {
            new XPopup.Builder(this)
                    .atView(binding.tvCarName)  // 依附于所点击的View
                    .asAttachList(new String[]{"现货", "期货"},
                            null,
                            new com.lxj.xpopup.interfaces.OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {
                                    binding.tvCarName.setText(text);
                                }
                            })
                    .show();
        });

        // The sale area is one of three fixed labels, and the chosen label is sent as car_area.
        binding.etArea.setOnClickListener(view -> {
            new XPopup.Builder(this)
                    .atView(binding.etArea)  // 依附于所点击的View
                    .asAttachList(new String[]{"售全市", "售全省", "售全国"},
                            null,
                            new com.lxj.xpopup.interfaces.OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {
                                    binding.etArea.setText(text);
                                }
                            })
                    .show();
        });

        // Recomputes the final price in etCarPriceZd from the guide price and the discount text
        // whenever the discount changes. Changing only the guide price does not recompute it.
        binding.tvCarPriceYh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String zd = binding.etPriceZd.getText().toString();
                if (zd.isEmpty()) {
                    return;
                }

                String yh = editable.toString();
                if (yh.isEmpty()) {
                    return;
                }

                // Partial entries such as "-", "+", "." or "5-" are skipped so that typing a sign
                // or decimal point never reaches the BigDecimal parse.
                if (yh.equals("-")) return;
                if (yh.equals("+")) return;
                if (!yh.matches("[+-]?(\\d+\\.?\\d*|\\.\\d+)")) return;//还不是数字，如 "." 或 "5-"

                BigDecimal guidePrice = new BigDecimal(zd);
                BigDecimal result;
                // With guide price 200000, an input of "5000" gives 195000. Signed values are
                // added instead, so "+3000" gives 203000 and "-3000" gives 197000.
                if (!yh.contains("+") && !yh.contains("-")) {//没有+-号，默认认为降价
                    result = guidePrice.subtract(new BigDecimal(yh));
                } else {
                    result = guidePrice.add(new BigDecimal(yh));
                }
                // The result is shown as BigDecimal text, so 200000 minus "0.5" shows "199999.5".
                binding.etCarPriceZd.setText(result.toString());
            }
        });

        // Kept in a field because submit reads its selection and onActivityResult forwards other
        // results to it.
        imageSelectorView = binding.isv;

        // The picked city string is stored as shown and sent as car_position.
        binding.tvGarageCity.setOnClickListener(view -> {
            PickerUtil.showCityPickerDialog(this, new com.lc.fanshucar.listener.OnSelectListener<String>() {
                @Override
                public void onSelect(String s) {
                    binding.tvGarageCity.setText(s);
                }
            });
        });

        // The origin city uses the same picker and is sent as car_birth.
        binding.tvCarLocation.setOnClickListener(view -> {
            PickerUtil.showCityPickerDialog(this, new com.lc.fanshucar.listener.OnSelectListener<String>() {
                @Override
                public void onSelect(String s) {
                    binding.tvCarLocation.setText(s);
                }
            });
        });

        // The picked date string is sent unchanged as produce_time.
        binding.tvCarProductDate.setOnClickListener(view -> {
            PickerUtil.onYearMonthDayPicker(this, new com.lc.fanshucar.listener.OnSelectListener<String>() {
                @Override
                public void onSelect(String s) {
                    binding.tvCarProductDate.setText(s);
                }
            });
        });

        // Uploads the current selection. On success it stores the returned URLs together with a
        // copy of that selection, and submit needs both to tell whether images changed after the
        // upload.
        binding.tvUpload.setOnClickListener(view -> {
            List<LocalMedia> selectList = imageSelectorView.getSelectList();
            if (selectList.isEmpty()) {
                ToastUtil.showToast("尚未选择封面图片");
                return;
            }

            List<String> files = new ArrayList<>();
            for (LocalMedia localMedia : selectList) {
                files.add(localMedia.getRealPath());
            }

            showLoading();
            UploadImgUtils.upload(new UploadResultListener() {
                @Override
                public void onResult(String urls) {
                    dismissLoading();
                    cover = urls;
                    // A new list is stored, so the snapshot is a separate object from the list the
                    // view returned.
                    coverFiles = new ArrayList<>(selectList);
                }
            }, files);
        });

        // Camera and storage permissions are asked for together and give one combined result. When
        // granted, the video picker opens with request code 1; otherwise the app settings screen
        // opens.
        binding.rlVideo.setOnClickListener(view -> {
            new RxPermissions(this).request(Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Throwable {
                            if (granted) {
                                ChooseImageUtils.startVideoSelector(activity, 1);
                            } else {
                                PermissionChecker.launchAppDetailsSettings(activity);
                            }
                        }
                    });
        });

        // Clears the video to an empty string and hides its preview and delete button; post then
        // sends the empty value.
        binding.ivDeleteVideo.setOnClickListener(view -> {
            video = "";
            binding.ivVideo.setVisibility(View.GONE);
            binding.ivDeleteVideo.setVisibility(View.GONE);
        });

        // The picked number is sent as the day parameter, and submit requires it to be non-empty.
        binding.tvDuration.setOnClickListener(view -> {
            PickerUtil.showNumberPicker(this, new com.lc.fanshucar.listener.OnSelectListener<String>() {
                @Override
                public void onSelect(String s) {
                    binding.tvDuration.setText(s);
                }
            });
        });

        binding.tv.setOnClickListener(view -> {
            submit();
        });

        // Only an edit launch carries car_id; a new listing stops here.
        String car_id = getIntent().getStringExtra("car_id");
        if (car_id == null) {
            return;
        }

        getDetail(car_id);
    }

    /**
     * Asks for storage and camera permissions, then fetches the listing by rid and fills every
     * field from it. If they are refused, it opens the app settings and loads nothing.
     */
    private void getDetail(String car_id) {
        new RxPermissions(activity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Throwable {
                        if (granted) {
                            OkGo.<BaseModel<CarDetailModel>>post("http://api.auto-trade.example/interfaces/car/real_detail")
                                    .params("rid", car_id)
                                    .execute(new AbsCallback<BaseModel<CarDetailModel>>() {
                                        @Override
                                        public void onSuccess(Response<BaseModel<CarDetailModel>> response) {
                                            // Any other code leaves the form unfilled and shows no
                                            // message.
                                            if (response.body().code == 200) {
                                                CarDetailModel carDetailModel = response.body().data;
                                                binding.etBrand.setText(carDetailModel.car_brand);
                                                binding.tvCarModel.setText(carDetailModel.car_model);
                                                binding.tvCarxi.setText(carDetailModel.car_seri);
                                                // Both ids are taken from the listing because the
                                                // pickers that would normally set them are disabled
                                                // just below.
                                                series_id = carDetailModel.car_seri_id;
                                                model_id = carDetailModel.car_model_id;
                                                binding.etBrand.setClickable(false);
                                                binding.tvCarModel.setClickable(false);
                                                binding.tvCarxi.setClickable(false);

                                                binding.etPriceZd.setText(carDetailModel.car_old_price);
                                                binding.tvCarPriceYh.setText(carDetailModel.car_favour_price);
                                                binding.tvCarName.setText(carDetailModel.car_title);
                                                binding.tvCarOutsideColor.setText(carDetailModel.car_out_color);
                                                binding.tvCarInsideColor.setText(carDetailModel.car_inner_color);
                                                binding.tvCarOutsideColor.setClickable(false);
                                                binding.tvCarInsideColor.setClickable(false);
                                                binding.tvCarLocation.setText(carDetailModel.car_birth);
                                                binding.tvCarProductDate.setText(carDetailModel.produce_time);

                                                // bill_type is matched by substring, so a value
                                                // holding several labels checks several boxes, which
                                                // mirrors the space-joined value that post sends.
                                                if (carDetailModel.bill_type.contains("普票")) {
                                                    binding.cbPp.setChecked(true);
                                                }
                                                if (carDetailModel.bill_type.contains("专票")) {
                                                    binding.cbZp.setChecked(true);
                                                }
                                                if (carDetailModel.bill_type.contains("后票")) {
                                                    binding.cbHp.setChecked(true);
                                                }

                                                binding.etArea.setText(carDetailModel.car_area);
                                                binding.etExtra.setText(carDetailModel.content);

                                                // Each cover URL is downloaded as a bitmap, saved to
                                                // a file and wrapped as LocalMedia. The selector is
                                                // filled only when the number of saved files equals
                                                // the number of covers, so the list follows the
                                                // order in which loads finished.
                                                List<LocalMedia> files = new ArrayList<>();
                                                StringJoiner stringJoiner = new StringJoiner(",");
                                                for (String oneCover : carDetailModel.banner.cover) {
                                                    stringJoiner.add(oneCover);
                                                    Glide.with(activity)
                                                            .asBitmap()
                                                            .load(oneCover)
                                                            .into(new SimpleTarget<Bitmap>() {
                                                                @Override
                                                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                                    String filePath = FileUtils.saveImage(activity, resource);
                                                                    LocalMedia localMedia = new LocalMedia();
                                                                    localMedia.setRealPath(filePath);
                                                                    files.add(localMedia);
                                                                    if (files.size() == carDetailModel.banner.cover.size()) {
                                                                        imageSelectorView.setSelectList(files);
                                                                    }
                                                                }
                                                            });
                                                }
                                                // cover is set at once to the old URLs joined with
                                                // commas, so submit's cover check passes for an edit
                                                // even before any re-upload.
                                                cover = stringJoiner.toString();

                                                // Only the first video URL is used. With none, both
                                                // video views are hidden.
                                                if (!carDetailModel.banner.video.isEmpty()) {
                                                    video = carDetailModel.banner.video.get(0);
                                                    GlideUtils.display(binding.ivVideo, video);
                                                    binding.ivVideo.setVisibility(View.VISIBLE);
                                                    binding.ivDeleteVideo.setVisibility(View.VISIBLE);
                                                } else {
                                                    binding.ivDeleteVideo.setVisibility(View.GONE);
                                                    binding.ivVideo.setVisibility(View.GONE);
                                                }
                                                binding.tvGarageCity.setText(carDetailModel.car_position);
                                            }
                                        }

                                        // The loading indicator is shown when the request starts
                                        // and hidden in onFinish, which OkGo calls after both
                                        // success and error.
                                        @Override
                                        public void onStart(Request<BaseModel<CarDetailModel>, ? extends Request> request) {
                                            showLoading();
                                        }

                                        @Override
                                        public void onFinish() {
                                            dismissLoading();
                                        }

                                        // Parses the raw body with Gson into
                                        // BaseModel<CarDetailModel>; the OkHttp body string can be
                                        // read only once, so it is read here alone.
                                        @Override
                                        public BaseModel<CarDetailModel> convertResponse(okhttp3.Response response) throws Throwable {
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

    /**
     * Reads every field and stops at the first empty one with its own toast, in form order. It
     * then checks the cover images and sends the form. The two color texts are not trimmed, unlike
     * the rest.
     */
    private void submit() {
        String car_brand = binding.etBrand.getText().toString().trim();
        String car_model = binding.tvCarModel.getText().toString().trim();
        String car_seri = binding.tvCarxi.getText().toString().trim();
        String car_old_price = binding.etPriceZd.getText().toString().trim();
        String car_favour_price = binding.tvCarPriceYh.getText().toString().trim();
        String car_title = binding.tvCarName.getText().toString().trim();
        String car_out_color = binding.tvCarOutsideColor.getText().toString();
        String car_inner_color = binding.tvCarInsideColor.getText().toString();
        String car_birth = binding.tvCarLocation.getText().toString().trim();
        String produce_time = binding.tvCarProductDate.getText().toString().trim();
        String car_area = binding.etArea.getText().toString().trim();
        String car_position = binding.tvGarageCity.getText().toString().trim();
        String content = binding.etExtra.getText().toString().trim();

        if (TextUtils.isEmpty(car_brand)) {
            ToastUtil.showToast("请选择品牌");
            return;
        }

        if (TextUtils.isEmpty(car_model)) {
            ToastUtil.showToast("请选择车型");
            return;
        }

        if (TextUtils.isEmpty(car_seri)) {
            ToastUtil.showToast("请选择车系");
            return;
        }

        if (TextUtils.isEmpty(car_old_price)) {
            ToastUtil.showToast("请输入指导价");
            return;
        }

        if (TextUtils.isEmpty(car_favour_price)) {
            ToastUtil.showToast("请输入优惠价格");
            return;
        }

        if (TextUtils.isEmpty(car_title)) {
            ToastUtil.showToast("请输入车辆名称");
            return;
        }

        if (TextUtils.isEmpty(car_out_color)) {
            ToastUtil.showToast("请选择外观颜色");
            return;
        }

        if (TextUtils.isEmpty(car_inner_color)) {
            ToastUtil.showToast("请选择内饰颜色");
            return;
        }

        if (TextUtils.isEmpty(car_birth)) {
            ToastUtil.showToast("请选择车源地");
            return;
        }

        if (TextUtils.isEmpty(produce_time)) {
            ToastUtil.showToast("请选择生产日期");
            return;
        }

        if (!binding.cbPp.isChecked() && !binding.cbHp.isChecked() && !binding.cbZp.isChecked()) {
            ToastUtil.showToast("请选择发票类型");
            return;
        }

        // The duration text is checked with isEmpty and no trim.
        if (binding.tvDuration.getText().toString().isEmpty()) {
            ToastUtil.showToast("请选择有效期");
            return;
        }

        if (TextUtils.isEmpty(car_area)) {
            ToastUtil.showToast("请输入可售区域");
            return;
        }

        if (TextUtils.isEmpty(car_position)) {
            ToastUtil.showToast("请选择仓库地址");
            return;
        }

        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("请输入备注信息");
            return;
        }

        // The same empty check as on the upload button, so a form whose images were all removed
        // after upload is stopped here.
        List<LocalMedia> selectList = imageSelectorView.getSelectList();
        if (selectList.isEmpty()) {
            ToastUtil.showToast("尚未选择封面图片");
            return;
        }

        //新发布时，上传后又改过的图片须重新上传
        if (TextUtils.isEmpty(cover) || getIntent().getStringExtra("car_id") == null && !selectList.equals(coverFiles)) {
            ToastUtil.showToast("尚未上传封面图片");
            return;
        }

        // Edits upload every selected image again, including the ones restored from the old
        // listing, and replace cover with the new URLs before calling post from the upload
        // callback.
        if (getIntent().getStringExtra("car_id") != null) {//如果有车源id，说明是修改车源
            List<LocalMedia> files = imageSelectorView.getSelectList();
            if (!files.isEmpty()) {
                List<String> paths = new ArrayList<>();
                for (LocalMedia localMedia : files) {
                    paths.add(localMedia.getRealPath());
                }

                showLoading();
                UploadImgUtils.upload(new UploadResultListener() {
                    @Override
                    public void onResult(String urls) {
                        dismissLoading();
                        cover = urls;
                        post(car_brand, car_seri, car_model, car_old_price, car_favour_price, car_title, car_out_color,
                                car_inner_color, car_birth, produce_time, car_area, car_position, content);
                    }
                }, paths);
            } else {
                post(car_brand, car_seri, car_model, car_old_price, car_favour_price, car_title, car_out_color,
                        car_inner_color, car_birth, produce_time, car_area, car_position, content);
            }
        } else {
            post(car_brand, car_seri, car_model, car_old_price, car_favour_price, car_title, car_out_color,
                    car_inner_color, car_birth, produce_time, car_area, car_position, content);
        }
    }

    /**
     * Builds the request from the checked form values plus cover, video, series_id, model_id and
     * the stored mid. A 200 code closes the form, and any other code shows the server message.
     */
    private void post(String car_brand, String car_seri, String car_model, String car_old_price, String car_favour_price, String car_title, String car_out_color, String car_inner_color, String car_birth, String produce_time, String car_area, String car_position, String content) {
        String mid = SpUtil.getInstance().getStringValue("mid");
        // Invoice labels are joined by spaces in box order, so checking the first and third boxes
        // gives "普票 后票".
        StringJoiner stringJoiner = new StringJoiner(" ");
        if (binding.cbPp.isChecked()) stringJoiner.add("普票");
        if (binding.cbZp.isChecked()) stringJoiner.add("专票");
        if (binding.cbHp.isChecked()) stringJoiner.add("后票");
        // car_id is "0" for a new listing. An unsigned discount gets a leading "-", so "5000" is
        // sent as "-5000" while "+3000" goes out unchanged, the same sign rule the discount
        // watcher uses.
        OkGo.<BaseModel<String>>post("http://api.auto-trade.example/interfaces/car/car_real_apply")
                .params("car_id", getIntent().getStringExtra("car_id") == null ? "0" : getIntent().getStringExtra("car_id"))
                .params("mid", mid)
                .params("car_brand", car_brand)
                .params("car_title", car_title)
                .params("car_model", car_model)
                .params("car_old_price", car_old_price)
                .params("car_out_color", car_out_color)
                .params("car_inner_color", car_inner_color)
                .params("car_birth", car_birth)
                .params("car_favour_price", (car_favour_price.contains("+") || car_favour_price.contains("-")) ? car_favour_price : "-" + car_favour_price)
                .params("produce_time", produce_time)
                .params("bill_type", stringJoiner.toString())
                .params("car_area", car_area)
                .params("cover", cover)
                .params("video", video)
                .params("car_position", car_position)
                .params("content", content)
                .params("car_seri", car_seri)
                .params("car_seri_id", series_id)
                .params("car_model_id", model_id)
                .params("day", binding.tvDuration.getText().toString().trim())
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
                        return new Gson().fromJson(response.body().string(), new TypeToken<BaseModel<String>>() {
                        }.getType());
                    }

                    @Override
                    public void onSuccess(Response<BaseModel<String>> response) {
                        // finish is called only on code 200, so a rejected submit keeps the form
                        // filled for another try.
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
     * Guide price in whole units from the series detail, written only in that callback and shown
     * in etPriceZd.
     */
    int zdPrice;

    private Map<String, List<String>> allBrandsMap = null;

    /**
     * Sends results by request code: 1 is the video picker, 500 the brand screen and 501 the model
     * screen. Everything else, including cancelled results for those three codes, goes to the
     * image selector.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            // Only the first picked file is used. Its preview shows at once, but video takes the
            // returned URL only when the upload finishes, so a submit before then sends the
            // previous value.
            List<LocalMedia> files = PictureSelector.obtainMultipleResult(data);
            GlideUtils.displayFile(binding.ivVideo, files.get(0).getRealPath());
            binding.ivVideo.setVisibility(View.VISIBLE);
            binding.ivDeleteVideo.setVisibility(View.VISIBLE);

            showLoading();
            UploadImgUtils.upload(new UploadResultListener() {
                @Override
                public void onResult(String urls) {
                    dismissLoading();
                    video = urls;
                }
            }, files.get(0).getRealPath());
        } else if (requestCode == 500 && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }

            // A new brand clears only the model and series texts. carTypeItemModel, model_id and
            // series_id keep their old values until new picks replace them.
            brandModel = (JhBrandModel) data.getSerializableExtra("brand");
            if (brandModel == null) return;
            binding.etBrand.setText(brandModel.name);
            binding.tvCarModel.setText("");
            binding.tvCarxi.setText("");
        } else if (requestCode == 501 && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }

            // A new model sets model_id and clears the series text, so the series popup must be
            // used again before submit passes.
            carTypeItemModel = (JhCarTypeItemModel) data.getSerializableExtra("model");
            if (carTypeItemModel == null) return;
            binding.tvCarModel.setText(carTypeItemModel.name);
            model_id = carTypeItemModel.id;
            binding.tvCarxi.setText("");
        } else {
            // Forwarded with the original codes so the image selector receives the results of its
            // own picker requests.
            imageSelectorView.delegateResult(requestCode, resultCode, data);
        }
    }
}
