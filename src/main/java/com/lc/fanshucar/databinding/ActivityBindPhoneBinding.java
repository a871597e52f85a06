/*
 * Holds typed references to six non-null views of the activity_bind_phone layout: phone, code and
 * invite-code edit texts, a relative layout, and two text views. Every inflate and bind overload
 * reaches ViewDataBinding with R.layout.activity_bind_phone, which yields the concrete subclass
 * that fills these final fields once. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The one- and two-argument inflate forms never attach to a
 * parent.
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

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etInviteCode;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final RelativeLayout rlCode;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvEnsure;

    /**
     * The argument order must match what the subclass passes. Swapping two EditTexts would still
     * compile, yet it would bind the wrong views.
     */
    protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       EditText etCode, EditText etInviteCode, EditText etPhone, RelativeLayout rlCode,
                                       TextView tvCode, TextView tvEnsure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.etInviteCode = etInviteCode;
        this.etPhone = etPhone;
        this.rlCode = rlCode;
        this.tvCode = tvCode;
        this.tvEnsure = tvEnsure;
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        // Delegates with the default component, which is null unless one was registered through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when attachToRoot is true; a null root means no parent layout
        // params.
        return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
    }

    public static ActivityBindPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a view already inflated from this layout rather than inflating a new one.
        return (ActivityBindPhoneBinding)bind(component, view, R.layout.activity_bind_phone);
    }
}
