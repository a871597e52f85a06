/*
 * Base binding for the activity_distribute_waiting layout. It has no view fields and only offers
 * inflate and bind factories that pass R.layout.activity_distribute_waiting to ViewDataBinding.
 * The overloads that take no component use DataBindingUtil's default one, and
 * ActivityDistributeWaitingBindingImpl supplies the concrete behaviour.
 */
package com.lc.fanshucar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.fanshucar.R;

public abstract class ActivityDistributeWaitingBinding extends ViewDataBinding {
    /**
     * With no views to store, it only passes on the component, the root and the observed-field
     * count.
     */
    protected ActivityDistributeWaitingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityDistributeWaitingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDistributeWaitingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root. With false a non-null root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityDistributeWaitingBinding>inflateInternal(inflater, R.layout.activity_distribute_waiting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDistributeWaitingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDistributeWaitingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the layout root's XML layout parameters are not applied
        // yet.
        return ViewDataBinding.<ActivityDistributeWaitingBinding>inflateInternal(inflater, R.layout.activity_distribute_waiting, null, false, component);
    }

    public static ActivityDistributeWaitingBinding bind(@NonNull View view) {
        // Wraps a view tree that already exists, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDistributeWaitingBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding object comes from this layout id, and the cast narrows it to this type.
        return (ActivityDistributeWaitingBinding)bind(component, view, R.layout.activity_distribute_waiting);
    }
}
