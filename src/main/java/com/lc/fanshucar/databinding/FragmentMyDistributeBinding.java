/*
 * Binds the fragment_my_distribute layout and keeps its RecyclerView and SmartRefreshLayout as
 * public final fields. Callers get an instance through inflate, which creates the views, or bind,
 * which wraps views that already exist. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. Those call
 * ViewDataBinding with R.layout.fragment_my_distribute, and the object that comes back passes both
 * views into the protected constructor.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMyDistributeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The superclass takes the component, root view and local field count, and this constructor only
   * keeps the two child views for direct access.
   */
  protected FragmentMyDistributeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentMyDistributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyDistributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class ViewDataBinding returns; attachToRoot decides
    // whether the new view joins root at once or is only measured against it.
    return ViewDataBinding.<FragmentMyDistributeBinding>inflateInternal(inflater, R.layout.fragment_my_distribute, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyDistributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyDistributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root gets no container layout params and stays detached until
    // the caller adds it to a view tree.
    return ViewDataBinding.<FragmentMyDistributeBinding>inflateInternal(inflater, R.layout.fragment_my_distribute, null, false, component);
  }

  public static FragmentMyDistributeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyDistributeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for an existing view that was inflated from
    // fragment_my_distribute.
    return (FragmentMyDistributeBinding)bind(component, view, R.layout.fragment_my_distribute);
  }
}
