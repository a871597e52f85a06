/*
 * Exposes the check screen's two EditTexts, etStart and etEnd, and its TextView tv as typed
 * fields, and provides inflate and bind factories for R.layout.fragment_check. The overloads
 * without a component add DataBindingUtil.getDefaultComponent() and forward to the versions that
 * take one. Those call inflateInternal or ViewDataBinding.bind with this layout id.
 */
package com.lc.fanshucar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.fanshucar.R;

public abstract class FragmentCheckBinding extends ViewDataBinding {
    @NonNull
    public final EditText etEnd;

    @NonNull
    public final EditText etStart;

    @NonNull
    public final TextView tv;

    /**
     * Takes etEnd before etStart, so a subclass that passes the views in the wrong order would
     * swap the two fields without any error.
     */
    protected FragmentCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etEnd, EditText etStart, TextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etEnd = etEnd;
        this.etStart = etStart;
        this.tv = tv;
    }

    @NonNull
    public static FragmentCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCheckBinding>inflateInternal(inflater, R.layout.fragment_check, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent and attachToRoot false.
        return ViewDataBinding.<FragmentCheckBinding>inflateInternal(inflater, R.layout.fragment_check, null, false, component);
    }

    public static FragmentCheckBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCheckBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an existing view of this layout and casts it to this type.
        return (FragmentCheckBinding)bind(component, view, R.layout.fragment_check);
    }
}
