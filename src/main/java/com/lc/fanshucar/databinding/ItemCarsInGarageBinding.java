/*
 * Finds and holds the eight child views of R.layout.item_cars_in_garage so callers can fill a car
 * card without their own lookups. Both inflate methods inflate the layout and pass its root to
 * bind. bind looks each view up by id in a fixed order and stops at the first one missing. It
 * builds the holder only when all are found, and the root must be a LinearLayoutCompat.
 */
package com.lc.fanshucar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lc.fanshucar.R;

/**
 * View binding for R.layout.item_cars_in_garage: the in-garage car card (picture, name, type,
 * location, colours, prices) under a LinearLayoutCompat root, all views required.
 */
public final class ItemCarsInGarageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvCarColor;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvColorIn;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemCarsInGarageBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView iv,
      @NonNull TextView tvCarColor, @NonNull TextView tvCarType, @NonNull TextView tvColorIn,
      @NonNull TextView tvLocation, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvCarColor = tvCarColor;
    this.tvCarType = tvCarType;
    this.tvColorIn = tvColorIn;
    this.tvLocation = tvLocation;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarsInGarageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarsInGarageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses the parent for layout params; the view is
    // added to the parent by hand below when the caller asks.
    View root = inflater.inflate(R.layout.item_cars_in_garage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarsInGarageBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id last looked up, so a break out of this block leaves it naming the
    // first missing view.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_car_color;
      TextView tvCarColor = rootView.findViewById(id);
      if (tvCarColor == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      TextView tvCarType = rootView.findViewById(id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_color_in;
      TextView tvColorIn = rootView.findViewById(id);
      if (tvColorIn == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // given root is not a LinearLayoutCompat.
      return new ItemCarsInGarageBinding((LinearLayoutCompat) rootView, iv, tvCarColor, tvCarType,
          tvColorIn, tvLocation, tvMoney, tvName, tvPrice);
    }
    // For example, if tv_location is absent, the lookups of iv through tv_color_in succeed, id
    // stays R.id.tv_location and the message names that resource; later views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
