/*
 * Binds the item_hot_top layout: a ConstraintLayout row with a rounded image and title, content
 * and time text views. inflate creates the tree under an optional parent and hands it to bind.
 * bind resolves the four child IDs in a fixed order and only then casts the root and builds the
 * holder; any missing child makes bind throw instead of return.
 */
package com.lc.fanshucar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lc.fanshucar.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHotTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView riv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemHotTopBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView riv,
      @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.riv = riv;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The parent only provides layout params, and
    // addView below does the attaching, so true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_hot_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.riv;
      RoundedImageView riv = rootView.findViewById(id);
      if (riv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a wrong root type shows up as
      // ClassCastException only once all four IDs resolve.
      return new ItemHotTopBinding((ConstraintLayout) rootView, riv, tvContent, tvTime, tvTitle);
    }
    // id holds the last ID tried, which is the one that failed; for example, it is R.id.tv_time
    // when riv and tv_content were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
