// Stand-in for OkGo 3.x (com.lzy.okgo.request.GetRequest): a GET with the params in the query.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.util.Map;

import okhttp3.HttpUrl;

public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request.Builder generateRequest() {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> param : params.urlParamsMap.entrySet()) {
            builder.addQueryParameter(param.getKey(), param.getValue());
        }
        return new okhttp3.Request.Builder().url(builder.build()).get();
    }
}
