/*
 * Opens the PictureSelector gallery in WeChat style, with Glide loading the thumbnails, for either
 * up to maxCount images or a single video. The chosen items come back through the activity's
 * result callback under the code passed in as resultCode.
 */
package com.lc.fanshucar.utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

public class ChooseImageUtils {
    public static void startImageSelector(Activity activity, int resultCode, int maxCount) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxCount)
                .isCompress(true)
                .compressQuality(60)
                .isWeChatStyle(true)//微信风格
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(resultCode);
    }
    public static void startVideoSelector(Activity activity, int resultCode) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())
                .maxSelectNum(1)
                .isWeChatStyle(true)//微信风格
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(resultCode);
    }
}
