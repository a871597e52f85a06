/*
 * Binds the distribution choice layout, exposing three LinearLayoutCompat entries named
 * rlAllChina, rlInGarage and rlNew. Overloads without a component supply the default
 * DataBindingUtil component and forward. The forwarded versions give activity_wanna_distribute to
 * ViewDataBinding, which builds the binding and stores the three rows in the fields.
 */
package com.lc.fanshucar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.fanshucar.R;

public abstract class ActivityWannaDistributeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat rlAllChina;

  @NonNull
  public final LinearLayoutCompat rlInGarage;

  @NonNull
  public final LinearLayoutCompat rlNew;

  /**
   * Takes the three rows in the same order as the fields. They are all the same type, so swapping
   * two arguments would compile but mix up the rows.
   */
  protected ActivityWannaDistributeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat rlAllChina, LinearLayoutCompat rlInGarage,
      LinearLayoutCompat rlNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAllChina = rlAllChina;
    this.rlInGarage = rlInGarage;
    this.rlNew = rlNew;
  }

  @NonNull
  public static ActivityWannaDistributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWannaDistributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes the layout parameters and the caller adds the
    // view.
    return ViewDataBinding.<ActivityWannaDistributeBinding>inflateInternal(inflater, R.layout.activity_wanna_distribute, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWannaDistributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWannaDistributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the caller must place the result in the view tree.
    return ViewDataBinding.<ActivityWannaDistributeBinding>inflateInternal(inflater, R.layout.activity_wanna_distribute, null, false, component);
  }

  public static ActivityWannaDistributeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWannaDistributeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_wanna_distribute for the cast to succeed.
    return (ActivityWannaDistributeBinding)bind(component, view, R.layout.activity_wanna_distribute);
  }
}
