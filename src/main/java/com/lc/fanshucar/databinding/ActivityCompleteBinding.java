/*
 * Exposes eight TextViews from the activity_complete layout as final fields that callers fill or
 * read directly. The layout is either inflated through inflate or wrapped through bind. Every
 * overload forwards R.layout.activity_complete to ViewDataBinding, and the overloads without a
 * component argument first fetch DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityCompleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClassify;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvNameCompany;

  @NonNull
  public final TextView tvRegisterBack;

  @NonNull
  public final TextView tvRegisterFront;

  @NonNull
  public final TextView tvRegisterName;

  @NonNull
  public final TextView tvRegisterPhone;

  /**
   * All eight views are TextViews, so the compiler cannot catch arguments passed in the wrong
   * order. The position of each argument alone decides which field it lands in.
   */
  protected ActivityCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvClassify, TextView tvEdit, TextView tvLicense, TextView tvNameCompany,
      TextView tvRegisterBack, TextView tvRegisterFront, TextView tvRegisterName,
      TextView tvRegisterPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClassify = tvClassify;
    this.tvEdit = tvEdit;
    this.tvLicense = tvLicense;
    this.tvNameCompany = tvNameCompany;
    this.tvRegisterBack = tvRegisterBack;
    this.tvRegisterFront = tvRegisterFront;
    this.tvRegisterName = tvRegisterName;
    this.tvRegisterPhone = tvRegisterPhone;
  }

  @NonNull
  public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal. When attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<ActivityCompleteBinding>inflateInternal(inflater, R.layout.activity_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view comes back detached.
    return ViewDataBinding.<ActivityCompleteBinding>inflateInternal(inflater, R.layout.activity_complete, null, false, component);
  }

  public static ActivityCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of an activity_complete tree. The lookup is keyed by that layout id.
    return (ActivityCompleteBinding)bind(component, view, R.layout.activity_complete);
  }
}
