/*
 * Typed view holder for the activity_evaluate_list layout, giving direct access to its
 * RecyclerView and its SmartRefreshLayout. Every inflate and bind factory ends in ViewDataBinding
 * with R.layout.activity_evaluate_list. The overloads without a component first supply
 * DataBindingUtil.getDefaultComponent(). No bindable variables are declared, so an instance serves
 * only as a handle to these two views.
 */
package com.lc.fanshucar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.fanshucar.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityEvaluateListBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  /**
   * The subclass passes in both views once it has found them; they are final and cannot be
   * replaced afterwards.
   */
  protected ActivityEvaluateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static ActivityEvaluateListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEvaluateListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root only
    // supplies layout parameters and may be null.
    return ViewDataBinding.<ActivityEvaluateListBinding>inflateInternal(inflater, R.layout.activity_evaluate_list, root, attachToRoot, component);
  }

  public static ActivityEvaluateListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEvaluateListBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the caller attaches the returned root view.
    return ViewDataBinding.<ActivityEvaluateListBinding>inflateInternal(inflater, R.layout.activity_evaluate_list, null, false, component);
  }

  public static ActivityEvaluateListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEvaluateListBinding bind(View view, Object component) {
    // Casts the base result, which holds only for a view inflated from activity_evaluate_list.
    return (ActivityEvaluateListBinding)bind(component, view, R.layout.activity_evaluate_list);
  }
}
