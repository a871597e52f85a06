// Stand-in for OkGo 3.x (com.lzy.okgo.model.HttpParams): the string and file parameters of a request.
package com.lzy.okgo.model;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class HttpParams {
    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();
    public final LinkedHashMap<String, List<File>> fileParamsMap = new LinkedHashMap<>();

    /** Replaces the key's value; as in OkGo, a null key or value is ignored. */
    public void put(String key, String value) {
        if (key != null && value != null) {
            urlParamsMap.put(key, value);
        }
    }

    public void put(HttpParams params) {
        urlParamsMap.putAll(params.urlParamsMap);
        for (String key : params.fileParamsMap.keySet()) {
            putFileParams(key, params.fileParamsMap.get(key));
        }
    }

    public void putFileParams(String key, List<File> files) {
        List<File> list = fileParamsMap.get(key);
        if (list == null) {
            list = new ArrayList<>();
            fileParamsMap.put(key, list);
        }
        list.addAll(files);
    }
}
