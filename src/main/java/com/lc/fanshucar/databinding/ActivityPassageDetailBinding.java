/*
 * Binds the passage detail layout, whose only exposed view is a content text view. The inflate and
 * bind overloads without a component pass the default DataBindingUtil component to the overloads
 * that take one. Those overloads hand the activity_passage_detail layout id to ViewDataBinding,
 * which builds the binding and sets tvContent through the constructor.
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

public abstract class ActivityPassageDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * Receives the content view located by ViewDataBinding. The local field count sizes the listener
   * slots for observable fields.
   */
  protected ActivityPassageDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ActivityPassageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPassageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout parameters, and it receives the inflated view only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityPassageDetailBinding>inflateInternal(inflater, R.layout.activity_passage_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPassageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPassageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached view with no parent layout parameters, which suits a caller that sets
    // the content view itself.
    return ViewDataBinding.<ActivityPassageDetailBinding>inflateInternal(inflater, R.layout.activity_passage_detail, null, false, component);
  }

  public static ActivityPassageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPassageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_passage_detail; another layout would not yield
    // this binding type for the cast.
    return (ActivityPassageDetailBinding)bind(component, view, R.layout.activity_passage_detail);
  }
}
