/*
 * A form screen for publishing a car listing, or for editing one when started with an "id" extra.
 * The user picks a brand and then a car type in other screens, whose results come back through
 * onActivityResult, and then a series in a popup. Picking a series loads its detail, which fills
 * the guide price and sets up the colour pickers. Typing in the discount field recomputes the deal
 * price. Cover images and the video are uploaded on their own, and their returned URLs are kept in
 * fields. submit checks every input, then post sends the form. In edit mode, getDetail fills and
 * locks the form first, and submit uploads the covers again before posting.
 */
package com.lc.fanshucar.ui.activity.distribute;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.lc.fanshucar.databinding.ActivityDistributeNewBinding;
import com.lc.fanshucar.juhe_model.JhBrandModel;
import com.lc.fanshucar.juhe_model.JhCarDetailModel;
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
import okhttp3.ResponseBody;

/**
 * Kept state is split between the view binding (the text shown in each field) and the fields below
 * (selected models, ids and uploaded URLs). submit and post read both, so a field that is cleared
 * on screen but still held here is sent as held.
 */
public class DistributeNewActivity extends AbsActivity<ActivityDistributeNewBinding> {

    private JhBrandModel brandModel;//选中品牌
    private JhCarTypeItemModel carTypeItemModel;//选中车型
    /**
     * Uploaded cover URL string as returned by UploadImgUtils, or the comma-joined remote cover
     * URLs in edit mode. It stays null until one of those happens, and submit refuses to post
     * while it is empty.
     */
    String cover = null;
    private List<LocalMedia> coverFiles = new ArrayList<>();//cover 所上传的图片

    private ImageSelectorView imageSelectorView;

    /**
     * Remote video URL sent with the form. It is null until a video is uploaded or loaded, and it
     * is set to the empty string when the user deletes the video.
     */
    private String video = null;

    private String brandid = "";

    String series_id = "";//车系
    private String model_id = "";//车型
    private String mText = "";

    /**
     * Opens the screen with no "id" extra, so getDetail is skipped, post sends car_id "0", and
     * submit needs covers uploaded since the last selection change.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, DistributeNewActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens the screen in edit mode. The id is read back from the intent in initView, submit and
     * post, and its presence alone switches those paths.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, DistributeNewActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Wires every field's click or text handler in turn. It calls getDetail at the very end only
     * when an "id" extra exists, so that performClick in getDetail runs the listeners already set
     * here.
     */
    @Override
    protected void initView(ActivityDistributeNewBinding binding) {
        setTitleAndBack("二手车专区发布");
        setTitleBarMainColor();

        // throttleFirst keeps only the first click in each 500 ms window, so a double tap does not
        // open the brand list twice. Request code 500 is matched in onActivityResult.
        RxView.clicks(binding.etBrand)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Throwable {
                        AllBrandsActivity.startAllBrands(activity, 500);
                    }
                });

        // Car types depend on the brand, so the type list needs brandModel, which is set only by a
        // brand result (request 500). Its result comes back with request code 501.
        binding.etCarType.setOnClickListener(v -> {
            if (brandModel == null) {
                ToastUtil.showToast("请选择品牌");
                return;
            }
            AllCarTypeActivity.start(this, brandModel.id, 501);
        });


        // The guard checks the car type text rather than carTypeItemModel. The next line reads
        // carTypeItemModel.id, which is set only by a type result (request 501).
        binding.tvSeries.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.etCarType.getText().toString())) {
                ToastUtil.showToast("请选择车型");
                return;
            }
            GetJuHeLogic.getAllCarSeries(carTypeItemModel.id, new OnResultListener<List<JhCarSeriesItemModel>>() {
                @Override
                public void onResult(List<JhCarSeriesItemModel> chexis) {
                    new XPopup.Builder(activity).asCustom(new AllCarSeriesPopup(activity, chexis, new OnSelectListener<JhCarSeriesItemModel>() {
                        @Override
                        public void onSelect(JhCarSeriesItemModel model) {
                            // Choosing a series shows its name, keeps its id for post, and then
                            // loads that series' detail to fill the price and colours.
                            binding.tvSeries.setText(model.name);
                            series_id = model.id;
                            GetJuHeLogic.getCarDetail(activity, series_id, new OnResultListener<JhCarDetailModel>() {
                                @Override
                                public void onResult(JhCarDetailModel detail) {
                                    // With no price, the guide price is cleared. The colour
                                    // listeners below are not installed in this case, so colours
                                    // from any earlier series stay in place.
                                    if (detail.price == null || TextUtils.isEmpty(detail.price)) {
                                        binding.tvCarPriceZd.setText("");
                                        ToastUtil.showToast("该车源暂无报价");
                                        return;
                                    }
                                    // Drops the last character of the price text and scales the
                                    // rest by 10000. For example, "12.58" followed by one unit
                                    // character gives 12.58 × 10000 = 125800. intValue discards
                                    // any fraction left after scaling.
                                    String priceWithoutUnit = detail.price.substring(0, detail.price.length() - 1);
                                    int price = new BigDecimal(priceWithoutUnit).multiply(new BigDecimal("10000")).intValue();

                                    binding.tvCarPriceZd.setText(price + "");
                                    // The colour listeners are replaced each time a series detail
                                    // loads, so the lists always come from the latest selected
                                    // series.
                                    binding.tvCarOutsideColor.setOnClickListener(v -> {
                                        // Colour entries are separated by "|", and only the text
                                        // before the first comma of each entry is shown. For
                                        // example, "red,x|blue,y" becomes the choices "red" and
                                        // "blue".
                                        String[] temp = detail.body.color.split("\\|");
                                        String[] colors = new String[temp.length];
                                        for (int i = 0; i < temp.length; i++) {
                                            colors[i] = temp[i].split(",")[0];
                                        }
                                        new XPopup.Builder(DistributeNewActivity.this).atView(binding.tvCarOutsideColor)
                                                .hasBlurBg(true)
                                                .popupHeight(DisplayUtil.dp2px(300))
                                                .asCenterList("", colors, null, new com.lxj.xpopup.interfaces.OnSelectListener() {
                                                    @Override
                                                    public void onSelect(int position, String text) {
                                                        binding.tvCarOutsideColor.setText(text);
                                                    }
                                                }).show();
                                    });

                                    // Same parsing as the outside colour, but taken from the
                                    // interior config's colour string.
                                    binding.tvCarInsideColor.setOnClickListener(v -> {
                                        String[] temp = detail.internalconfig.interiorcolor.split("\\|");
                                        String[] colors = new String[temp.length];
                                        for (int i = 0; i < temp.length; i++) {
                                            colors[i] = temp[i].split(",")[0];
                                        }
                                        new XPopup.Builder(DistributeNewActivity.this).atView(binding.tvCarInsideColor)
                                                .hasBlurBg(true)
                                                .popupHeight(DisplayUtil.dp2px(300))
                                                .asCenterList("", colors, null, new com.lxj.xpopup.interfaces.OnSelectListener() {
                                                    @Override
                                                    public void onSelect(int position, String text) {
                                                        binding.tvCarInsideColor.setText(text);
                                                    }
                                                }).show();
                                    });
                                }
                            });


                        }
                    })).show();
                }
            });
        });

        // Attaches a two-choice list to the car name field. The chosen text itself becomes the
        // field's value and is sent as car_title.
        binding.etCarName.setOnClickListener(v -> new XPopup.Builder(this).atView(binding.etCarName).asAttachList(new String[]{"现货", "期货"}, null, new com.lxj.xpopup.interfaces.OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {
                binding.etCarName.setText(text);
            }
        }).show());

        // Only afterTextChanged does work. It recomputes the deal price from the guide price each
        // time the discount text changes.
        binding.tvCarPriceYh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // No guide price means there is nothing to base the deal price on, so nothing
                // changes until a series with a price is chosen.
                String zdPrice = binding.tvCarPriceZd.getText().toString();
                // Empty input and a lone sign leave the deal price as it is, so half-typed values
                // do not throw in the BigDecimal parse below.
                if (zdPrice.isEmpty()) return;
                String input = s.toString();
                if (input.isEmpty()) return;
                if (input.equals("-")) return;
                if (input.equals("+")) return;
                if (!input.matches("[+-]?(\\d+\\.?\\d*|\\.\\d+)")) return;//还不是数字，如 "." 或 "5-"

                BigDecimal zd = new BigDecimal(zdPrice);
                BigDecimal result;
                // A signed value is added as written; an unsigned one counts as a discount. With a
                // guide price of 125800: "+3000" gives 128800, "-3000" gives 122800, and "3000"
                // also gives 122800. post keeps the same rule by adding "-" to unsigned values.
                if (input.contains("+") || input.contains("-")) {
                    result = zd.add(new BigDecimal(input));
                } else {
                    result = zd.subtract(new BigDecimal(input));
                }
                // The deal price shows the BigDecimal's own string, so the scale of the typed
                // input carries over. For example, 125800 minus "0.50" shows as 125799.50.
                binding.tvCarPriceDeal.setText(result.toString());

            }
        });


        // Cached because onActivityResult, getDetail and submit all read or feed the selector's
        // list.
        imageSelectorView = binding.isv;

        //上传视频
        //上传相关权限
        RxPermissions rxPermission = new RxPermissions(activity);
        // ensure turns each throttled click into one Boolean, which is true only when all three
        // permissions are granted. Only then does the video picker open with request code 1;
        // otherwise the app's settings page opens.
        RxView.clicks(binding.rlVideo)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(rxPermission.ensure(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        // Hands the subscription to the base class's addDisposable so it is
                        // tracked with the activity's other subscriptions.
                        DistributeNewActivity.this.addDisposable(disposable);
                    }
                })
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


        //上传封面图片
        binding.tvUpload.setOnClickListener(v -> {
            // Uploads the selector's current images as the cover. An empty selection stops here
            // with the same message submit uses.
            List<LocalMedia> selectList = imageSelectorView.getSelectList();
            if (selectList.isEmpty()) {
                ToastUtil.showToast("尚未选择封面图片");
                return;
            }
            List<String> temp = new ArrayList<>();
            for (LocalMedia m : selectList) {
                // Uploads go by local file path, so every selected item must have a real path. The
                // edit-mode copies made in getDetail set one for this reason.
                temp.add(m.getRealPath());
            }
            // The loading dialog is dismissed only from the result callback, so it stays up until
            // UploadImgUtils reports back.
            showLoading();
            UploadImgUtils.upload(new UploadResultListener() {
                @Override
                public void onResult(String url) {
                    dismissLoading();
                    cover = url;
                    // Snapshot of the selection at upload time. submit compares the live selection
                    // with it, so adding or removing an image after uploading forces a new upload
                    // for a new listing.
                    coverFiles = new ArrayList<>(selectList);
                }
            }, temp);
        });

        // Both date fields take a year-month-day string from the shared picker and send it
        // unchanged.
        binding.tvCarProductDate.setOnClickListener(v -> {
            PickerUtil.onYearMonthDayPicker(DistributeNewActivity.this, new OnSelectListener<String>() {
                @Override
                public void onSelect(String s) {
                    binding.tvCarProductDate.setText(s);
                }
            });
        });

        binding.tvCarPlateDate.setOnClickListener(v -> {
            PickerUtil.onYearMonthDayPicker(DistributeNewActivity.this, new OnSelectListener<String>() {
                @Override
                public void onSelect(String s) {
                    binding.tvCarPlateDate.setText(s);
                }
            });
        });

        // The two insurance boxes act as a radio pair: clicking either one checks it and unchecks
        // the other. post sends the cbSy value when cbSy is checked and the other value otherwise,
        // including when neither is checked.
        binding.cbSy.setOnClickListener(v -> {
            binding.cbSy.setChecked(true);
            binding.cbQx.setChecked(false);
        });
        binding.cbQx.setOnClickListener(v -> {
            binding.cbQx.setChecked(true);
            binding.cbSy.setChecked(false);
        });

        // Second exclusive pair. post sends the "not included" value only when cbBb is checked, so
        // the default with neither box checked is cbB's value.
        binding.cbB.setOnClickListener(v -> {
            binding.cbB.setChecked(true);
            binding.cbBb.setChecked(false);
        });
        binding.cbBb.setOnClickListener(v -> {
            binding.cbBb.setChecked(true);
            binding.cbB.setChecked(false);
        });
        // Removes the video from the form. post then sends an empty video value instead of the
        // earlier URL.
        binding.ivDeleteVideo.setOnClickListener(v -> {
            video = "";
            binding.ivVideo.setVisibility(View.GONE);
            binding.ivDeleteVideo.setVisibility(View.GONE);
        });


        // The validity period is sent as the "day" parameter, and submit requires it.
        binding.tvDuration.setOnClickListener(v -> {
            PickerUtil.showNumberPicker(DistributeNewActivity.this, new OnSelectListener<String>() {
                @Override
                public void onSelect(String s) {
                    binding.tvDuration.setText(s);
                }
            });
        });

        // Submit button. All checks and the choice between the new and edit paths live in submit.
        binding.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });


        //修改
        String id = getIntent().getStringExtra("id");
        // No id means a new listing, so the form starts empty and nothing is locked.
        if (id == null) return;


        getDetail(id);


    }

    /**
     * Loads an existing listing into the form, but only after all three permissions are granted.
     * If any is denied, the app's settings page opens and the form stays empty and editable.
     */
    private void getDetail(String id) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Throwable {
                        // Loading starts at onStart and is dismissed in onFinish, so it covers
                        // both success and failure of the request.
                        if (granted) {
                            OkGo.<BaseModel<CarDetailModel>>post("http://carmarket.example/interfaces/car/new_detail")
                                    .params("nid", id)
                                    .execute(new AbsCallback<BaseModel<CarDetailModel>>() {
                                        @Override
                                        public void onStart(Request<BaseModel<CarDetailModel>, ? extends Request> request) {
                                            showLoading();
                                        }

                                        @Override
                                        public void onFinish() {
                                            dismissLoading();
                                        }

                                        // Parses the raw body with Gson into the wrapped model.
                                        // The TypeToken keeps the generic CarDetailModel type, so
                                        // data comes back typed.
                                        @Override
                                        public BaseModel<CarDetailModel> convertResponse(okhttp3.Response response) throws Throwable {
                                            ResponseBody body = response.body();
                                            String json = body.string();
                                            return new Gson().fromJson(json, new TypeToken<BaseModel<CarDetailModel>>() {
                                            }.getType());
                                        }

                                        @Override
                                        public void onSuccess(Response<BaseModel<CarDetailModel>> response) {
                                            // Only code 200 fills the form. Any other code leaves
                                            // it untouched, with no message.
                                            if (response.body().code == 200) {


                                                CarDetailModel detailModel = response.body().data;
                                                binding.etBrand.setText(detailModel.car_brand);
                                                binding.etCarType.setText(detailModel.car_model);
                                                binding.tvSeries.setText(detailModel.car_seri);
                                                // The ids are restored here because brandModel and
                                                // carTypeItemModel stay null in edit mode, and post
                                                // sends these two fields directly.
                                                series_id = detailModel.car_seri_id;
                                                model_id = detailModel.car_model_id;

                                                //不能修改
                                                binding.etBrand.setClickable(false);
                                                // Brand, type and series are made unclickable so
                                                // they cannot be changed in edit mode. This also
                                                // keeps tvSeries from reaching carTypeItemModel.id
                                                // while that model is null.
                                                binding.etCarType.setClickable(false);
                                                binding.tvSeries.setClickable(false);

                                                binding.tvCarPriceZd.setText(detailModel.car_old_price);
                                                binding.tvCarPriceDeal.setText(detailModel.car_now_price);
                                                binding.etCarName.setText(detailModel.car_title);
                                                binding.tvCarProductDate.setText(detailModel.produce_time);
                                                binding.tvCarPlateDate.setText(detailModel.up_time);
                                                // performClick reuses the pair listeners above so
                                                // the other box is unchecked too. A bill type
                                                // matching neither value leaves both boxes
                                                // unchecked.
                                                if (detailModel.bill_type.equals("商业险")) {
                                                    binding.cbSy.performClick();
                                                } else if (detailModel.bill_type.equals("交强险")) {
                                                    binding.cbQx.performClick();
                                                }

                                                // Any value other than the first one checks cbBb, so
                                                // unknown values load as "not included".
                                                if (detailModel.car_d.equals("包提档")) {
                                                    binding.cbB.performClick();
                                                } else {
                                                    binding.cbBb.performClick();
                                                }

                                                binding.tvCarOutsideColor.setText(detailModel.car_color);
                                                binding.tvCarInsideColor.setText(detailModel.car_inner_color);

                                                //不能修改
                                                binding.tvCarOutsideColor.setClickable(false);
                                                // Colours stay fixed in edit mode because no series
                                                // detail is loaded to supply colour lists.
                                                binding.tvCarInsideColor.setClickable(false);

                                                binding.etKilometer.setText(detailModel.car_m);
                                                binding.etCarAddress.setText(detailModel.car_birth);


                                                //封面图片
                                                List<LocalMedia> list = new ArrayList<>();
                                                // Each remote cover is downloaded as a bitmap and
                                                // saved to a local file. This way the selector holds
                                                // items with real paths that submit can upload
                                                // again.
                                                StringJoiner coverUrls = new StringJoiner(",");
                                                for (String path : detailModel.banner.cover) {
                                                    coverUrls.add(path);
                                                    // Loads run in parallel, so bitmaps can arrive in
                                                    // any order. The local list follows arrival order,
                                                    // not the order of the remote URLs.
                                                    Glide.with(activity)
                                                            .asBitmap()
                                                            .load(path)
                                                            .into(new SimpleTarget<Bitmap>() {
                                                                @Override
                                                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                                    String filePath = FileUtils.saveImage(activity, resource);
                                                                    LocalMedia media = new LocalMedia();
                                                                    media.setRealPath(filePath);
                                                                    list.add(media);
                                                                    // The selector is filled once, when every cover has
                                                                    // arrived, so it never shows a partial set. If any
                                                                    // load never arrives, the selector is not filled.
                                                                    if (list.size() == detailModel.banner.cover.size()) {
                                                                        imageSelectorView.setSelectList(list);
                                                                    }
                                                                }
                                                            });
                                                }
                                                // Joins the remote URLs with commas so cover is set
                                                // right away. For example, URLs a and b give "a,b".
                                                // This lets submit's cover check pass without a new
                                                // upload.
                                                cover = coverUrls.toString();


                                                //视频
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
                                    });
                        } else {
                            PermissionChecker.launchAppDetailsSettings(activity);
                        }
                    }
                });
    }

    /**
     * Handles the results of the video picker (1), the brand list (500) and the type list (501).
     * Every other request code, including a non-OK result for these three, is passed to the image
     * selector.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data != null) {
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                // Only the first picked item is used. Its local preview shows at once, while the
                // upload sets video when it finishes.
                GlideUtils.displayFile(binding.ivVideo, list.get(0).getRealPath());
                binding.ivVideo.setVisibility(View.VISIBLE);
                binding.ivDeleteVideo.setVisibility(View.VISIBLE);
                showLoading();
                UploadImgUtils.upload(new UploadResultListener() {
                    @Override
                    public void onResult(String url) {
                        dismissLoading();
                        // video changes only on success, so submitting before the upload returns
                        // sends the earlier value.
                        video = url;
                    }
                }, list.get(0).getRealPath());
            }
        } else if (requestCode == 500 && resultCode == RESULT_OK) {//品牌选择返回
            // A brand that does not cast or is missing leaves the current brand, type and series
            // untouched.
            if (data == null) {
                return;
            }
            brandModel = (JhBrandModel) data.getSerializableExtra("brand");
            if (brandModel != null) {
                binding.etBrand.setText(brandModel.name);
                // A new brand makes the chosen type and series invalid, so their text is cleared.
                // Their ids and carTypeItemModel stay as they were until they are chosen again.
                binding.etCarType.setText("");
                binding.tvSeries.setText("");
            }
        } else if (requestCode == 501 && resultCode == RESULT_OK) {//车型
            // Same handling as the brand result, but for car types.
            if (data == null) {
                return;
            }
            carTypeItemModel = (JhCarTypeItemModel) data.getSerializableExtra("model");
            if (carTypeItemModel != null) {
                binding.etCarType.setText(carTypeItemModel.name);
                // A new car type clears the series text, so it must be picked again. series_id
                // keeps its old value until then.
                model_id = carTypeItemModel.id;
                binding.tvSeries.setText("");
            }
        } else {
            imageSelectorView.delegateResult(requestCode, resultCode, data);
        }
    }


    /**
     * Checks fields in a fixed order and stops at the first empty one with its own message, then
     * takes either the new or the edit path. Most text is trimmed, but the colours, kilometres and
     * address are checked and sent as typed.
     */
    private void submit() {

        // The member id comes from shared preferences and is not checked here; an empty value is
        // sent as it is.
        String mid = SpUtil.getInstance().getStringValue("mid");
        String car_brand = binding.etBrand.getText().toString().trim();
        String car_seri = binding.tvSeries.getText().toString().trim();
        String car_model = binding.etCarType.getText().toString().trim();
        String car_old_price = binding.tvCarPriceZd.getText().toString().trim();
        String car_now_price = binding.tvCarPriceDeal.getText().toString().trim();
        String car_favour_price = binding.tvCarPriceYh.getText().toString().trim();
        String car_title = binding.etCarName.getText().toString().trim();
        String produce_time = binding.tvCarProductDate.getText().toString().trim();
        String up_time = binding.tvCarPlateDate.getText().toString().trim();
        String car_out_color = binding.tvCarOutsideColor.getText().toString();
        String car_inner_color = binding.tvCarInsideColor.getText().toString();
        String car_m = binding.etKilometer.getText().toString();
        String car_birth = binding.etCarAddress.getText().toString();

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
        if (TextUtils.isEmpty(car_favour_price)) {
            ToastUtil.showToast("请输入优惠价/加价");
            return;
        }
        if (TextUtils.isEmpty(car_title)) {
            ToastUtil.showToast("请输入车辆名称");
            return;
        }
        if (TextUtils.isEmpty(produce_time)) {
            ToastUtil.showToast("请选择生产日期");
            return;
        }
        if (TextUtils.isEmpty(up_time)) {
            ToastUtil.showToast("请选择上牌日期");
            return;
        }
        if (TextUtils.isEmpty(car_out_color)) {
            ToastUtil.showToast("请输入外观颜色");
            return;
        }
        if (TextUtils.isEmpty(car_inner_color)) {
            ToastUtil.showToast("请输入内饰颜色");
            return;
        }
        if (binding.tvDuration.getText().toString().isEmpty()) {
            ToastUtil.showToast("请选择有效期");
            return;
        }
        if (TextUtils.isEmpty(car_m)) {
            ToastUtil.showToast("请输入公里数");
            return;
        }
        if (TextUtils.isEmpty(car_birth)) {
            ToastUtil.showToast("请输入车辆地址");
            return;
        }
        // Both paths need at least one selected cover. The check uses the live selector, not the
        // uploaded URL.
        if (imageSelectorView.getSelectList().isEmpty()) {
            ToastUtil.showToast("尚未选择封面图片");
            return;
        }
        //新发布时，上传后又改过的图片须重新上传
        if (TextUtils.isEmpty(cover) || getIntent().getStringExtra("id") == null && !imageSelectorView.getSelectList().equals(coverFiles)) {
            ToastUtil.showToast("尚未上传封面图片");
            return;
        }

        //修改操作
        if (getIntent().getStringExtra("id") != null) {
            List<LocalMedia> localMedias = imageSelectorView.getSelectList();
            if (!localMedias.isEmpty()) {

                List<String> temp = new ArrayList<>();
                for (LocalMedia m : localMedias) {
                    temp.add(m.getRealPath());
                }
                showLoading();
                UploadImgUtils.upload(new UploadResultListener() {
                    @Override
                    public void onResult(String url) {
                        dismissLoading();
                        // cover is replaced before post, so the listing gets the new upload's URL
                        // instead of the joined URLs from getDetail.
                        cover = url;
                        //已经上传过新封面，重新拼接信息提交
                        post(mid,
                                car_brand,
                                car_seri,
                                car_model,
                                car_old_price,
                                car_now_price,
                                car_favour_price,
                                car_title,
                                produce_time,
                                up_time,
                                car_out_color,
                                car_inner_color,
                                car_m,
                                car_birth);
                    }
                }, temp);
            } else {
                //没有选择新封面图片，之前上传过一次封面地址
                post(mid,
                        car_brand,
                        car_seri,
                        car_model,
                        car_old_price,
                        car_now_price,
                        car_favour_price,
                        car_title,
                        produce_time,
                        up_time,
                        car_out_color,
                        car_inner_color,
                        car_m,
                        car_birth);

            }
        } else {
            // New listing path. cover and coverFiles were already matched above, so the form posts
            // straight away.
            post(mid,
                    car_brand,
                    car_seri,
                    car_model,
                    car_old_price,
                    car_now_price,
                    car_favour_price,
                    car_title,
                    produce_time,
                    up_time,
                    car_out_color,
                    car_inner_color,
                    car_m,
                    car_birth);
        }
    }

    /**
     * Sends one request that creates or updates a listing. On code 200 it shows a success toast
     * and closes the screen; otherwise it shows the server's message and keeps the form.
     */
    private void post(String mid, String car_brand, String car_seri, String car_model, String car_old_price, String car_now_price, String car_favour_price, String car_title, String produce_time, String up_time, String car_out_color, String car_inner_color, String car_m, String car_birth) {
        // car_id is "0" for a new listing and the intent's id when editing. car_favour_price gets
        // "-" in front when it has no sign, matching the watcher's discount rule: "3000" is sent
        // as "-3000", while "+3000" is sent unchanged.
        OkGo.<BaseModel<String>>post("http://carmarket.example/interfaces/car/car_new_apply")
                .params("car_id", getIntent().getStringExtra("id") == null ? "0" : getIntent().getStringExtra("id"))
                .params("mid", mid)
                .params("car_brand", car_brand)
                .params("car_model", car_model)
                .params("car_title", car_title)
                .params("car_old_price", car_old_price)
                .params("car_now_price", car_now_price)
                .params("car_favour_price", !car_favour_price.contains("+") && !car_favour_price.contains("-") ? "-" + car_favour_price : car_favour_price)
                .params("produce_time", produce_time)
                .params("up_time", up_time)
                .params("up_time", up_time)
                .params("bill_type", binding.cbSy.isChecked() ? "商业险" : "交强险")
                .params("car_d", binding.cbBb.isChecked() ? "不包提档" : "包提档")
                .params("car_color", car_out_color)
                .params("car_inner_color", car_inner_color)
                .params("car_m", car_m)
                .params("car_birth", car_birth)
                .params("cover", cover)//封面
                .params("video", video)//视频
                .params("car_seri", car_seri)//车系名称
                .params("car_seri_id", series_id)//车系id
                .params("car_model_id", model_id)//车型id
                .params("day", binding.tvDuration.getText().toString().trim())//有效期
                .execute(new AbsCallback<BaseModel<String>>() {
                    // Loading spans from the request's start to its end, whatever the outcome.
                    @Override
                    public void onStart(Request<BaseModel<String>, ? extends Request> request) {
                        showLoading();
                    }

                    @Override
                    public void onFinish() {
                        dismissLoading();
                    }

                    // Parses the reply with Gson into a wrapper whose data is a String. Only code
                    // and message are read below.
                    @Override
                    public BaseModel<String> convertResponse(okhttp3.Response response) throws Throwable {
                        ResponseBody body = response.body();
                        String json = body.string();
                        return new Gson().fromJson(json, new TypeToken<BaseModel<String>>() {
                        }.getType());
                    }

                    @Override
                    public void onSuccess(Response<BaseModel<String>> response) {
                        // Only code 200 counts as success. Every other code shows the server's
                        // message, and the user can correct the form and submit again.
                        if (response.body().code == 200) {
                            ToastUtil.showToast("提交成功");
                            // Finishing returns to the caller without any result data.
                            finish();
                        } else {
                            ToastUtil.showToast(response.body().message);
                        }
                    }
                });

    }

    /**
     * Layout bound to ActivityDistributeNewBinding, whose views the handlers above use.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_distribute_new;
    }
}
