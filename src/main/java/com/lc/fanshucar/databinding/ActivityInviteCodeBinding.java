/*
 * Typed view holder for the activity_invite_code layout, exposing an ImageView ivCode and a
 * TextView tvCode. Every inflate and bind factory reaches ViewDataBinding with
 * R.layout.activity_invite_code, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent() first. No bindable variables are declared, so callers set
 * the image and text on these views directly.
 */
package com.lc.fanshucar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.fanshucar.R;

public abstract class ActivityInviteCodeBinding extends ViewDataBinding {

  public final ImageView ivCode;

  public final TextView tvCode;

  /**
   * Both views are given by the subclass once it has found them, and each is assigned once.
   */
  protected ActivityInviteCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCode, TextView tvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCode = ivCode;
    this.tvCode = tvCode;
  }

  public static ActivityInviteCodeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteCodeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only provides layout parameters; with true, the inflated
    // hierarchy is added to it.
    return ViewDataBinding.<ActivityInviteCodeBinding>inflateInternal(inflater, R.layout.activity_invite_code, root, attachToRoot, component);
  }

  public static ActivityInviteCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteCodeBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates detached from any parent, so the caller must add the root view.
    return ViewDataBinding.<ActivityInviteCodeBinding>inflateInternal(inflater, R.layout.activity_invite_code, null, false, component);
  }

  public static ActivityInviteCodeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteCodeBinding bind(View view, Object component) {
    // The cast holds only for a view inflated from activity_invite_code.
    return (ActivityInviteCodeBinding)bind(component, view, R.layout.activity_invite_code);
  }
}
