/*
 * Binds the price query layout, exposing one FrameLayout that acts as a container. Overloads
 * without a component fill in DataBindingUtil's default and delegate. Only the component-taking
 * overloads refer to activity_query_price and call into ViewDataBinding to inflate or bind.
 */
package com.lc.fanshucar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.fanshucar.R;

public abstract class ActivityQueryPriceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fl;

  /**
   * fl is the container view from the layout. The local field count tells ViewDataBinding how many
   * observable fields to track.
   */
  protected ActivityQueryPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
  }

  @NonNull
  public static ActivityQueryPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQueryPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root only shapes the
    // layout parameters.
    return ViewDataBinding.<ActivityQueryPriceBinding>inflateInternal(inflater, R.layout.activity_query_price, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQueryPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQueryPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ActivityQueryPriceBinding>inflateInternal(inflater, R.layout.activity_query_price, null, false, component);
  }

  public static ActivityQueryPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQueryPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an activity_query_price layout. The cast depends on the binding mapped
    // to that layout id being this type.
    return (ActivityQueryPriceBinding)bind(component, view, R.layout.activity_query_price);
  }
}
