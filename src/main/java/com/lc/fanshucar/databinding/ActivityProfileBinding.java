/*
 * Abstract binding for the activity_profile layout that exposes an ImageView, two RelativeLayouts
 * and a TextView as public final fields. The protected constructor fills them in the order iv, rl,
 * rlNickname, tv. Callers get an instance by inflating activity_profile through an inflate
 * overload, or by binding a view already inflated from it. Each overload without a component
 * argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent().
 */
package com.lc.fanshucar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.fanshucar.R;

public abstract class ActivityProfileBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iv;

    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final RelativeLayout rlNickname;

    @NonNull
    public final TextView tv;

    protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv, RelativeLayout rl, RelativeLayout rlNickname, TextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.rl = rl;
        this.rlNickname = rlNickname;
        this.tv = tv;
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Returns the binding built for activity_profile; with attachToRoot true, the returned
        // root is already added to root.
        return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
    }

    public static ActivityProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base class's result to this layout's binding type.
        return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
    }
}
