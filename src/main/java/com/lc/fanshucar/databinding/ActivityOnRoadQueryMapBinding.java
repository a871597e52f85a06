/*
 * Abstract binding for the activity_on_road_query_map layout, exposing its MapView as one public
 * final field that the protected constructor sets. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * The overloads without a component argument forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent().
 */
package com.lc.fanshucar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps2d.MapView;
import com.lc.fanshucar.R;

public abstract class ActivityOnRoadQueryMapBinding extends ViewDataBinding {
    @NonNull
    public final MapView mapView;

    protected ActivityOnRoadQueryMapBinding(Object _bindingComponent, View _root, int _localFieldCount, MapView mapView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapView = mapView;
    }

    @NonNull
    public static ActivityOnRoadQueryMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Keeps the caller's parent and attachToRoot choice; only the component is defaulted.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOnRoadQueryMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOnRoadQueryMapBinding>inflateInternal(inflater, R.layout.activity_on_road_query_map, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOnRoadQueryMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOnRoadQueryMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is inflated without a container's layout params and is
        // never attached; the caller must add it, for example with setContentView.
        return ViewDataBinding.<ActivityOnRoadQueryMapBinding>inflateInternal(inflater, R.layout.activity_on_road_query_map, null, false, component);
    }

    public static ActivityOnRoadQueryMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOnRoadQueryMapBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOnRoadQueryMapBinding)bind(component, view, R.layout.activity_on_road_query_map);
    }
}
