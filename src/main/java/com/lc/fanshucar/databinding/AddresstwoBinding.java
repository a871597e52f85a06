/*
 * Finds the views of the addresstwo picker layout: cancel and OK texts, province, city and county
 * WheelView2 wheels, and their LinearLayout container. Both inflate overloads end in bind, which
 * checks the ids one by one and jumps to the error path at the first missing view. A
 * NullPointerException naming that view is thrown, so a returned binding always has every field
 * set.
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

public final class AddresstwoBinding implements ViewBinding {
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

  private AddresstwoBinding(@NonNull LinearLayout rootView, @NonNull TextView boxCancel,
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
  public static AddresstwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddresstwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand when asked. That step needs a non-null parent,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.addresstwo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddresstwoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id pointing at the view that was not
    // found.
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

      id = R.id.city;
      WheelView2 city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      // For example, if every earlier view exists but county is missing, the break leaves id as
      // R.id.county, and the exception names that resource.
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

      // The root itself must be a LinearLayout, or this cast throws a ClassCastException.
      return new AddresstwoBinding((LinearLayout) rootView, boxCancel, boxOk, city, county,
          province, wheelLl);
    }
    // Only a break reaches this point. The numeric id becomes its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
