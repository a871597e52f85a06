/*
 * Wraps the item_img layout, whose root is itself the RectRoundImageView exposed as riv, so
 * getRoot and riv return the same object.
 */
package com.lc.fanshucar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lc.fanshucar.R;
import com.lc.fanshucar.ui.widgets.RectRoundImageView;

public final class ItemImgBinding implements ViewBinding {
  @NonNull
  private final RectRoundImageView rootView;

  @NonNull
  public final RectRoundImageView riv;

  private ItemImgBinding(@NonNull RectRoundImageView rootView, @NonNull RectRoundImageView riv) {
    this.rootView = rootView;
    this.riv = riv;
  }

  @Override
  @NonNull
  public RectRoundImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A given parent only supplies layout params here; the view is attached only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgBinding bind(@NonNull View rootView) {
    // There is no child lookup that could fail, so bind checks the root for null itself; a root of
    // another view class fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RectRoundImageView riv = (RectRoundImageView) rootView;

    return new ItemImgBinding((RectRoundImageView) rootView, riv);
  }
}
