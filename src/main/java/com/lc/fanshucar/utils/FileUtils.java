/*
 * Writes a bitmap as a full-quality JPEG into the shared public Pictures directory, then
 * broadcasts a media-scan request so the gallery lists the new file.
 */
package com.lc.fanshucar.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class FileUtils {
    public static String saveImage(Context context, Bitmap finalBitmap) {
        // The file name carries the current time in milliseconds, so each save normally gets a new
        // name.
        String ImgName = "JPEG_FANSHU" + System.currentTimeMillis() + ".jpg";
        String file_path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
        File dir = new File(file_path);
        String savePath;
        // Returns null only when the directory is missing and cannot be created; a failed write is
        // only printed, and it still returns the path and still triggers the scan.
        if (dir.exists() || dir.mkdirs()) {
            File file = new File(dir, ImgName);
            savePath = file.getAbsolutePath();
            try (OutputStream out = new FileOutputStream(file)) {
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } catch (Exception e) {
                e.printStackTrace();
            }
            galleryAddPic(context, savePath);
        } else {
            savePath = null;
        }
        return savePath;
    }

    /**
     * 通知图库更新
     */
    public static void galleryAddPic(Context context, String savePath) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(savePath);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        context.sendBroadcast(mediaScanIntent);
    }
}
