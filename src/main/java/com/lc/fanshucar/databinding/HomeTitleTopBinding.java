/*
 * Binds the home_title_top layout and keeps four of its views as public final fields: the root
 * LinearLayoutCompat ll, the LinearLayoutCompat llSum, the RelativeLayout rlMsg and the TextView
 * tvSearch. The public inflate and bind overloads use DataBindingUtil's default component and
 * forward to the deprecated ones. Those pass R.layout.home_title_top to ViewDataBinding. What
 * comes back is HomeTitleTopBindingImpl, which pulls the four views out of the layout and hands
 * them to the protected constructor.
 */
package com.lc.fanshucar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.fanshucar.R;

public abstract class HomeTitleTopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final LinearLayoutCompat llSum;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final TextView tvSearch;

  /**
   * The argument order ll, llSum, rlMsg, tvSearch must match the order in which
   * HomeTitleTopBindingImpl passes its bindings array, since each argument is stored in the field
   * of the same name.
   */
  protected HomeTitleTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat ll, LinearLayoutCompat llSum, RelativeLayout rlMsg, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.llSum = llSum;
    this.rlMsg = rlMsg;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static HomeTitleTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeTitleTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates home_title_top and returns the binding for that layout;
    // attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<HomeTitleTopBinding>inflateInternal(inflater, R.layout.home_title_top, root, attachToRoot, component);
  }

  @NonNull
  public static HomeTitleTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeTitleTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is detached and gets no container layout params.
    return ViewDataBinding.<HomeTitleTopBinding>inflateInternal(inflater, R.layout.home_title_top, null, false, component);
  }

  public static HomeTitleTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeTitleTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing home_title_top view; the cast relies on ViewDataBinding returning the
    // binding for that layout id.
    return (HomeTitleTopBinding)bind(component, view, R.layout.home_title_top);
  }
}
