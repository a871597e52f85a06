/*
 * Binds the item_source_model layout: a ConstraintLayout root with two required children, riv and
 * tv_name. Both inflate overloads lead to bind, which searches for riv first and then tv_name, and
 * throws for the first one not found.
 */
package com.lc.fanshucar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lc.fanshucar.R;

public final class ItemSourceModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView riv;

  @NonNull
  public final TextView tvName;

  private ItemSourceModelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView riv,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.riv = riv;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSourceModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSourceModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the unattached root; attaching to parent happens only on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_source_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSourceModelBinding bind(@NonNull View rootView) {
    // Tracks the current lookup; if riv is missing, the break happens with id equal to R.id.riv
    // and tv_name is never searched.
    int id;
    missingId: {
      id = R.id.riv;
      ImageView riv = rootView.findViewById(id);
      if (riv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Both children were found; the root still has to be a ConstraintLayout, or the cast throws.
      return new ItemSourceModelBinding((ConstraintLayout) rootView, riv, tvName);
    }
    // Reports the missing view by its resource name rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
