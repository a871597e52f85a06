/*
 * Binds the item_image_selector layout: a RectFrameLayout root that contains an image button and a
 * RectImageView. inflate builds the tree, adds it to the parent if asked, and passes the root to
 * bind. bind resolves ib and then iv, and returns a holder only when both exist.
 */
package com.lc.fanshucar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lc.fanshucar.R;
import com.lc.fanshucar.ui.widgets.RectFrameLayout;
import com.lc.fanshucar.ui.widgets.RectImageView;

public final class ItemImageSelectorBinding implements ViewBinding {
  @NonNull
  private final RectFrameLayout rootView;

  @NonNull
  public final ImageButton ib;

  @NonNull
  public final RectImageView iv;

  private ItemImageSelectorBinding(@NonNull RectFrameLayout rootView, @NonNull ImageButton ib,
      @NonNull RectImageView iv) {
    this.rootView = rootView;
    this.ib = ib;
    this.iv = iv;
  }

  @Override
  @NonNull
  public RectFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, so the inflater never attaches the view; addView below does
    // that, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_image_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageSelectorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.ib;
      ImageButton ib = rootView.findViewById(id);
      if (ib == null) {
        break missingId;
      }

      // If ib was found but iv is missing, leaving the block here keeps id at R.id.iv, so the
      // exception message carries the resource name for R.id.iv.
      id = R.id.iv;
      RectImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      return new ItemImageSelectorBinding((RectFrameLayout) rootView, ib, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
