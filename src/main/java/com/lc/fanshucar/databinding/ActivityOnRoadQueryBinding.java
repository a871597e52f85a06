/*
 * Abstract binding for the activity_on_road_query layout that exposes its start EditText and a
 * TextView as public final fields. The static inflate overloads inflate that layout and return its
 * binding, and the bind overloads attach a binding to a view that is already inflated. Each short
 * overload forwards to a longer one and fills in what it was not given: the default component, a
 * null parent and attachToRoot false. The two fields are set once, by the protected constructor,
 * from the concrete subclass.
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

public abstract class ActivityOnRoadQueryBinding extends ViewDataBinding {
    @NonNull
    public final EditText etStart;

    @NonNull
    public final TextView tv;

    protected ActivityOnRoadQueryBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etStart, TextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etStart = etStart;
        this.tv = tv;
    }

    @NonNull
    public static ActivityOnRoadQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the app-wide default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOnRoadQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOnRoadQueryBinding>inflateInternal(inflater, R.layout.activity_on_road_query, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOnRoadQueryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOnRoadQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityOnRoadQueryBinding>inflateInternal(inflater, R.layout.activity_on_road_query, null, false, component);
    }

    public static ActivityOnRoadQueryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOnRoadQueryBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result to this type; the layout id passed here ties the view to the
        // activity_on_road_query binding.
        return (ActivityOnRoadQueryBinding)bind(component, view, R.layout.activity_on_road_query);
    }
}
