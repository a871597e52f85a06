/*
 * Exposes typed references to two TextViews of the activity_customer_service layout. You can get
 * them by inflating that layout or by wrapping a view already inflated from it. Each overload
 * without a component argument forwards to its deprecated twin with DataBindingUtil's process-wide
 * default component. That twin hands the layout id to ViewDataBinding, which builds the concrete
 * subclass and supplies the views through the protected constructor.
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

public abstract class ActivityCustomerServiceBinding extends ViewDataBinding {
    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvCall;

    protected ActivityCustomerServiceBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView tv, TextView tvCall) {
        // The superclass must be initialised first. The two view fields are final and set once
        // here, so they stay fixed for the binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.tv = tv;
        this.tvCall = tvCall;
    }

    @NonNull
    public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, which is null unless one was registered with
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, the root only supplies layout parameters
        // and the new view stays detached.
        return ViewDataBinding.<ActivityCustomerServiceBinding>inflateInternal(inflater, R.layout.activity_customer_service, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the inflated view has no layout parameters until a caller adds it
        // to a container.
        return ViewDataBinding.<ActivityCustomerServiceBinding>inflateInternal(inflater, R.layout.activity_customer_service, null, false, component);
    }

    public static ActivityCustomerServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of 
     * type DataBindingComponent.
     */
    @Deprecated
    public static ActivityCustomerServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view passed in must belong to
        // activity_customer_service.
        return (ActivityCustomerServiceBinding)bind(component, view, R.layout.activity_customer_service);
    }
}
