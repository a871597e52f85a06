/*
 * Wraps the activity_cars_list layout and exposes a single FrameLayout, fl. inflate builds the
 * layout from its resource id, and bind attaches to a tree that is already built. The overloads
 * without a component pass the default one and delegate to the deprecated forms.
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

public abstract class ActivityCarsListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fl;

  /**
   * fl is the only view exposed here. Any other views in the layout are held, if at all, by the
   * concrete subclass.
   */
  protected ActivityCarsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
  }

  @NonNull
  public static ActivityCarsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the parent and the attach flag unchanged to inflateInternal, together with the
    // activity_cars_list layout id.
    return ViewDataBinding.<ActivityCarsListBinding>inflateInternal(inflater, R.layout.activity_cars_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is created without a parent and is not attached.
    return ViewDataBinding.<ActivityCarsListBinding>inflateInternal(inflater, R.layout.activity_cars_list, null, false, component);
  }

  public static ActivityCarsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root that was inflated from activity_cars_list.
    return (ActivityCarsListBinding)bind(component, view, R.layout.activity_cars_list);
  }
}
