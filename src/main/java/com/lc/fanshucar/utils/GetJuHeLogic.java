/*
 * Wraps the jisuapi car-data endpoints (brands, the types under a brand, the cars under a type,
 * and one car's detail) as asynchronous OkGo GET requests. Each request sends the appkey, parses
 * the body with Gson into JhBaseModel, and calls the listener only when status is 0, so a non-zero
 * status or a failed request produces no callback. The brand and detail calls also show the
 * activity's loading indicator on start and dismiss it on finish; the type and car-list calls show
 * none.
 */
package com.lc.fanshucar.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.fanshucar.base.AbsActivity;
import com.lc.fanshucar.juhe_model.JhBaseModel;
import com.lc.fanshucar.juhe_model.JhBrandModel;
import com.lc.fanshucar.juhe_model.JhCarDetailModel;
import com.lc.fanshucar.juhe_model.JhCarSeriesItemModel;
import com.lc.fanshucar.juhe_model.JhCarSeriesModel;
import com.lc.fanshucar.juhe_model.JhCarTypeModel;
import com.lc.fanshucar.listener.OnResultListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.base.Request;

import java.util.List;

public class GetJuHeLogic {
    /**
     * Sent as the appkey parameter on every request in this class.
     */
    public static final String APP_KEY = "YOUR_JISUAPI_APPKEY";


    /**
     * Fetches the full brand list and passes the result list to the listener unchanged.
     */
    public static void getAllBrands(AbsActivity activity, OnResultListener<List<JhBrandModel>> listener) {
        OkGo.<String>get("https://api.jisuapi.com/car/brand")
                .params("appkey", APP_KEY)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        activity.showLoading();
                    }

                    // OkGo calls onFinish after either success or error, so the loading indicator
                    // is dismissed in both cases.
                    @Override
                    public void onFinish() {
                        activity.dismissLoading();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        // The anonymous TypeToken keeps the generic type, so Gson builds a List of
                        // JhBrandModel rather than raw maps.
                        JhBaseModel<List<JhBrandModel>> baseModel = new Gson().fromJson(response.body(),
                                new TypeToken<JhBaseModel<List<JhBrandModel>>>() {
                                }.getType());
                        if (baseModel.status == 0) {
                            listener.onResult(baseModel.result);
                        }
                    }
                });
    }

    /**
     * Sends parentId as parentid and passes the list of types under that parent to the listener,
     * without a loading indicator.
     */
    public static void getAllCarType(String parentId, OnResultListener<List<JhCarTypeModel>> onResultListener) {
        OkGo.<String>get("https://api.jisuapi.com/car/type")
                .params("appkey", APP_KEY)
                .params("parentid", parentId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JhBaseModel<List<JhCarTypeModel>> baseModel = new Gson().fromJson(response.body(),
                                new TypeToken<JhBaseModel<List<JhCarTypeModel>>>() {
                                }.getType());
                        if (baseModel.status == 0) {
                            onResultListener.onResult(baseModel.result);
                        }
                    }
                });
    }

    /**
     * Sends parentId as parentid and the sort value as given; the listener receives the list of
     * cars under that parent.
     */
    public static void getAllCarSeries(String parentId, OnResultListener<List<JhCarSeriesItemModel>> onResultListener) {
        OkGo.<String>get("https://api.jisuapi.com/car/car")
                .params("appkey", APP_KEY)
                .params("parentid", parentId)
                .params("sort", "yearr")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Unlike the other calls, result here is an object wrapping the list, so
                        // the listener gets result.list and not result itself.
                        JhBaseModel<JhCarSeriesModel> baseModel = new Gson().fromJson(response.body(),
                                new TypeToken<JhBaseModel<JhCarSeriesModel>>() {
                                }.getType());
                        if (baseModel.status == 0) {
                            onResultListener.onResult(baseModel.result.list);
                        }
                    }
                });
    }

    /**
     * Fetches one car's detail by carId, showing and dismissing the loading indicator the same way
     * getAllBrands does.
     */
    public static void getCarDetail(AbsActivity activity, String carId, OnResultListener<JhCarDetailModel> onResultListener){
        OkGo.<String>get("https://api.jisuapi.com/car/detail")
                .params("appkey", APP_KEY)
                .params("carid", carId)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        activity.showLoading();
                    }

                    @Override
                    public void onFinish() {
                        activity.dismissLoading();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        JhBaseModel<JhCarDetailModel> baseModel = new Gson().fromJson(response.body(),
                                new TypeToken<JhBaseModel<JhCarDetailModel>>() {
                                }.getType());
                        if (baseModel.status == 0) {
                            onResultListener.onResult(baseModel.result);
                        }
                    }
                });
    }
}
