/*
 * Holds typed references to four non-null views of the activity_cars_all_china_detail2 layout: a
 * RecyclerView, a SmartRefreshLayout and two text views. Every inflate and bind overload reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_cars_all_china_detail2. The library returns the concrete subclass, whose
 * constructor sets these final fields once. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.lc.fanshucar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.fanshucar.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCarsAllChinaDetail2Binding extends ViewDataBinding {

    /**
     * Set once in the constructor and never reassigned.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvCheyuanfang;

    @NonNull
    public final TextView tvCollect;

    /**
     * Views arrive from the subclass in the declared field order. The local field count sizes the
     * base class's observable-field tracking.
     */
    protected ActivityCarsAllChinaDetail2Binding(Object _bindingComponent, View _root,
                                                 int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
                                                 TextView tvCheyuanfang, TextView tvCollect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvCheyuanfang = tvCheyuanfang;
        this.tvCollect = tvCollect;
    }

    @NonNull
    public static ActivityCarsAllChinaDetail2Binding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless the app set one through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCarsAllChinaDetail2Binding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot,
                                                             @Nullable Object component) {
        // Adds the inflated view to root only when attachToRoot is true; with a null root, no
        // parent layout params apply.
        return ViewDataBinding.<ActivityCarsAllChinaDetail2Binding>inflateInternal(inflater, R.layout.activity_cars_all_china_detail2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCarsAllChinaDetail2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCarsAllChinaDetail2Binding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        // Inflates with no parent and no attachment, returning a detached root view.
        return ViewDataBinding.<ActivityCarsAllChinaDetail2Binding>inflateInternal(inflater, R.layout.activity_cars_all_china_detail2, null, false, component);
    }

    public static ActivityCarsAllChinaDetail2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCarsAllChinaDetail2Binding bind(@NonNull View view,
                                                          @Nullable Object component) {
        // Wraps an existing view inflated from this layout; the layout id tells the library which
        // binding to construct.
        return (ActivityCarsAllChinaDetail2Binding)bind(component, view, R.layout.activity_cars_all_china_detail2);
    }
}
