/*
 * Gives typed access to the money text view of the pocket layout and offers inflate and bind entry
 * points for it. Overloads without a component pass DataBindingUtil.getDefaultComponent() on to
 * the ones that call ViewDataBinding with R.layout.activity_my_pocket.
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

import com.lc.fanshucar.R;

public abstract class ActivityMyPocketBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvMoney;

    /**
     * tvMoney is set once, so a subclass must resolve it from the tree before calling.
     */
    protected ActivityMyPocketBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMoney = tvMoney;
    }

    @NonNull
    public static ActivityMyPocketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyPocketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_my_pocket and attaches it to root only if attachToRoot is true.
        return ViewDataBinding.<ActivityMyPocketBinding>inflateInternal(inflater, R.layout.activity_my_pocket, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyPocketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyPocketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attachment, so the caller decides where the tree goes.
        return ViewDataBinding.<ActivityMyPocketBinding>inflateInternal(inflater, R.layout.activity_my_pocket, null, false, component);
    }

    public static ActivityMyPocketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyPocketBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a tree already inflated from activity_my_pocket and casts it.
        return (ActivityMyPocketBinding)bind(component, view, R.layout.activity_my_pocket);
    }
}
