// Stand-in for OkGo 3.x (com.lzy.okgo.request.base.Request): collects params and tag, then runs the call on OkHttp.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected final HttpParams params = new HttpParams();
    private Object tag;

    public Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, int value) {
        params.put(key, String.valueOf(value));
        return (R) this;
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    /** The OkHttp request for this method, url and params. */
    protected abstract okhttp3.Request.Builder generateRequest();

    /**
     * onStart runs on the caller's thread, convertResponse on OkHttp's worker thread, then onSuccess or
     * onError, and always onFinish, on the main thread.
     */
    public void execute(final AbsCallback<T> callback) {
        // Unlike OkGo, which can retry a failed call and adds its common headers and params and
        // applies a cache mode, this stub makes one call with just this request's params and tag.
        callback.onStart(this);
        okhttp3.Request request = generateRequest().tag(tag).build();
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(callback, Response.<T>error(e), false);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    // As in OkGo, 404 and 5xx are errors without conversion.
                    if (response.code() == 404 || response.code() >= 500) {
                        throw new IOException("HTTP " + response.code() + " for " + response.request().url());
                    }
                    T body = callback.convertResponse(response);
                    finish(callback, Response.success(body), true);
                } catch (Throwable t) {
                    finish(callback, Response.<T>error(t), false);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static <T> void finish(final AbsCallback<T> callback, final Response<T> response, final boolean success) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (success) {
                        callback.onSuccess(response);
                    } else {
                        callback.onError(response);
                    }
                } finally {
                    callback.onFinish();
                }
            }
        });
    }
}
