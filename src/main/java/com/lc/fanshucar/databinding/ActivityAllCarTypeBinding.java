/*
 * Holds one non-null RecyclerView from the activity_all_car_type layout. The four inflate
 * overloads and two bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, keyed by R.layout.activity_all_car_type. The library hands back the
 * concrete subclass, whose constructor sets recyclerView. Overloads without a component argument
 * use DataBindingUtil.getDefaultComponent().
 */
package com.lc.fanshucar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.fanshucar.R;

public abstract class ActivityAllCarTypeBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The subclass supplies the view it found. The local field count sizes the base class's
     * observable-field tracking.
     */
    protected ActivityAllCarTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityAllCarTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAllCarTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object component) {
        // Root may be null; the view is added to root only when attachToRoot is true.
        return ViewDataBinding.<ActivityAllCarTypeBinding>inflateInternal(inflater, R.layout.activity_all_car_type, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAllCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAllCarTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // Inflates detached from any parent, so the returned root has no container layout params
        // yet.
        return ViewDataBinding.<ActivityAllCarTypeBinding>inflateInternal(inflater, R.layout.activity_all_car_type, null, false, component);
    }

    public static ActivityAllCarTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAllCarTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view from this layout instead of inflating one.
        return (ActivityAllCarTypeBinding)bind(component, view, R.layout.activity_all_car_type);
    }
}
