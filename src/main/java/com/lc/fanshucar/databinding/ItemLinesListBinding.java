/*
 * Binds the item_lines_list layout: a CardView that holds an image view and three text views.
 * inflate creates the tree and passes it to bind. bind finds iv, iv_order, tv_end and tv_start in
 * that order and returns a holder only when all four are present; otherwise it throws with the
 * first missing ID.
 */
package com.lc.fanshucar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lc.fanshucar.R;

public final class ItemLinesListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView ivOrder;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  private ItemLinesListBinding(@NonNull CardView rootView, @NonNull ImageView iv,
      @NonNull TextView ivOrder, @NonNull TextView tvEnd, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivOrder = ivOrder;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent's layout params apply to the root. addView then
    // attaches only on request, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_lines_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinesListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // The result is cast to TextView, so the view with ID iv_order must be a TextView, or this
      // line throws ClassCastException.
      id = R.id.iv_order;
      TextView ivOrder = rootView.findViewById(id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      return new ItemLinesListBinding((CardView) rootView, iv, ivOrder, tvEnd, tvStart);
    }
    // This line is reached only through break, so id is the lookup that failed; for example, if iv
    // and iv_order were found but tv_end is absent, the message carries the resource name of
    // R.id.tv_end.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
