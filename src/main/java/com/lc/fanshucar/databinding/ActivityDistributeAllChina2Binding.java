/*
 * Holds typed references to the seven id'd views of the activity_distribute_all_china2 layout: an
 * EditText, an ImageSelectorView, two ImageViews, a RelativeLayout and two TextViews. The static
 * inflate and bind methods are the entry points. Those without a component argument pass
 * DataBindingUtil's default component to their deprecated twins, which call into ViewDataBinding
 * with the layout id. ViewDataBinding then creates the concrete subclass, whose constructor maps
 * the views and passes them to the protected constructor here.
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
import com.lc.fanshucar.ui.widgets.ImageSelectorView;

public abstract class ActivityDistributeAllChina2Binding extends ViewDataBinding {
  @NonNull
  public final EditText etExtra;

  /**
   * This type comes from the app's own widgets package rather than the Android framework.
   */
  @NonNull
  public final ImageSelectorView isv;

  @NonNull
  public final ImageView ivDeleteVideo;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvUpload;

  protected ActivityDistributeAllChina2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etExtra, ImageSelectorView isv, ImageView ivDeleteVideo,
      ImageView ivVideo, RelativeLayout rlVideo, TextView tv, TextView tvUpload) {
    // Fields are final and assigned once, after the superclass is set up. _localFieldCount tells
    // the superclass how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.etExtra = etExtra;
    this.isv = isv;
    this.ivDeleteVideo = ivDeleteVideo;
    this.ivVideo = ivVideo;
    this.rlVideo = rlVideo;
    this.tv = tv;
    this.tvUpload = tvUpload;
  }

  @NonNull
  public static ActivityDistributeAllChina2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the process-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDistributeAllChina2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout parameters. With true, the
    // inflated view is added to root.
    return ViewDataBinding.<ActivityDistributeAllChina2Binding>inflateInternal(inflater, R.layout.activity_distribute_all_china2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDistributeAllChina2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDistributeAllChina2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false returns a detached view that the caller must add
    // itself.
    return ViewDataBinding.<ActivityDistributeAllChina2Binding>inflateInternal(inflater, R.layout.activity_distribute_all_china2, null, false, component);
  }

  public static ActivityDistributeAllChina2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityDistributeAllChina2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires a view from activity_distribute_all_china2; the component argument may be
    // null.
    return (ActivityDistributeAllChina2Binding)bind(component, view, R.layout.activity_distribute_all_china2);
  }
}
