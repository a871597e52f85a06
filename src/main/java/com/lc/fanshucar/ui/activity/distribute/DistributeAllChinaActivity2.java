/*
 * Form for publishing, or editing, a new-car offer with a text, cover images and one video.
 * Started without an id it creates an entry. Started with an id, getDetail first loads that entry,
 * downloads its covers into the image selector and presets cover and video. Images and video go
 * through UploadImgUtils, whose result strings are kept in cover and video; post sends them with
 * the text and closes the screen on code 200. In create mode the tvUpload button must be pressed
 * before submit, while edit mode uploads the selected images itself inside submit.
 */
package com.lc.fanshucar.ui.activity.distribute;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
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
import com.lc.fanshucar.databinding.ActivityDistributeAllChina2Binding;
import com.lc.fanshucar.listener.UploadResultListener;
import com.lc.fanshucar.ui.activity.cars.model.CarDetailModel;
import com.lc.fanshucar.ui.widgets.ImageSelectorView;
import com.lc.fanshucar.utils.ChooseImageUtils;
import com.lc.fanshucar.utils.FileUtils;
import com.lc.fanshucar.utils.GlideUtils;
import com.lc.fanshucar.utils.SpUtil;
import com.lc.fanshucar.utils.ToastUtil;
import com.lc.fanshucar.utils.UploadImgUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;
import java.util.concurrent.TimeUnit;

public class DistributeAllChinaActivity2 extends AbsActivity<ActivityDistributeAllChina2Binding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, DistributeAllChinaActivity2.class));
    }

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, DistributeAllChinaActivity2.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Value sent as the cover parameter: null means it is left out, otherwise it holds the upload
     * result or, when editing, the comma-joined URLs preset by getDetail.
     */
    String cover = null;
    private ImageSelectorView imageSelectorView;
    /**
     * Value sent as the video parameter: null means it is left out; it holds the upload result,
     * the first video URL of the edited entry, or an empty string after the delete button.
     */
    private String video = null;
    private List<LocalMedia> coverFiles = new ArrayList<>();// the images cover was uploaded from
    // Set once the downloaded covers of the entry being edited are in the selector.
    private boolean coversShown = false;

    @Override
    protected void initView(ActivityDistributeAllChina2Binding binding) {
        setTitleBarMainColor();
        setTitleAndBack("新车资源发布");

        RxPermissions permissions = new RxPermissions(activity);
        imageSelectorView = binding.isv;

        // Video picking needs storage and camera permission; throttleFirst drops further taps for
        // 500 ms after one is taken, and ensure turns each tap into one boolean that is true only
        // when all three permissions are granted.
        RxView.clicks(binding.rlVideo)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(permissions.ensure(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        addDisposable(disposable);
                    }
                }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Throwable {
                if (granted) {
                    // Request code 1 routes the picked video to the video branch of
                    // onActivityResult.
                    ChooseImageUtils.startVideoSelector(activity, 1);
                } else {
                    PermissionChecker.launchAppDetailsSettings(activity);
                }
            }
        });

        // Uploads the selected covers for create mode; an empty selection only shows a toast and
        // uploads nothing.
        binding.tvUpload.setOnClickListener(v -> {
            List<LocalMedia> list = imageSelectorView.getSelectList();
            if (list.isEmpty()) {
                ToastUtil.showToast("尚未选择封面图片");
                return;
            }
            List<String> fileList = new ArrayList<>();
            for (LocalMedia media : list) {
                fileList.add(media.getRealPath());
            }
            showLoading();
            UploadImgUtils.upload(new UploadResultListener() {
                @Override
                public void onResult(String result) {
                    dismissLoading();
                    // cover now holds the upload result and coverFiles a copy of the uploaded
                    // selection, which submit compares against before posting in create mode.
                    cover = result;
                    coverFiles = new ArrayList<>(list);
                }
            }, fileList);
        });

        binding.ivDeleteVideo.setOnClickListener(v -> {
            // An empty string, unlike null, keeps the video parameter in the request, sent with an
            // empty value, whereas null would leave it out.
            video = "";
            binding.ivVideo.setVisibility(View.GONE);
            binding.ivDeleteVideo.setVisibility(View.GONE);
        });

        binding.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        String id = getIntent().getStringExtra("id");
        // Without an id the screen stays in create mode and nothing is loaded.
        if (id == null) return;
        getDetail(id);
    }

    private void getDetail(String id) {
        // Permission is asked before loading because each cover is saved to a file; if refused,
        // the app settings page opens and the form stays empty.
        new RxPermissions(activity)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Throwable {
                        if (granted) {
                            OkGo.<BaseModel<CarDetailModel>>post("http://api.example/interfaces/car/all_detail").params("aid", id).execute(new AbsCallback<BaseModel<CarDetailModel>>() {

                                @Override
                                public BaseModel<CarDetailModel> convertResponse(okhttp3.Response response) throws Throwable {
                                    return new Gson().fromJson(response.body().string(), new TypeToken<BaseModel<CarDetailModel>>() {
                                    }.getType());
                                }

                                @Override
                                public void onSuccess(Response<BaseModel<CarDetailModel>> response) {
                                    // Any other code leaves the form empty and shows no message.
                                    if (response.body().code == 200) {
                                        CarDetailModel model = response.body().data;
                                        binding.etExtra.setText(model.content);
                                        List<LocalMedia> list = new ArrayList<>();
                                        StringJoiner joiner = new StringJoiner(",");
                                        // Download each cover image to a local file so the selector can show it
                                        for (String s : model.banner.cover) {
                                            // Builds the preset cover value, e.g. URLs a and b
                                            // give "a,b", which is what an edit posts if the
                                            // selector is still empty at submit.
                                            joiner.add(s);
                                            Glide.with(activity).asBitmap().load(s).into(new SimpleTarget<Bitmap>() {
                                                @Override
                                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                    String path = FileUtils.saveImage(activity, resource);
                                                    LocalMedia media = new LocalMedia();
                                                    media.setRealPath(path);
                                                    list.add(media);
                                                    // Downloads finish in any order and each appends to
                                                    // the shared list, so only the last one fills the
                                                    // selector: with three URLs, the selector and
                                                    // coversShown change on the third saved bitmap, and
                                                    // the list follows completion order, not URL order.
                                                    // If a download never arrives, the selector is never
                                                    // filled.
                                                    if (list.size() == model.banner.cover.size()) {
                                                        imageSelectorView.setSelectList(list);
                                                        coversShown = true;
                                                    }
                                                }
                                            });
                                        }
                                        // Set right away, before any download finishes, so submit
                                        // has a value even while the selector is still empty.
                                        cover = joiner.toString();
                                        if (!model.banner.video.isEmpty()) {
                                            // Only the first video URL is used, and the delete
                                            // button is shown so the user can clear it.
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
                                    showLoading();
                                }

                                @Override
                                public void onFinish() {
                                    dismissLoading();
                                }
                            });
                        } else {
                            PermissionChecker.launchAppDetailsSettings(activity);
                        }
                    }
                });
    }


    private void submit() {
        String mid = SpUtil.getInstance().getStringValue("mid");
        // Trimmed first, so text made only of whitespace counts as empty and blocks submit in both
        // modes.
        String content = binding.etExtra.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("请输入车源优惠信息");
            return;
        }

        // Create mode posts cover as the upload button left it, or omits it if nothing was
        // uploaded or no image is selected any more. Selected images must be the uploaded ones.
        if (getIntent().getStringExtra("id") == null) {
            // An empty selection clears cover even after an earlier upload; otherwise the
            // selection must equal the coverFiles copy from the last upload, so adding or removing
            // an image after uploading blocks submit until tvUpload is pressed again.
            if (imageSelectorView.getSelectList().isEmpty()) cover = null;
            else if (!imageSelectorView.getSelectList().equals(coverFiles)) {
                ToastUtil.showToast("尚未上传封面图片");
                return;
            }
            post(mid, content);
            return;
        }

        // When editing, upload the current cover images again before posting
        List<LocalMedia> imgList = imageSelectorView.getSelectList();
        // If the downloaded covers have not reached the selector yet, the list is empty and the
        // preset comma-joined URLs are posted; once they have, an empty list means every cover was
        // removed.
        if (imgList.isEmpty()) {
            if (coversShown) cover = "";
            post(mid, content);
            return;
        }
        // Every selected image, including the covers downloaded by getDetail, is uploaded again,
        // and cover is replaced by the new result.
        List<String> fileList = new ArrayList<>();
        for (LocalMedia media : imgList) {
            fileList.add(media.getRealPath());
        }
        showLoading();
        UploadImgUtils.upload(new UploadResultListener() {
            @Override
            public void onResult(String result) {
                dismissLoading();
                cover = result;
                // post runs only inside this callback, after cover already holds the new result.
                post(mid, content);
            }
        }, fileList);
    }

    private void post(String mid, String content) {
        HttpParams params = new HttpParams();
        // Create mode sends car_id "0"; edit mode sends the id the screen was started with.
        params.put("car_id", getIntent().getStringExtra("id") == null ? "0" : getIntent().getStringExtra("id"));
        params.put("mid", mid);
        params.put("discount_content", content);
        // A null cover or video is left out of the request entirely, while an empty string is
        // still sent.
        if (cover != null)
            params.put("cover", cover);
        if (video != null)
            params.put("video", video);
        OkGo.<BaseModel<String>>post("http://api.example/interfaces/car/car_all_apply_new").params(params).execute(new AbsCallback<BaseModel<String>>() {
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
                if (response.body().code == 200) {
                    ToastUtil.showToast("提交成功");
                    // The screen closes only on code 200; otherwise the form stays open with the
                    // server's message.
                    finish();
                } else {
                    ToastUtil.showToast(response.body().message);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the video selector; everything else goes to the image selector
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // A null data intent is ignored; otherwise only the first picked item is previewed and
            // uploaded.
            if (data != null) {
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                GlideUtils.displayFile(binding.ivVideo, list.get(0).getRealPath());
                binding.ivVideo.setVisibility(View.VISIBLE);
                binding.ivDeleteVideo.setVisibility(View.VISIBLE);
                showLoading();
                // The preview appears before the upload finishes; video changes only when onResult
                // arrives, so a submit in between sends the previous value.
                UploadImgUtils.upload(new UploadResultListener() {
                    @Override
                    public void onResult(String result) {
                        dismissLoading();
                        video = result;
                    }
                }, list.get(0).getRealPath());
            }
        } else {
            // Any other request code, and also a video result that is not RESULT_OK, is handed to
            // the image selector, which handles its own picks.
            imageSelectorView.delegateResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_distribute_all_china2;
    }
}
