/*
 * Abstract binding for activity_hot_top_detail that exposes four views (the image riv and the
 * content, time and title text views) and holds one bindable FlipperItem model. Subclasses
 * implement setModel to store the item and schedule a rebind, and getModel reads the protected
 * field back. The static inflate and bind overloads all reach ViewDataBinding with the
 * activity_hot_top_detail layout id, filling in the default DataBindingComponent when none is
 * given.
 */
package com.lc.fanshucar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.fanshucar.R;
import com.lc.fanshucar.ui.fragment.home.model.FlipperItem;
import com.lc.fanshucar.ui.widgets.JewelImageView;

public abstract class ActivityHotTopDetailBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected FlipperItem mModel;

  public final JewelImageView riv;

  public final TextView tvContent;

  public final TextView tvTime;

  public final TextView tvTitle;

  /**
   * Views come in as riv, content, time, title, and each is stored once in its final field.
   */
  protected ActivityHotTopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JewelImageView riv, TextView tvContent, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.riv = riv;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Accepts null; the implementation then pushes null values to all four views.
   */
  public abstract void setModel(@Nullable FlipperItem model);

  /**
   * Returns the last value stored by setModel, or null if none has been set.
   */
  public FlipperItem getModel() {
    return mModel;
  }

  public static ActivityHotTopDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHotTopDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The deprecated overloads are where inflation actually happens; the short ones only add the
    // default component.
    return ViewDataBinding.<ActivityHotTopDetailBinding>inflateInternal(inflater, R.layout.activity_hot_top_detail, root, attachToRoot, component);
  }

  public static ActivityHotTopDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHotTopDetailBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityHotTopDetailBinding>inflateInternal(inflater, R.layout.activity_hot_top_detail, null, false, component);
  }

  public static ActivityHotTopDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHotTopDetailBinding bind(View view, Object component) {
    // The cast holds only for a view inflated from activity_hot_top_detail.
    return (ActivityHotTopDetailBinding)bind(component, view, R.layout.activity_hot_top_detail);
  }
}
