/*
 * Binds the item_image_adapter layout, whose RectFrameLayout root contains a delete button, a
 * RectImageView, a RectAddImageRelativeLayout and a RelativeLayout, each found by ID. inflate
 * creates the tree and passes the root to bind. bind looks up the four children in order and
 * either returns a holder with all of them or throws, naming the first missing ID.
 */
package com.lc.fanshucar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lc.fanshucar.R;
import com.lc.fanshucar.ui.widgets.RectAddImageRelativeLayout;
import com.lc.fanshucar.ui.widgets.RectFrameLayout;
import com.lc.fanshucar.ui.widgets.RectImageView;

public final class ItemImageAdapterBinding implements ViewBinding {
  @NonNull
  private final RectFrameLayout rootView;

  @NonNull
  public final ImageButton ibDelete;

  @NonNull
  public final RectImageView iv;

  @NonNull
  public final RectAddImageRelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlPic;

  private ItemImageAdapterBinding(@NonNull RectFrameLayout rootView,
      @NonNull ImageButton ibDelete, @NonNull RectImageView iv,
      @NonNull RectAddImageRelativeLayout rlAdd, @NonNull RelativeLayout rlPic) {
    this.rootView = rootView;
    this.ibDelete = ibDelete;
    this.iv = iv;
    this.rlAdd = rlAdd;
    this.rlPic = rlPic;
  }

  @Override
  @NonNull
  public RectFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent set the root's layout params, while
    // attaching is left to addView, which runs only when requested.
    View root = inflater.inflate(R.layout.item_image_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageAdapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // findViewById searches the whole subtree under the root, so each child may be at any depth.
      // Each view's class must match the declared field type, or the implicit cast on assignment
      // throws ClassCastException.
      id = R.id.ib_delete;
      ImageButton ibDelete = rootView.findViewById(id);
      if (ibDelete == null) {
        break missingId;
      }

      id = R.id.iv;
      RectImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rl_add;
      RectAddImageRelativeLayout rlAdd = rootView.findViewById(id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.rl_pic;
      RelativeLayout rlPic = rootView.findViewById(id);
      if (rlPic == null) {
        break missingId;
      }

      // The root is cast last; if the inflated root is not a RectFrameLayout, this throws
      // ClassCastException even though every child was found.
      return new ItemImageAdapterBinding((RectFrameLayout) rootView, ibDelete, iv, rlAdd, rlPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
