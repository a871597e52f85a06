/*
 * Shows one truck on a 2D AMap map. It reads the OnRoadMapModel and plate passed in the Intent,
 * converts the stored coordinates to degrees, places a titled marker there and centers the camera
 * on it at zoom 14. Tapping the marker opens AMapDialog with the same model and plate. Each
 * activity lifecycle callback is forwarded to the MapView so the map follows the screen's state.
 */
package com.lc.fanshucar.ui.activity.on_road_query;

import android.content.Intent;
import android.os.Bundle;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.lc.fanshucar.R;
import com.lc.fanshucar.base.AbsActivity;
import com.lc.fanshucar.databinding.ActivityOnRoadQueryMapBinding;
import com.lc.fanshucar.ui.dialog.AMapDialog;

public class OnRoadQueryMapActivity extends AbsActivity<ActivityOnRoadQueryMapBinding> {

    /**
     * The extra keys model and plateName must match the ones read in onCreate and in the marker
     * listener.
     */
    public static void start(AbsActivity activity, String plate, OnRoadMapModel model) {
        Intent intent = new Intent(activity, OnRoadQueryMapActivity.class);
        intent.putExtra("model", model);
        intent.putExtra("plateName", plate);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，实现地图生命周期管理
        binding.mapView.onCreate(savedInstanceState);
        //初始化地图控制器对象
        AMap aMap = binding.mapView.getMap();
        OnRoadMapModel model = (OnRoadMapModel) getIntent().getSerializableExtra("model");
        // The raw strings are divided by 600000 to get degrees, so a lat of 18000000 becomes 30.0;
        // a non-numeric string throws NumberFormatException here.
        double lat = Double.parseDouble(model.result.lat) / 600000;
        double lon = Double.parseDouble(model.result.lon) / 600000;
        LatLng latLng = new LatLng(lat, lon);
        // The marker title is the plate typed on the query screen.
        aMap.addMarker(new MarkerOptions().position(latLng).title(getIntent().getStringExtra("plateName")));
        //目标点，缩放级别，地图倾斜角度，地图旋转角度）
        CameraPosition cameraPosition = new CameraPosition(latLng, 14, 0, 0);
        //改变可视区域为指定位置
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                new AMapDialog(model,getIntent().getStringExtra("plateName")).show(getSupportFragmentManager(), "");
                // Returning true consumes the click, so the map's default marker handling does not
                // also run.
                return true;
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        binding.mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        binding.mapView.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_on_road_query_map;
    }

    @Override
    protected void initView(ActivityOnRoadQueryMapBinding binding) {
        setTitleBarMainColor();
        // The title bar uses the main color here, unlike the transparent bar on the query screen.
        setTitleAndBack("在途查询");
    }
}
