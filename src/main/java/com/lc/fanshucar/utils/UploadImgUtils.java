/*
 * Uploads local images by multipart POST with OkGo, and reports the returned image URLs to an
 * UploadResultListener as one comma-joined string. The single-path overload sends one file under
 * the field img to uploadImages; the list overload sends every file under img[] to uploadImage.
 * Both parse the body into BaseModel<List<String>> in convertResponse and call the listener only
 * when code is 200, so other codes and failed requests give no callback.
 */
package com.lc.fanshucar.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.fanshucar.base.BaseModel;
import com.lc.fanshucar.listener.UploadResultListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;

public class UploadImgUtils {
    public static void upload(UploadResultListener listener, String path){
        // The single file still goes into a list because addFileParams takes a list.
        List<File> fileList = new ArrayList<>();
        File file = new File(path);
        fileList.add(file);
        String url = "https://upload.example/interfaces/auth/uploadImages";
        OkGo.<BaseModel<List<String>>>post(url)
                .addFileParams("img",fileList)
                .execute(new AbsCallback<BaseModel<List<String>>>() {

                    @Override
                    public BaseModel<List<String>> convertResponse(okhttp3.Response response) throws Throwable {
                        // OkHttp's body string() consumes the body, so it can be read only once
                        // here.
                        return new Gson().fromJson(response.body().string(), new TypeToken<BaseModel<List<String>>>() {
                        }.getType());
                    }

                    @Override
                    public void onSuccess(Response<BaseModel<List<String>>> response) {
                        // Only code 200 reaches the listener. It gets the returned URLs joined by
                        // commas, so ["a","b"] becomes "a,b", and an empty data list gives "".
                        if (response.body().code==200) {
                            StringJoiner stringJoiner = new StringJoiner(",");
                            for (String imgUrl : response.body().data) {
                                stringJoiner.add(imgUrl);
                            }
                            listener.onResult(stringJoiner.toString());
                        }
                    }
                });
    }

    public static void upload(UploadResultListener listener, List<String> pathList){
        List<File> fileList = new ArrayList<>();
        // Files are added in pathList order; an empty list posts a request with no files.
        for (String path : pathList) {
            fileList.add(new File(path));
        }
        String url = "https://upload.example/interfaces/auth/uploadImage";
        OkGo.<BaseModel<List<String>>>post(url)
                .addFileParams("img[]",fileList)
                .execute(new AbsCallback<BaseModel<List<String>>>() {

                    @Override
                    public BaseModel<List<String>> convertResponse(okhttp3.Response response) throws Throwable {
                        return new Gson().fromJson(response.body().string(), new TypeToken<BaseModel<List<String>>>() {
                        }.getType());
                    }

                    @Override
                    public void onSuccess(Response<BaseModel<List<String>>> response) {
                        // Same rule as the single-file upload: only code 200 reaches the listener,
                        // with the URLs joined by commas.
                        if (response.body().code==200) {
                            StringJoiner stringJoiner = new StringJoiner(",");
                            for (String imgUrl : response.body().data) {
                                stringJoiner.add(imgUrl);
                            }
                            listener.onResult(stringJoiner.toString());
                        }
                    }
                });
    }
}
