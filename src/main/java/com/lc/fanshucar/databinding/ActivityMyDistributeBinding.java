/*
 * Abstract data binding for activity_my_distribute that exposes a MagicIndicator and a ViewPager,
 * the two views the concrete subclass passes in. Callers create it through inflate, with or
 * without a parent, or through bind on an existing view. Each path resolves
 * R.layout.activity_my_distribute with either the default or a given component and casts the
 * result to this type.
 */
package com.lc.fanshucar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lc.fanshucar.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMyDistributeBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Stores the indicator and pager as given; ActivityMyDistributeBindingImpl supplies them from
   * slots 2 and 3.
   */
  protected ActivityMyDistributeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewpager = viewpager;
  }

  public static ActivityMyDistributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag go through unchanged, together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyDistributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyDistributeBinding>inflateInternal(inflater, R.layout.activity_my_distribute, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyDistributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyDistributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attach false.
    return ViewDataBinding.<ActivityMyDistributeBinding>inflateInternal(inflater, R.layout.activity_my_distribute, null, false, component);
  }

  @NonNull
  public static ActivityMyDistributeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyDistributeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires ViewDataBinding.bind to return this type or null for the view.
    return (ActivityMyDistributeBinding)bind(component, view, R.layout.activity_my_distribute);
  }
}
