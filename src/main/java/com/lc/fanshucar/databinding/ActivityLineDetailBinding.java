/*
 * Gives typed, non-null access to the views of the activity_line_detail layout: nine check boxes,
 * several text entry and display fields, an image button and a text view. Callers get an instance
 * through the static inflate or bind factories. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_line_detail. The
 * concrete ActivityLineDetailBindingImpl finds the views and hands them to the protected
 * constructor, which stores them in the final fields.
 */
package com.lc.fanshucar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.fanshucar.R;

public abstract class ActivityLineDetailBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final CheckBox cbBxNo;

  @NonNull
  public final CheckBox cbBxYes;

  @NonNull
  public final CheckBox cbNeed;

  @NonNull
  public final CheckBox cbNoNeed;

  @NonNull
  public final CheckBox cbScNo;

  @NonNull
  public final CheckBox cbScYes;

  @NonNull
  public final CheckBox cbTcFou;

  @NonNull
  public final CheckBox cbTcYes;

  /**
   * Typed as TextView, like etCarState and etTime, so EditText-only methods are not available on
   * it.
   */
  @NonNull
  public final TextView etCarEstimatePrice;

  @NonNull
  public final EditText etCarOwner;

  @NonNull
  public final EditText etCarQuantity;

  @NonNull
  public final TextView etCarState;

  @NonNull
  public final EditText etCarType;

  @NonNull
  public final EditText etEnd;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etStart;

  @NonNull
  public final TextView etTime;

  @NonNull
  public final ImageButton ib;

  @NonNull
  public final TextView tv;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The parameter order must match the order
   * in which the subclass passes its cast views: all nine CheckBoxes share one type, so swapping
   * two would still compile but bind the wrong boxes.
   */
  protected ActivityLineDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgree, CheckBox cbBxNo, CheckBox cbBxYes, CheckBox cbNeed, CheckBox cbNoNeed,
      CheckBox cbScNo, CheckBox cbScYes, CheckBox cbTcFou, CheckBox cbTcYes,
      TextView etCarEstimatePrice, EditText etCarOwner, EditText etCarQuantity,
      TextView etCarState, EditText etCarType, EditText etEnd, EditText etNum, EditText etPhone,
      EditText etStart, TextView etTime, ImageButton ib, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.cbBxNo = cbBxNo;
    this.cbBxYes = cbBxYes;
    this.cbNeed = cbNeed;
    this.cbNoNeed = cbNoNeed;
    this.cbScNo = cbScNo;
    this.cbScYes = cbScYes;
    this.cbTcFou = cbTcFou;
    this.cbTcYes = cbTcYes;
    this.etCarEstimatePrice = etCarEstimatePrice;
    this.etCarOwner = etCarOwner;
    this.etCarQuantity = etCarQuantity;
    this.etCarState = etCarState;
    this.etCarType = etCarType;
    this.etEnd = etEnd;
    this.etNum = etNum;
    this.etPhone = etPhone;
    this.etStart = etStart;
    this.etTime = etTime;
    this.ib = ib;
    this.tv = tv;
  }

  /**
   * Adds the default component from DataBindingUtil and passes root and attachToRoot through
   * unchanged to the four-argument overload.
   */
  public static ActivityLineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_line_detail with the given component; the type argument fixes the
   * returned binding type for this layout id.
   */
  @Deprecated
  @NonNull
  public static ActivityLineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLineDetailBinding>inflateInternal(inflater, R.layout.activity_line_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, through the overload that passes a null root and false for attach.
   */
  @NonNull
  public static ActivityLineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLineDetailBinding>inflateInternal(inflater, R.layout.activity_line_detail, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  @NonNull
  public static ActivityLineDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLineDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if ViewDataBinding.bind returns a different binding type
    // for this view.
    return (ActivityLineDetailBinding)bind(component, view, R.layout.activity_line_detail);
  }
}
