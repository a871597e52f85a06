/*
 * Declares the recycler view and the optional empty-view include of the message list layout, plus
 * the static calls that inflate or bind it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated forms. Those forms call
 * ViewDataBinding with R.layout.activity_my_message_list.
 */
package com.lc.fanshucar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.fanshucar.R;

public abstract class ActivityMyMessageListBinding extends ViewDataBinding {
    /**
     * Marked nullable because a subclass passes null when the empty-view include is not found in
     * the tree, so callers must check it before use.
     */
    @Nullable
    public final EmptyViewLayoutBinding emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Both references are assigned once here and never change.
     */
    protected ActivityMyMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyViewLayoutBinding emptyView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityMyMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The new tree joins root only when attachToRoot is true.
        return ViewDataBinding.<ActivityMyMessageListBinding>inflateInternal(inflater, R.layout.activity_my_message_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached tree, with no parent and attachToRoot false.
        return ViewDataBinding.<ActivityMyMessageListBinding>inflateInternal(inflater, R.layout.activity_my_message_list, null, false, component);
    }

    public static ActivityMyMessageListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyMessageListBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding ViewDataBinding.bind produces for this view and layout id.
        return (ActivityMyMessageListBinding)bind(component, view, R.layout.activity_my_message_list);
    }
}
