/*
 * Binds the first step of the distribution form, exposing three text inputs and three upload
 * areas. Each upload area pairs a clickable RelativeLayout with an ImageView and a TextView, named
 * for front, back and licence. The overloads without a component pass the default DataBindingUtil
 * component to the ones that take it. Those use the activity_wanna_distribute_step1 layout id with
 * ViewDataBinding to inflate or bind. The protected constructor receives all thirteen views in the
 * parameter order shown and copies each one to its field.
 */
package com.lc.fanshucar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.fanshucar.R;

public abstract class ActivityWannaDistributeStep1Binding extends ViewDataBinding {
  /**
   * Account, name and phone are EditText fields, so their text is read from these views and is not
   * bound to a variable.
   */
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  /**
   * ivBack, ivFront and ivLicence are the image views inside the upload areas, which shows they
   * can hold an image.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final ImageView ivLicence;

  /**
   * rlAddBack, rlAddFront and rlAddLicence are the RelativeLayout containers for the three upload
   * areas.
   */
  @NonNull
  public final RelativeLayout rlAddBack;

  @NonNull
  public final RelativeLayout rlAddFront;

  @NonNull
  public final RelativeLayout rlAddLicence;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAddBack;

  @NonNull
  public final TextView tvAddFront;

  @NonNull
  public final TextView tvAddLicence;

  /**
   * Parameters are in alphabetical order by field name. Several share a type, so a caller passing
   * views by position must keep this order, or a view would be stored in the wrong field without
   * any compile error.
   */
  protected ActivityWannaDistributeStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etAccount, EditText etName, EditText etPhone, ImageView ivBack,
      ImageView ivFront, ImageView ivLicence, RelativeLayout rlAddBack, RelativeLayout rlAddFront,
      RelativeLayout rlAddLicence, TextView tv, TextView tvAddBack, TextView tvAddFront,
      TextView tvAddLicence) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivFront = ivFront;
    this.ivLicence = ivLicence;
    this.rlAddBack = rlAddBack;
    this.rlAddFront = rlAddFront;
    this.rlAddLicence = rlAddLicence;
    this.tv = tv;
    this.tvAddBack = tvAddBack;
    this.tvAddFront = tvAddFront;
    this.tvAddLicence = tvAddLicence;
  }

  @NonNull
  public static ActivityWannaDistributeStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWannaDistributeStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and it receives the view only when attachToRoot is true.
    return ViewDataBinding.<ActivityWannaDistributeStep1Binding>inflateInternal(inflater, R.layout.activity_wanna_distribute_step1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWannaDistributeStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWannaDistributeStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the form root must be attached by the caller.
    return ViewDataBinding.<ActivityWannaDistributeStep1Binding>inflateInternal(inflater, R.layout.activity_wanna_distribute_step1, null, false, component);
  }

  public static ActivityWannaDistributeStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWannaDistributeStep1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root of activity_wanna_distribute_step1; a view from another layout would not
    // produce this binding type.
    return (ActivityWannaDistributeStep1Binding)bind(component, view, R.layout.activity_wanna_distribute_step1);
  }
}
