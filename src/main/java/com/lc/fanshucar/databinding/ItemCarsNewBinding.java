/*
 * Finds and holds the six child views of R.layout.item_cars_new, a car card with name, prices and
 * two dates. inflate inflates the layout without attaching it, adds it to the parent only on
 * request and then calls bind. bind looks up each id in turn and throws NullPointerException at
 * the first missing view. Otherwise it returns a holder whose root is cast to LinearLayoutCompat.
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
 * View binding for R.layout.item_cars_new: the new-car card (picture, name, dates, prices) under a
 * LinearLayoutCompat root, all views required.
 */
public final class ItemCarsNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlateDate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductDate;

  private ItemCarsNewBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView iv,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvPlateDate,
      @NonNull TextView tvPrice, @NonNull TextView tvProductDate) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPlateDate = tvPlateDate;
    this.tvPrice = tvPrice;
    this.tvProductDate = tvProductDate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so its layout params apply, but attaching happens in the next step so
    // that bind always gets the inflated root itself.
    View root = inflater.inflate(R.layout.item_cars_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarsNewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's id, skipping
    // the constructor call.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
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

      id = R.id.tv_plate_date;
      TextView tvPlateDate = rootView.findViewById(id);
      if (tvPlateDate == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_date;
      TextView tvProductDate = rootView.findViewById(id);
      if (tvProductDate == null) {
        break missingId;
      }

      // Only reached after all six views were found; a root that is not a LinearLayoutCompat fails
      // this cast.
      return new ItemCarsNewBinding((LinearLayoutCompat) rootView, iv, tvMoney, tvName, tvPlateDate,
          tvPrice, tvProductDate);
    }
    // If tv_plate_date were missing, id would be R.id.tv_plate_date here and the exception message
    // would end with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
