/*
 * Exposes fourteen views of the activity_complete_edt layout: three EditTexts, three ImageViews,
 * three RelativeLayouts and five TextViews. The concrete subclass locates these views and passes
 * them to the protected constructor. Callers reach that subclass through inflate, which builds the
 * layout from its resource, or through bind, which wraps an existing tree. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads, which pass R.layout.activity_complete_edt to ViewDataBinding.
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

public abstract class ActivityCompleteEdtBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etRegisterName;

  @NonNull
  public final EditText etRegisterPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final ImageView ivLicence;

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

  @NonNull
  public final TextView tvCarLocation;

  /**
   * The parameters are grouped by view type and then follow field order. The subclass must pass
   * its views in this exact order, because same-typed neighbours such as ivBack and ivFront would
   * otherwise swap silently.
   */
  protected ActivityCompleteEdtBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCompanyName, EditText etRegisterName,
      EditText etRegisterPhone, ImageView ivBack, ImageView ivFront, ImageView ivLicence,
      RelativeLayout rlAddBack, RelativeLayout rlAddFront, RelativeLayout rlAddLicence, TextView tv,
      TextView tvAddBack, TextView tvAddFront, TextView tvAddLicence, TextView tvCarLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCompanyName = etCompanyName;
    this.etRegisterName = etRegisterName;
    this.etRegisterPhone = etRegisterPhone;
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
    this.tvCarLocation = tvCarLocation;
  }

  @NonNull
  public static ActivityCompleteEdtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompleteEdtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach flag go to inflateInternal unchanged. When root is null, the
    // result is detached whatever the flag says.
    return ViewDataBinding.<ActivityCompleteEdtBinding>inflateInternal(inflater, R.layout.activity_complete_edt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompleteEdtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompleteEdtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned root gets no layout parameters from one and is not
    // attached.
    return ViewDataBinding.<ActivityCompleteEdtBinding>inflateInternal(inflater, R.layout.activity_complete_edt, null, false, component);
  }

  public static ActivityCompleteEdtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompleteEdtBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must be the root of an activity_complete_edt tree. The result is cast to this
    // abstract binding type.
    return (ActivityCompleteEdtBinding)bind(component, view, R.layout.activity_complete_edt);
  }
}
