/*
 * Abstract binding for the activity_on_road_query_next layout, giving direct access to a
 * ConstraintLayout and a RecyclerView through public final fields. Callers get it by inflating the
 * layout with one of the inflate overloads or by binding an already inflated view with bind. The
 * concrete subclass calls the protected constructor to fill the two fields in a fixed order,
 * ConstraintLayout first. Overloads that take no component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones.
 */
package com.lc.fanshucar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.fanshucar.R;

public abstract class ActivityOnRoadQueryNextBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The localFieldCount argument tells the base class how many observable fields the subclass
     * tracks.
     */
    protected ActivityOnRoadQueryNextBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout cl, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cl = cl;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityOnRoadQueryNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOnRoadQueryNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOnRoadQueryNextBinding>inflateInternal(inflater, R.layout.activity_on_road_query_next, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOnRoadQueryNextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOnRoadQueryNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root is free to be added
        // anywhere.
        return ViewDataBinding.<ActivityOnRoadQueryNextBinding>inflateInternal(inflater, R.layout.activity_on_road_query_next, null, false, component);
    }

    public static ActivityOnRoadQueryNextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOnRoadQueryNextBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOnRoadQueryNextBinding)bind(component, view, R.layout.activity_on_road_query_next);
    }
}
