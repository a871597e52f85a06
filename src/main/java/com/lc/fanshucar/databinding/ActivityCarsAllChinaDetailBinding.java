/*
 * Gives typed access to four views of the activity_cars_all_china_detail layout: a RecyclerView, a
 * SmartRefreshLayout and two TextViews. An instance comes from inflate, which builds the view tree
 * from the layout resource, or from bind, which wraps a tree that already exists. Every overload
 * passes the same layout id to a ViewDataBinding helper. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads
 * that take one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lc.fanshucar.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCarsAllChinaDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvKefu;

  /**
   * A concrete subclass looks the views up and passes them in. This class only stores them, so
   * each field is assigned once here.
   */
  protected ActivityCarsAllChinaDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView tvCollect, TextView tvKefu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCollect = tvCollect;
    this.tvKefu = tvKefu;
  }

  @NonNull
  public static ActivityCarsAllChinaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarsAllChinaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated root view.
    // When it is true, the new tree is also added to root.
    return ViewDataBinding.<ActivityCarsAllChinaDetailBinding>inflateInternal(inflater, R.layout.activity_cars_all_china_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarsAllChinaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarsAllChinaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and no
    // parent layout parameters are applied to it.
    return ViewDataBinding.<ActivityCarsAllChinaDetailBinding>inflateInternal(inflater, R.layout.activity_cars_all_china_detail, null, false, component);
  }

  public static ActivityCarsAllChinaDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarsAllChinaDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_cars_all_china_detail. The cast
    // assumes the helper resolved a binding of this type for that layout id.
    return (ActivityCarsAllChinaDetailBinding)bind(component, view, R.layout.activity_cars_all_china_detail);
  }
}
