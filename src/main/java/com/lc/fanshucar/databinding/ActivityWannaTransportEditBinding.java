/*
 * Holds the views of the activity_wanna_transport_edit form as final fields: text inputs, an
 * image, a RegisterCheckBox and several pairs of check boxes. The inflate overloads build the
 * layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view already
 * inflated from it. Overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones. The concrete subclass fills every field through the protected constructor.
 */
package com.lc.fanshucar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.fanshucar.R;
import com.lc.fanshucar.ui.widgets.RegisterCheckBox;

public abstract class ActivityWannaTransportEditBinding extends ViewDataBinding {
  /**
   * Typed as the app's own RegisterCheckBox, not a plain CheckBox, so its callers can use that
   * class's members.
   */
  @NonNull
  public final RegisterCheckBox cbAgree;

  /**
   * Each option comes as a separate Need and NotNeed CheckBox. Nothing in this class links the
   * two, so keeping a pair exclusive is up to the code that uses them.
   */
  @NonNull
  public final CheckBox cbBxNeed;

  @NonNull
  public final CheckBox cbBxNotNeed;

  @NonNull
  public final CheckBox cbFpNeed;

  @NonNull
  public final CheckBox cbFpNotNeed;

  @NonNull
  public final CheckBox cbScNeed;

  @NonNull
  public final CheckBox cbScNotNeed;

  @NonNull
  public final CheckBox cbTcNeed;

  @NonNull
  public final CheckBox cbTcNotNeed;

  /**
   * Typed as TextView, not EditText, like etCarState and etTime. Code that needs EditText methods
   * on these fields will not compile.
   */
  @NonNull
  public final TextView etCarClassify;

  @NonNull
  public final EditText etCarEstimatePrice;

  @NonNull
  public final EditText etCarNumber;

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
  public final EditText etPhone;

  @NonNull
  public final EditText etStart;

  @NonNull
  public final TextView etTime;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final TextView tv;

  /**
   * The parameter order here fixes the order in which the subclass must pass its cast slots.
   * Reordering fields means changing both constructors together.
   */
  protected ActivityWannaTransportEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RegisterCheckBox cbAgree, CheckBox cbBxNeed, CheckBox cbBxNotNeed,
      CheckBox cbFpNeed, CheckBox cbFpNotNeed, CheckBox cbScNeed, CheckBox cbScNotNeed,
      CheckBox cbTcNeed, CheckBox cbTcNotNeed, TextView etCarClassify, EditText etCarEstimatePrice,
      EditText etCarNumber, EditText etCarOwner, EditText etCarQuantity, TextView etCarState,
      EditText etCarType, EditText etEnd, EditText etPhone, EditText etStart, TextView etTime,
      ImageView ivChoose, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.cbBxNeed = cbBxNeed;
    this.cbBxNotNeed = cbBxNotNeed;
    this.cbFpNeed = cbFpNeed;
    this.cbFpNotNeed = cbFpNotNeed;
    this.cbScNeed = cbScNeed;
    this.cbScNotNeed = cbScNotNeed;
    this.cbTcNeed = cbTcNeed;
    this.cbTcNotNeed = cbTcNotNeed;
    this.etCarClassify = etCarClassify;
    this.etCarEstimatePrice = etCarEstimatePrice;
    this.etCarNumber = etCarNumber;
    this.etCarOwner = etCarOwner;
    this.etCarQuantity = etCarQuantity;
    this.etCarState = etCarState;
    this.etCarType = etCarType;
    this.etEnd = etEnd;
    this.etPhone = etPhone;
    this.etStart = etStart;
    this.etTime = etTime;
    this.ivChoose = ivChoose;
    this.tv = tv;
  }

  @NonNull
  public static ActivityWannaTransportEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component so one code path does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWannaTransportEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWannaTransportEditBinding>inflateInternal(inflater, R.layout.activity_wanna_transport_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWannaTransportEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWannaTransportEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<ActivityWannaTransportEditBinding>inflateInternal(inflater, R.layout.activity_wanna_transport_edit, null, false, component);
  }

  public static ActivityWannaTransportEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWannaTransportEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the binding class. The cast relies on the view coming
    // from activity_wanna_transport_edit.
    return (ActivityWannaTransportEditBinding)bind(component, view, R.layout.activity_wanna_transport_edit);
  }
}
