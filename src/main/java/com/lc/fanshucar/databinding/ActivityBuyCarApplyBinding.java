/*
 * Holds typed references to the views of the activity_buy_car_apply layout: three edit texts, a
 * relative layout, four text views and two nested item bindings. The nested itemGarage and itemNew
 * are @Nullable and may be null, while the other fields are non-null. All inflate and bind
 * overloads reach ViewDataBinding with R.layout.activity_buy_car_apply, yielding the concrete
 * subclass that sets every field once. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.lc.fanshucar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.fanshucar.R;

public abstract class ActivityBuyCarApplyBinding extends ViewDataBinding {

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etPhone;

    /**
     * Null whenever the subclass passes null, so guard every access.
     */
    @Nullable
    public final ItemCarsInGarageBinding itemGarage;

    @Nullable
    public final ItemCarsNewBinding itemNew;

    @NonNull
    public final RelativeLayout rlCode;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    /**
     * Takes ten views in a fixed order, and the subclass must pass them in exactly this sequence.
     */
    protected ActivityBuyCarApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         EditText etCode, EditText etName, EditText etPhone,
                                         ItemCarsInGarageBinding itemGarage, ItemCarsNewBinding itemNew, RelativeLayout rlCode,
                                         TextView tv, TextView tvCode, TextView tvName, TextView tvPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.etName = etName;
        this.etPhone = etPhone;
        this.itemGarage = itemGarage;
        this.itemNew = itemNew;
        this.rlCode = rlCode;
        this.tv = tv;
        this.tvCode = tvCode;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }

    @NonNull
    public static ActivityBuyCarApplyBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless registered with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBuyCarApplyBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable Object component) {
        // The inflated view joins root only when attachToRoot is true; root may be null.
        return ViewDataBinding.<ActivityBuyCarApplyBinding>inflateInternal(inflater, R.layout.activity_buy_car_apply, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBuyCarApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBuyCarApplyBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // Always inflates detached, with no parent and no layout params from one.
        return ViewDataBinding.<ActivityBuyCarApplyBinding>inflateInternal(inflater, R.layout.activity_buy_car_apply, null, false, component);
    }

    public static ActivityBuyCarApplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBuyCarApplyBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of creating a new tree.
        return (ActivityBuyCarApplyBinding)bind(component, view, R.layout.activity_buy_car_apply);
    }
}
