/*
 * Holds the views of the activity_wanna_transport_car layout as final fields and offers the ways
 * to get an instance. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from that
 * layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, so every path ends in one of two library calls using the same layout id.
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

import com.lc.fanshucar.R;

public abstract class ActivityWannaTransportCarBinding extends ViewDataBinding {
  @NonNull
  public final TextView etEnd;

  @NonNull
  public final TextView etStart;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final View view;

  /**
   * Subclasses pass views they have already found in the tree. _localFieldCount goes to
   * ViewDataBinding, which sizes its tracking of observed fields by it.
   */
  protected ActivityWannaTransportCarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView etEnd, TextView etStart, TextView tv, TextView tv1,
      TextView tv2, TextView tvPhone, TextView tvPrice, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEnd = etEnd;
    this.etStart = etStart;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.view = view;
  }

  @NonNull
  public static ActivityWannaTransportCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has its usual inflater meaning: when true, the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWannaTransportCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWannaTransportCarBinding>inflateInternal(inflater, R.layout.activity_wanna_transport_car, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWannaTransportCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWannaTransportCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityWannaTransportCarBinding>inflateInternal(inflater, R.layout.activity_wanna_transport_car, null, false, component);
  }

  public static ActivityWannaTransportCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWannaTransportCarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the binding class for the view. The cast relies on the
    // view having come from activity_wanna_transport_car.
    return (ActivityWannaTransportCarBinding)bind(component, view, R.layout.activity_wanna_transport_car);
  }
}
