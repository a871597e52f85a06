/*
 * Typed view holder for the activity_input layout, exposing its single EditText et. The inflate
 * and bind factories pass R.layout.activity_input to ViewDataBinding, and the short overloads
 * supply DataBindingUtil's default component first. No bindable variables are declared, so the
 * instance is only a handle to that field.
 */
package com.lc.fanshucar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.fanshucar.R;

public abstract class ActivityInputBinding extends ViewDataBinding {

  public final EditText et;

  /**
   * The subclass passes the EditText in after finding it; the field is final.
   */
  protected ActivityInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText et) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et = et;
  }

  public static ActivityInputBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated
    // hierarchy is added to it.
    return ViewDataBinding.<ActivityInputBinding>inflateInternal(inflater, R.layout.activity_input, root, attachToRoot, component);
  }

  public static ActivityInputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityInputBinding>inflateInternal(inflater, R.layout.activity_input, null, false, component);
  }

  public static ActivityInputBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputBinding bind(View view, Object component) {
    // The cast holds only for a view inflated from activity_input.
    return (ActivityInputBinding)bind(component, view, R.layout.activity_input);
  }
}
