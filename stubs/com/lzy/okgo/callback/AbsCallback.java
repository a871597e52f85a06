// Stand-in for OkGo 3.x (com.lzy.okgo.callback.AbsCallback): the callback a request's execute takes.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class AbsCallback<T> {

    /** On the caller's thread, before the call is made. */
    public void onStart(Request<T, ? extends Request> request) {
    }

    /** On the worker thread; whatever it throws goes to onError. */
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;

    /** On the main thread. */
    public abstract void onSuccess(Response<T> response);

    /** On the main thread, for a network error, an HTTP 404/5xx or a failed conversion. */
    public void onError(Response<T> response) {
    }

    /** On the main thread, after onSuccess or onError. */
    public void onFinish() {
    }

    /** On the main thread, while a FileCallback downloads. */
    public void downloadProgress(Progress progress) {
    }
}
