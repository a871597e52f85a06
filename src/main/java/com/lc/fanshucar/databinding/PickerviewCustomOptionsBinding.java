/*
 * Binds the pickerview_custom_options layout: a LinearLayout root with two required children,
 * optionspicker, itself a LinearLayout, and the text view tv_finish. inflate builds the layout and
 * defers to bind, which checks optionspicker and then tv_finish and throws for the first one
 * missing.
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

public final class PickerviewCustomOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final TextView tvFinish;

  /**
   * Private, so the root and both children reach here only through bind after their null checks.
   */
  private PickerviewCustomOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout optionspicker, @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.optionspicker = optionspicker;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewCustomOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewCustomOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; attachToParent is honored by the explicit addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.pickerview_custom_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewCustomOptionsBinding bind(@NonNull View rootView) {
    // Updated before each search; if optionspicker is absent, the break leaves id at
    // R.id.optionspicker and tv_finish is not looked up.
    int id;
    missingId: {
      id = R.id.optionspicker;
      LinearLayout optionspicker = rootView.findViewById(id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new PickerviewCustomOptionsBinding((LinearLayout) rootView, optionspicker, tvFinish);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
