/*
 * Holds typed references to the 23 id'd views of the activity_distribute_all_china layout: three
 * CheckBoxes, three EditTexts, an ImageSelectorView, two ImageViews, a RelativeLayout and thirteen
 * TextViews. Callers get an instance from the static inflate or bind methods. The overloads
 * without a component pass DataBindingUtil's default component along. The deprecated ones give the
 * layout id to ViewDataBinding, which creates the concrete subclass and hands the views to the
 * protected constructor. Field types do not follow the name prefixes: etArea, etBrand, etCarType
 * and etName are TextViews, while tvCarPriceYh is an EditText.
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

public abstract class ActivityDistributeAllChinaBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbHp;

  @NonNull
  public final CheckBox cbPp;

  @NonNull
  public final CheckBox cbZp;

  /**
   * Typed as TextView, not EditText, so callers get only TextView methods without a cast.
   */
  @NonNull
  public final TextView etArea;

  @NonNull
  public final TextView etBrand;

  @NonNull
  public final TextView etCarType;

  @NonNull
  public final EditText etExtra;

  @NonNull
  public final TextView etName;

  @NonNull
  public final EditText etPhone;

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
  public final TextView tvCarOutsideColor;

  @NonNull
  public final TextView tvCarPriceDeal;

  /**
   * Typed as EditText although its name starts with tv.
   */
  @NonNull
  public final EditText tvCarPriceYh;

  @NonNull
  public final TextView tvCarPriceZd;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSeries;

  @NonNull
  public final TextView tvUpload;

  protected ActivityDistributeAllChinaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbHp, CheckBox cbPp, CheckBox cbZp, TextView etArea,
      TextView etBrand, TextView etCarType, EditText etExtra, TextView etName, EditText etPhone,
      ImageSelectorView isv, ImageView ivDeleteVideo, ImageView ivVideo, RelativeLayout rlVideo,
      TextView tv, TextView tvCarInsideColor, TextView tvCarLocation, TextView tvCarOutsideColor,
      TextView tvCarPriceDeal, EditText tvCarPriceYh, TextView tvCarPriceZd, TextView tvDuration,
      TextView tvSeries, TextView tvUpload) {
    // Runs before any field assignment, as Java requires. Each final field is then set exactly
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbHp = cbHp;
    this.cbPp = cbPp;
    this.cbZp = cbZp;
    this.etArea = etArea;
    this.etBrand = etBrand;
    this.etCarType = etCarType;
    this.etExtra = etExtra;
    this.etName = etName;
    this.etPhone = etPhone;
    this.isv = isv;
    this.ivDeleteVideo = ivDeleteVideo;
    this.ivVideo = ivVideo;
    this.rlVideo = rlVideo;
    this.tv = tv;
    this.tvCarInsideColor = tvCarInsideColor;
    this.tvCarLocation = tvCarLocation;
    this.tvCarOutsideColor = tvCarOutsideColor;
    this.tvCarPriceDeal = tvCarPriceDeal;
    this.tvCarPriceYh = tvCarPriceYh;
    this.tvCarPriceZd = tvCarPriceZd;
    this.tvDuration = tvDuration;
    this.tvSeries = tvSeries;
    this.tvUpload = tvUpload;
  }

  @NonNull
  public static ActivityDistributeAllChinaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the process-wide default component, which is null unless one was registered
    // with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDistributeAllChinaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters. With true, the new
    // view is added to root.
    return ViewDataBinding.<ActivityDistributeAllChinaBinding>inflateInternal(inflater, R.layout.activity_distribute_all_china, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDistributeAllChinaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDistributeAllChinaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and lacks parent layout
    // parameters.
    return ViewDataBinding.<ActivityDistributeAllChinaBinding>inflateInternal(inflater, R.layout.activity_distribute_all_china, null, false, component);
  }

  public static ActivityDistributeAllChinaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityDistributeAllChinaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_distribute_all_china for the cast to hold.
    return (ActivityDistributeAllChinaBinding)bind(component, view, R.layout.activity_distribute_all_china);
  }
}
