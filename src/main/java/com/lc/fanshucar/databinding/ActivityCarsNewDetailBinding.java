/*
 * Exposes four views of the activity_cars_new_detail layout: a RecyclerView, a SmartRefreshLayout
 * and two TextViews. An instance comes either from inflate, which builds the tree from the layout
 * resource, or from bind, which attaches to an existing root. Every path passes
 * R.layout.activity_cars_new_detail to a ViewDataBinding helper. The component-free overloads
 * supply DataBindingUtil.getDefaultComponent() and call the deprecated overloads.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lc.fanshucar.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCarsNewDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvKefu;

  /**
   * Fields are final and set once here, from views the subclass has already located.
   */
  protected ActivityCarsNewDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView tvCollect, TextView tvKefu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCollect = tvCollect;
    this.tvKefu = tvKefu;
  }

  @NonNull
  public static ActivityCarsNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarsNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. In that case attachToRoot has no parent to attach to, and the root view is
    // returned on its own.
    return ViewDataBinding.<ActivityCarsNewDetailBinding>inflateInternal(inflater, R.layout.activity_cars_new_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarsNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarsNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent, so the caller decides where the returned root goes.
    return ViewDataBinding.<ActivityCarsNewDetailBinding>inflateInternal(inflater, R.layout.activity_cars_new_detail, null, false, component);
  }

  public static ActivityCarsNewDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarsNewDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an activity_cars_new_detail tree. The result is cast to this
    // abstract type.
    return (ActivityCarsNewDetailBinding)bind(component, view, R.layout.activity_cars_new_detail);
  }
}
