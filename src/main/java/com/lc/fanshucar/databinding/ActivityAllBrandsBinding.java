/*
 * Holds typed references to three non-null views of the activity_all_brands layout: a
 * FastIndexBar, a RecyclerView and a tip TextView. Every inflate and bind overload reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_all_brands. The
 * library then returns the concrete subclass, whose constructor assigns these fields. Overloads
 * that lack a component argument supply DataBindingUtil.getDefaultComponent().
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
import com.lc.fanshucar.ui.widgets.FastIndexBar;

public abstract class ActivityAllBrandsBinding extends ViewDataBinding {

    @NonNull
    public final FastIndexBar fib;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvTip;

    /**
     * Protected, so only a subclass that has already found the three views can build it. The local
     * field count is handed to the base class.
     */
    protected ActivityAllBrandsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       FastIndexBar fib, RecyclerView recyclerView, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fib = fib;
        this.recyclerView = recyclerView;
        this.tvTip = tvTip;
    }

    @NonNull
    public static ActivityAllBrandsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAllBrandsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; with a null root, no
        // parent layout params are applied.
        return ViewDataBinding.<ActivityAllBrandsBinding>inflateInternal(inflater, R.layout.activity_all_brands, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAllBrandsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAllBrandsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAllBrandsBinding>inflateInternal(inflater, R.layout.activity_all_brands, null, false, component);
    }

    public static ActivityAllBrandsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAllBrandsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from activity_all_brands, for example through
        // setContentView, instead of inflating a new one.
        return (ActivityAllBrandsBinding)bind(component, view, R.layout.activity_all_brands);
    }
}
