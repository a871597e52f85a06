// Stand-in for OkGo 3.x (com.lzy.okgo.request.PostRequest): a POST with a form body, or multipart once files are added.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> addFileParams(String key, List<File> files) {
        params.putFileParams(key, files);
        return this;
    }

    /**
     * Only string and file params become the body here; OkGo's PostRequest also offers upString,
     * upJson and isMultipart, which this stub does not have.
     */
    @Override
    protected okhttp3.Request.Builder generateRequest() {
        RequestBody body;
        if (params.fileParamsMap.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : params.urlParamsMap.entrySet()) {
                form.add(param.getKey(), param.getValue());
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> param : params.urlParamsMap.entrySet()) {
                multipart.addFormDataPart(param.getKey(), param.getValue());
            }
            for (Map.Entry<String, List<File>> param : params.fileParamsMap.entrySet()) {
                for (File file : param.getValue()) {
                    multipart.addFormDataPart(param.getKey(), file.getName(), RequestBody.create(guessMimeType(file.getName()), file));
                }
            }
            body = multipart.build();
        }
        return new okhttp3.Request.Builder().url(url).post(body);
    }

    private static MediaType guessMimeType(String fileName) {
        String contentType = URLConnection.getFileNameMap().getContentTypeFor(fileName.replace("#", ""));
        return MediaType.parse(contentType == null ? "application/octet-stream" : contentType);
    }
}
