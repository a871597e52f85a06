/*
 * Gives typed access to the item_order layout's eight required children, rl and seven text views,
 * under a ConstraintLayout root. Callers either inflate through this class or pass an existing
 * root to bind. bind resolves the children in declaration order and builds the binding only when
 * none is missing; otherwise it throws, naming the first absent id.
 */
package com.lc.fanshucar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lc.fanshucar.R;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRight2;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVin;

  /**
   * Private. bind is the only caller, so all eight fields are non-null once constructed.
   */
  private ItemOrderBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout rl,
      @NonNull TextView tvEnd, @NonNull TextView tvPrice, @NonNull TextView tvRight,
      @NonNull TextView tvRight2, @NonNull TextView tvStart, @NonNull TextView tvStatus,
      @NonNull TextView tvVin) {
    this.rootView = rootView;
    this.rl = rl;
    this.tvEnd = tvEnd;
    this.tvPrice = tvPrice;
    this.tvRight = tvRight;
    this.tvRight2 = tvRight2;
    this.tvStart = tvStart;
    this.tvStatus = tvStatus;
    this.tvVin = tvVin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for that container
    // without adding it. The explicit addView below requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it reports the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // tv_right2 is a separate required id from tv_right. If it is missing, the block breaks with
      // id equal to R.id.tv_right2, and tv_start onward are skipped.
      id = R.id.tv_right2;
      TextView tvRight2 = rootView.findViewById(id);
      if (tvRight2 == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_vin;
      TextView tvVin = rootView.findViewById(id);
      if (tvVin == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemOrderBinding((ConstraintLayout) rootView, rl, tvEnd, tvPrice, tvRight,
          tvRight2, tvStart, tvStatus, tvVin);
    }
    // Builds the error text from the readable resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
