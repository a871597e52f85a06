/*
 * Holds typed references to four non-null views of the activity_about_us layout: an image, a
 * relative layout and two text views. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_about_us, so the library builds the concrete subclass whose constructor fills
 * these final fields once. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The single-argument inflate always inflates without a
 * parent.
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

public abstract class ActivityAboutUsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iv;

    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvVersion;

    /**
     * Receives views that the subclass has already located. The local field count goes to the base
     * class, which sizes its observable-field tracking from it.
     */
    protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView iv, RelativeLayout rl, TextView tvName, TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.rl = rl;
        this.tvName = tvName;
        this.tvVersion = tvVersion;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        // The default component is null unless the app registered one with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the view is returned detached and has no parent
        // layout params.
        return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
    }

    public static ActivityAboutUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
        // Meant for a view already inflated from this layout; the layout id tells the library
        // which binding to build.
        return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
    }
}
