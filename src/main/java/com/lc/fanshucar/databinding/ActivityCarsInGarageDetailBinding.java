/*
 * Holds five views of the activity_cars_in_garage_detail layout: a RecyclerView, a
 * SmartRefreshLayout and three TextViews, one more than the similar detail bindings. A caller
 * either inflates the layout through inflate or wraps an existing tree through bind. Both routes
 * end in a ViewDataBinding helper that receives R.layout.activity_cars_in_garage_detail. The
 * overloads that take no component use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated variants.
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

public abstract class ActivityCarsInGarageDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The argument order must match the order the subclass passes its views in. Swapping two
   * TextView arguments would still compile, but it would put the wrong view in a field.
   */
  protected ActivityCarsInGarageDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView tvCollect, TextView tvKefu, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCollect = tvCollect;
    this.tvKefu = tvKefu;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityCarsInGarageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarsInGarageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding is the subclass instance that ViewDataBinding builds for this layout
    // id.
    return ViewDataBinding.<ActivityCarsInGarageDetailBinding>inflateInternal(inflater, R.layout.activity_cars_in_garage_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarsInGarageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarsInGarageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the root view stays detached until the caller
    // places it.
    return ViewDataBinding.<ActivityCarsInGarageDetailBinding>inflateInternal(inflater, R.layout.activity_cars_in_garage_detail, null, false, component);
  }

  public static ActivityCarsInGarageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarsInGarageDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The passed view must be the root of this layout's tree. For any other view, the cast relies
    // on the helper matching activity_cars_in_garage_detail.
    return (ActivityCarsInGarageDetailBinding)bind(component, view, R.layout.activity_cars_in_garage_detail);
  }
}
