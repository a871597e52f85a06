/*
 * Exposes the car-source list fragment's search box, list and SmartRefreshLayout as typed fields,
 * and supplies static factories for R.layout.fragment_car_source_list. Each overload without a
 * component argument adds DataBindingUtil.getDefaultComponent() and forwards to its counterpart.
 * Inflation ends in inflateInternal, and binding to an existing view ends in ViewDataBinding.bind.
 * Field values come from the subclass constructor, which passes views it located in the inflated
 * tree.
 */
package com.lc.fanshucar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.fanshucar.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCarSourceListBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The fields are final and set once here, so a binding instance always refers to the same
     * inflated tree.
     */
    protected FragmentCarSourceListBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentCarSourceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCarSourceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params, and attachToRoot decides whether the inflated tree is added
        // to it.
        return ViewDataBinding.<FragmentCarSourceListBinding>inflateInternal(inflater, R.layout.fragment_car_source_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCarSourceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCarSourceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCarSourceListBinding>inflateInternal(inflater, R.layout.fragment_car_source_list, null, false, component);
    }

    public static FragmentCarSourceListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCarSourceListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the view was inflated from fragment_car_source_list.
        return (FragmentCarSourceListBinding)bind(component, view, R.layout.fragment_car_source_list);
    }
}
