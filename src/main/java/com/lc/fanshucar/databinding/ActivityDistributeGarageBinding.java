/*
 * Holds typed references to the 24 id'd views of the activity_distribute_garage layout: three
 * CheckBoxes, three EditTexts, an ImageSelectorView, two ImageViews, a RelativeLayout and fourteen
 * TextViews. An instance comes from the static inflate or bind methods. The overloads without a
 * component pass DataBindingUtil's default component to their deprecated twins. Those twins give
 * the layout id to ViewDataBinding so it can build the concrete subclass and hand it the views
 * through the protected constructor. Once set, the fields are final and marked non-null.
 */
package com.lc.fanshucar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public abstract class ActivityDistributeGarageBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbHp;

  @NonNull
  public final CheckBox cbPp;

  @NonNull
  public final CheckBox cbZp;

  @NonNull
  public final TextView etArea;

  @NonNull
  public final TextView etBrand;

  /**
   * The two price fields differ in type: etCarPriceZd is an EditText, while etPriceZd below is a
   * TextView.
   */
  @NonNull
  public final EditText etCarPriceZd;

  @NonNull
  public final EditText etExtra;

  @NonNull
  public final TextView etPriceZd;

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
  public final TextView tvCarInsideColor;

  @NonNull
  public final TextView tvCarLocation;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarOutsideColor;

  /**
   * Typed as EditText although its name starts with tv.
   */
  @NonNull
  public final EditText tvCarPriceYh;

  @NonNull
  public final TextView tvCarProductDate;

  @NonNull
  public final TextView tvCarxi;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvGarageCity;

  @NonNull
  public final TextView tvUpload;

  /**
   * Parameters follow the alphabetical order of the fields, so a subclass must pass its views in
   * exactly that order.
   */
  protected ActivityDistributeGarageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbHp, CheckBox cbPp, CheckBox cbZp, TextView etArea,
      TextView etBrand, EditText etCarPriceZd, EditText etExtra, TextView etPriceZd,
      ImageSelectorView isv, ImageView ivDeleteVideo, ImageView ivVideo, RelativeLayout rlVideo,
      TextView tv, TextView tvCarInsideColor, TextView tvCarLocation, TextView tvCarModel,
      TextView tvCarName, TextView tvCarOutsideColor, EditText tvCarPriceYh,
      TextView tvCarProductDate, TextView tvCarxi, TextView tvDuration, TextView tvGarageCity,
      TextView tvUpload) {
    // Must run first; the superclass keeps the root view and component before the fields are
    // filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbHp = cbHp;
    this.cbPp = cbPp;
    this.cbZp = cbZp;
    this.etArea = etArea;
    this.etBrand = etBrand;
    this.etCarPriceZd = etCarPriceZd;
    this.etExtra = etExtra;
    this.etPriceZd = etPriceZd;
    this.isv = isv;
    this.ivDeleteVideo = ivDeleteVideo;
    this.ivVideo = ivVideo;
    this.rlVideo = rlVideo;
    this.tv = tv;
    this.tvCarInsideColor = tvCarInsideColor;
    this.tvCarLocation = tvCarLocation;
    this.tvCarModel = tvCarModel;
    this.tvCarName = tvCarName;
    this.tvCarOutsideColor = tvCarOutsideColor;
    this.tvCarPriceYh = tvCarPriceYh;
    this.tvCarProductDate = tvCarProductDate;
    this.tvCarxi = tvCarxi;
    this.tvDuration = tvDuration;
    this.tvGarageCity = tvGarageCity;
    this.tvUpload = tvUpload;
  }

  @NonNull
  public static ActivityDistributeGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDistributeGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_distribute_garage. With attachToRoot true, the view is added to root; with
    // false, root only lends layout parameters.
    return ViewDataBinding.<ActivityDistributeGarageBinding>inflateInternal(inflater, R.layout.activity_distribute_garage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDistributeGarageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the detached-inflate overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDistributeGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot yield a parentless view that the caller must place.
    return ViewDataBinding.<ActivityDistributeGarageBinding>inflateInternal(inflater, R.layout.activity_distribute_garage, null, false, component);
  }

  public static ActivityDistributeGarageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityDistributeGarageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_distribute_garage.
    return (ActivityDistributeGarageBinding)bind(component, view, R.layout.activity_distribute_garage);
  }
}
