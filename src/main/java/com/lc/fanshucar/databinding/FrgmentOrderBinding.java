/*
 * Binds the frgment_order layout and keeps its RecyclerView and SmartRefreshLayout as public final
 * fields. Both inflate paths and the bind path end in ViewDataBinding with R.layout.frgment_order.
 * The public overloads add DataBindingUtil's default component before forwarding to the deprecated
 * ones. The object they return is a subclass of this type that passes the two views into the
 * protected constructor.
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

public abstract class FrgmentOrderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * ViewDataBinding stores the component, root and local field count; the two child views are
   * fixed here for the life of the binding.
   */
  protected FrgmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FrgmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates frgment_order under root; when attachToRoot is false the view only takes root's
    // layout params and is not added to it.
    return ViewDataBinding.<FrgmentOrderBinding>inflateInternal(inflater, R.layout.frgment_order, root, attachToRoot, component);
  }

  @NonNull
  public static FrgmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false leave the new root detached; adding it to a container is the
    // caller's job.
    return ViewDataBinding.<FrgmentOrderBinding>inflateInternal(inflater, R.layout.frgment_order, null, false, component);
  }

  public static FrgmentOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgmentOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from frgment_order; the cast depends on ViewDataBinding returning the
    // binding tied to that layout id.
    return (FrgmentOrderBinding)bind(component, view, R.layout.frgment_order);
  }
}
