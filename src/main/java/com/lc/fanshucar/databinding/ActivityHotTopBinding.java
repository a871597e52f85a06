/*
 * Typed view holder for the activity_hot_top layout, exposing its RecyclerView and
 * SmartRefreshLayout as final fields. The inflate overloads build the layout, either attached to
 * or detached from a parent, and the bind overloads wrap an existing view. Each path reaches
 * ViewDataBinding with R.layout.activity_hot_top, and DataBindingUtil's default component is
 * filled in when the caller gives none.
 */
package com.lc.fanshucar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.fanshucar.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityHotTopBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  /**
   * Both views are handed in by the subclass once it has found them, and they are assigned once.
   */
  protected ActivityHotTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static ActivityHotTopBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHotTopBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the new hierarchy
    // is added to it.
    return ViewDataBinding.<ActivityHotTopBinding>inflateInternal(inflater, R.layout.activity_hot_top, root, attachToRoot, component);
  }

  public static ActivityHotTopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHotTopBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent, so layout parameters come only from the layout file and the
    // caller must attach the root.
    return ViewDataBinding.<ActivityHotTopBinding>inflateInternal(inflater, R.layout.activity_hot_top, null, false, component);
  }

  public static ActivityHotTopBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHotTopBinding bind(View view, Object component) {
    // The cast holds only for a view inflated from activity_hot_top.
    return (ActivityHotTopBinding)bind(component, view, R.layout.activity_hot_top);
  }
}
