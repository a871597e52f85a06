/*
 * Edits the user's avatar and nickname. On start it loads the current values with a POST keyed by
 * the stored "mid". Tapping the avatar asks for camera and storage permissions, then picks an
 * image; the image is uploaded and the returned URL is saved as "avatar". The nickname row opens
 * InputActivity, which only fills the text view, and the Save button sends that text as
 * "nickname". Both edits go through one save method that differs only by type.
 */
package com.lc.fanshucar.ui.activity.profile;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding4.view.RxView;
import com.lc.fanshucar.R;
import com.lc.fanshucar.base.AbsActivity;
import com.lc.fanshucar.base.BaseModel;
import com.lc.fanshucar.bus.ProfileEvent;
import com.lc.fanshucar.databinding.ActivityProfileBinding;
import com.lc.fanshucar.listener.UploadResultListener;
import com.lc.fanshucar.ui.activity.complete.model.CompleteModel;
import com.lc.fanshucar.ui.activity.input.InputActivity;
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
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class ProfileActivity extends AbsActivity<ActivityProfileBinding> {
    public static void start(Context context) {
        context.startActivity(new Intent(context, ProfileActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile;
    }

    @Override
    protected void initView(ActivityProfileBinding binding) {
        setTitleAndBack("个人资料");
        setTitleBarMainColor();
        // Reads the text view rather than the nickname field, so it picks up a name from either
        // getData or InputActivity; empty text sends nothing.
        setRight1Text("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nickname = binding.tv.getText().toString();
                if (nickname == null || nickname.isEmpty()) {
                    return;
                }
                save(nickname, "nickname");
            }
        });
        // throttleFirst drops repeat taps within 500 ms, and RxPermissions.ensure emits a single
        // Boolean that is true only when all three permissions are granted.
        RxView.clicks(binding.rl)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(new RxPermissions(this).ensure(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE))
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Throwable {
                        if (granted) {
                            // Request code 200 is matched in onActivityResult.
                            ChooseImageUtils.startImageSelector(activity, 200, 1);
                        } else {
                            PermissionChecker.launchAppDetailsSettings(activity);
                        }
                    }
                });
        binding.rlNickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, InputActivity.class);
                // Request code 300 is matched by the nickname branch of onActivityResult.
                startActivityForResult(intent, 300);
            }
        });
        getData();
    }

    private void getData() {
        // Only a code of 200 updates the avatar and nickname views; any other code leaves them as
        // they were.
        OkGo.<BaseModel<CompleteModel>>post("http://api.example/interfaces/auth/user_info")
                .params("mid", SpUtil.getInstance().getStringValue("mid"))
                .execute(new AbsCallback<BaseModel<CompleteModel>>() {
                    @Override
                    public void onSuccess(Response<BaseModel<CompleteModel>> response) {
                        BaseModel<CompleteModel> body = response.body();
                        if (body.code == 200) {
                            GlideUtils.displayAvatar(binding.iv, body.data.avatar);
                            binding.tv.setText(body.data.nickname);
                        }
                    }

                    @Override
                    public BaseModel<CompleteModel> convertResponse(okhttp3.Response response) throws Throwable {
                        // The TypeToken keeps the CompleteModel type argument, which erasure would
                        // otherwise lose, so Gson can fill data with the right class.
                        return new Gson().fromJson(response.body().string(), new TypeToken<BaseModel<CompleteModel>>() {
                        }.getType());
                    }
                });
    }

    /**
     * Shared by the Save button and the nickname result; it is set before save is called.
     */
    private String nickname = null;

    /**
     * type chooses which profile field the server updates ("nickname" or "avatar"), and value
     * carries the new text or the uploaded image URL.
     */
    private void save(String value, String type) {
        OkGo.<BaseModel>post("http://api.example/interfaces/auth/upd_user")
                .params("mid", SpUtil.getInstance().getStringValue("mid"))
                .params("type", type)
                .params("value", value)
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
                        // Shows the server message and posts ProfileEvent on the default EventBus
                        // for any successful response, without checking code.
                        ToastUtil.showToast(response.body().message);
                        EventBus.getDefault().post(new ProfileEvent());
                    }

                    @Override
                    public BaseModel convertResponse(okhttp3.Response response) throws Throwable {
                        // Parsed without a type argument because only message is read from this
                        // response.
                        return new Gson().fromJson(response.body().string(), BaseModel.class);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first selected item is used. Its real path serves both for the local preview
        // and for the upload.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK && data != null) {
            List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
            Log.e("path", localMedias.get(0).getRealPath());
            GlideUtils.displayFile(binding.iv, localMedias.get(0).getRealPath());
            upload(localMedias.get(0).getRealPath());
        }
        // The new name is only shown here; it reaches the server once Save is pressed.
        if (requestCode == 300 && resultCode == RESULT_OK && data != null) {
            nickname = data.getStringExtra("value");
            binding.tv.setText(nickname);
        }
    }

    /**
     * The loading state covers the upload and is dismissed in onResult. save then shows its own
     * loading around the profile update, with the returned URL as the avatar value.
     */
    private void upload(String realPath) {
        showLoading();
        UploadImgUtils.upload(new UploadResultListener() {
            @Override
            public void onResult(String url) {
                dismissLoading();
                save(url, "avatar");
            }
        }, realPath);
    }
}
