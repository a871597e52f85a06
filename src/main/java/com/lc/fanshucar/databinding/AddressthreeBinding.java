/*
 * Finds the views of the addressthree picker layout: a cancel and an OK text, three WheelView2
 * wheels for province, city and county, and the LinearLayout that holds them. Both inflate
 * overloads lead to bind, which looks up each required id in turn. At the first one that is
 * missing, bind leaves the labelled block and throws. Only a complete set of views produces an
 * instance.
 */
package com.lc.fanshucar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lc.fanshucar.R;
import com.lc.fanshucar.ui.widgets.cityview.WheelView2;

public final class AddressthreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView boxCancel;

  @NonNull
  public final TextView boxOk;

  @NonNull
  public final WheelView2 city;

  @NonNull
  public final WheelView2 county;

  @NonNull
  public final WheelView2 province;

  @NonNull
  public final LinearLayout wheelLl;

  private AddressthreeBinding(@NonNull LinearLayout rootView, @NonNull TextView boxCancel,
      @NonNull TextView boxOk, @NonNull WheelView2 city, @NonNull WheelView2 county,
      @NonNull WheelView2 province, @NonNull LinearLayout wheelLl) {
    this.rootView = rootView;
    this.boxCancel = boxCancel;
    this.boxOk = boxOk;
    this.city = city;
    this.county = county;
    this.province = province;
    this.wheelLl = wheelLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressthreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressthreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view itself. A null parent with attachToParent
    // true fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.addressthree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressthreeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so after a break it names the view that was missing.
    missingId: {
      id = R.id.box_cancel;
      TextView boxCancel = rootView.findViewById(id);
      if (boxCancel == null) {
        break missingId;
      }

      id = R.id.box_ok;
      TextView boxOk = rootView.findViewById(id);
      if (boxOk == null) {
        break missingId;
      }

      // For example, if box_cancel and box_ok are found but city is not, the break happens here
      // with id set to R.id.city. The message then carries that id's full resource name.
      id = R.id.city;
      WheelView2 city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.county;
      WheelView2 county = rootView.findViewById(id);
      if (county == null) {
        break missingId;
      }

      id = R.id.province;
      WheelView2 province = rootView.findViewById(id);
      if (province == null) {
        break missingId;
      }

      id = R.id.wheel_ll;
      LinearLayout wheelLl = rootView.findViewById(id);
      if (wheelLl == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new AddressthreeBinding((LinearLayout) rootView, boxCancel, boxOk, city, county,
          province, wheelLl);
    }
    // Only reached through a break. getResourceName turns the numeric id into a readable name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
