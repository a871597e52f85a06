/*
 * Exposes the RecyclerView and SmartRefreshLayout of the activity_cars_in_garage layout as final
 * fields. inflate creates the view tree from the layout resource, and bind attaches to a tree that
 * is already inflated. The short overloads fill in the default binding component and forward to
 * the deprecated overloads, which hand the layout id to ViewDataBinding.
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

public abstract class ActivityCarsInGarageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * _localFieldCount is passed through to ViewDataBinding unchanged. The two views are stored for
   * direct use by callers.
   */
  protected ActivityCarsInGarageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityCarsInGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarsInGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and binds it in one step. The inflated root is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityCarsInGarageBinding>inflateInternal(inflater, R.layout.activity_cars_in_garage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarsInGarageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarsInGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a hierarchy itself, for
    // example through setContentView.
    return ViewDataBinding.<ActivityCarsInGarageBinding>inflateInternal(inflater, R.layout.activity_cars_in_garage, null, false, component);
  }

  public static ActivityCarsInGarageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarsInGarageBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view whose tree came from activity_cars_in_garage, since the lookup is keyed
    // by that layout id.
    return (ActivityCarsInGarageBinding)bind(component, view, R.layout.activity_cars_in_garage);
  }
}
