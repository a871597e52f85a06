/*
 * Declares the view fields of the activity_distribute_new2 layout, together with the static ways
 * to obtain a binding for it. The inflate overloads build the view tree from the layout resource
 * and bind it in one step, while bind wraps a tree that already exists. Every path ends in
 * ViewDataBinding with R.layout.activity_distribute_new2, and the overloads that take no component
 * pass DataBindingUtil's default one. ActivityDistributeNew2BindingImpl supplies the concrete
 * views through the protected constructor.
 */
package com.lc.fanshucar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.fanshucar.R;
import com.lc.fanshucar.ui.widgets.ImageSelectorView;

public abstract class ActivityDistributeNew2Binding extends ViewDataBinding {
    @NonNull
    public final TextView etBrand;

    @NonNull
    public final EditText etCarAddress;

    @NonNull
    public final TextView etCarType;

    @NonNull
    public final ImageSelectorView isv;

    @NonNull
    public final ImageView ivDeleteVideo;

    @NonNull
    public final ImageView ivVideo;

    @NonNull
    public final RelativeLayout rlVideo;

    @NonNull
    public final TextView tv;

    /**
     * Declared as EditText, unlike the other fields whose names start with tv, so the user can
     * type into it.
     */
    @NonNull
    public final EditText tvCarPriceDeal;

    @NonNull
    public final TextView tvCarPriceZd;

    @NonNull
    public final TextView tvSeries;

    @NonNull
    public final TextView tvUpload;

    /**
     * Parameters follow the field names in alphabetical order. Several share the TextView type, so
     * two views passed in swapped order still compile but land in the wrong fields.
     */
    protected ActivityDistributeNew2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView etBrand, EditText etCarAddress, TextView etCarType, ImageSelectorView isv, ImageView ivDeleteVideo, ImageView ivVideo, RelativeLayout rlVideo, TextView tv, EditText tvCarPriceDeal, TextView tvCarPriceZd, TextView tvSeries, TextView tvUpload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etBrand = etBrand;
        this.etCarAddress = etCarAddress;
        this.etCarType = etCarType;
        this.isv = isv;
        this.ivDeleteVideo = ivDeleteVideo;
        this.ivVideo = ivVideo;
        this.rlVideo = rlVideo;
        this.tv = tv;
        this.tvCarPriceDeal = tvCarPriceDeal;
        this.tvCarPriceZd = tvCarPriceZd;
        this.tvSeries = tvSeries;
        this.tvUpload = tvUpload;
    }

    @NonNull
    public static ActivityDistributeNew2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes DataBindingUtil's default component, so callers need none of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDistributeNew2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root. With false it stays detached,
        // and a non-null root only supplies layout parameters.
        return ViewDataBinding.<ActivityDistributeNew2Binding>inflateInternal(inflater, R.layout.activity_distribute_new2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDistributeNew2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDistributeNew2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the layout root's XML layout
        // parameters are not applied until a parent adds the view.
        return ViewDataBinding.<ActivityDistributeNew2Binding>inflateInternal(inflater, R.layout.activity_distribute_new2, null, false, component);
    }

    public static ActivityDistributeNew2Binding bind(@NonNull View view) {
        // Wraps a view tree that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDistributeNew2Binding bind(@NonNull View view, @Nullable Object component) {
        // The library picks the binding object from this layout id, and the cast narrows it to
        // this type.
        return (ActivityDistributeNew2Binding)bind(component, view, R.layout.activity_distribute_new2);
    }
}
