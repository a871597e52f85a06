/*
 * Abstract data binding for activity_lines_list that holds its RecyclerView and its
 * SmartRefreshLayout. The static inflate and bind factories resolve the layout with either the
 * default binding component or a given one. They return the binding from ViewDataBinding, whose
 * concrete subclass calls the protected constructor.
 */
package com.lc.fanshucar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.fanshucar.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityLinesListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The views arrive already found and cast and are stored as given; this constructor performs no
   * checks of its own.
   */
  protected ActivityLinesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * root and attachToRoot pass through unchanged to the four-argument overload, along with the
   * default component.
   */
  public static ActivityLinesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLinesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLinesListBinding>inflateInternal(inflater, R.layout.activity_lines_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLinesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLinesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and never attaches, so the returned root is left detached.
    return ViewDataBinding.<ActivityLinesListBinding>inflateInternal(inflater, R.layout.activity_lines_list, null, false, component);
  }

  @NonNull
  public static ActivityLinesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLinesListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if ViewDataBinding.bind yields a binding of this type or null.
    return (ActivityLinesListBinding)bind(component, view, R.layout.activity_lines_list);
  }
}
