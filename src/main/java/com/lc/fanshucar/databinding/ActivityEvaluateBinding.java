/*
 * Typed view holder for the activity_evaluate layout, holding its EditText et and TextView tv as
 * final fields. The static factories either inflate that layout or bind a view that is already
 * inflated. Each short overload supplies DataBindingUtil's default component and hands off to the
 * deprecated overload, which passes R.layout.activity_evaluate to ViewDataBinding and casts the
 * result to this type.
 */
package com.lc.fanshucar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.fanshucar.R;

public abstract class ActivityEvaluateBinding extends ViewDataBinding {

  public final EditText et;

  public final TextView tv;

  /**
   * Both view fields are set once, from views the subclass has already found; the local field
   * count goes straight to ViewDataBinding.
   */
  protected ActivityEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText et, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et = et;
    this.tv = tv;
  }

  public static ActivityEvaluateBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEvaluateBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityEvaluateBinding>inflateInternal(inflater, R.layout.activity_evaluate, root, attachToRoot, component);
  }

  public static ActivityEvaluateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEvaluateBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so the caller must add
    // the root view to a parent itself.
    return ViewDataBinding.<ActivityEvaluateBinding>inflateInternal(inflater, R.layout.activity_evaluate, null, false, component);
  }

  public static ActivityEvaluateBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEvaluateBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from activity_evaluate, since the base bind is given
    // that layout id.
    return (ActivityEvaluateBinding)bind(component, view, R.layout.activity_evaluate);
  }
}
