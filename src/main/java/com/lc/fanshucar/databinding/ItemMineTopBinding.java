/*
 * Holds direct references to the circular image view and the thirteen text views of the
 * item_mine_top layout, so callers reach them without repeated lookups. Either inflate overload
 * builds the layout and passes its root to bind, or a caller hands an already inflated root
 * straight to bind. bind finds every child by id and stops at the first one that is absent, so any
 * instance it returns has all fields filled. getRoot returns the same ConstraintLayout that bind
 * received.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMineTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civ;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvDqr;

  @NonNull
  public final TextView tvDys;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPocket;

  @NonNull
  public final TextView tvRz;

  @NonNull
  public final TextView tvShdd;

  @NonNull
  public final TextView tvYdh;

  @NonNull
  public final TextView tvYsz;

  /**
   * Private, so bind is the only way to build an instance, and every reference arriving here has
   * already been checked for null.
   */
  private ItemMineTopBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView civ,
      @NonNull TextView tvAll, @NonNull TextView tvCollect, @NonNull TextView tvCustomer,
      @NonNull TextView tvDqr, @NonNull TextView tvDys, @NonNull TextView tvEvaluate,
      @NonNull TextView tvInvite, @NonNull TextView tvName, @NonNull TextView tvPocket,
      @NonNull TextView tvRz, @NonNull TextView tvShdd, @NonNull TextView tvYdh,
      @NonNull TextView tvYsz) {
    this.rootView = rootView;
    this.civ = civ;
    this.tvAll = tvAll;
    this.tvCollect = tvCollect;
    this.tvCustomer = tvCustomer;
    this.tvDqr = tvDqr;
    this.tvDys = tvDys;
    this.tvEvaluate = tvEvaluate;
    this.tvInvite = tvInvite;
    this.tvName = tvName;
    this.tvPocket = tvPocket;
    this.tvRz = tvRz;
    this.tvShdd = tvShdd;
    this.tvYdh = tvYdh;
    this.tvYsz = tvYsz;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no layout params from a container are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent; parent is still passed so the inflater can derive layout params from it. Attaching
    // is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_mine_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineTopBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the view that was not found.
    int id;
    // Lookups run in this fixed order and stop at the first failure: if civ and tv_all are found
    // but tv_collect is not, the block exits with id equal to R.id.tv_collect and the later views
    // are never searched.
    missingId: {
      id = R.id.civ;
      CircleImageView civ = rootView.findViewById(id);
      if (civ == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_dqr;
      TextView tvDqr = rootView.findViewById(id);
      if (tvDqr == null) {
        break missingId;
      }

      id = R.id.tv_dys;
      TextView tvDys = rootView.findViewById(id);
      if (tvDys == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      TextView tvEvaluate = rootView.findViewById(id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pocket;
      TextView tvPocket = rootView.findViewById(id);
      if (tvPocket == null) {
        break missingId;
      }

      id = R.id.tv_rz;
      TextView tvRz = rootView.findViewById(id);
      if (tvRz == null) {
        break missingId;
      }

      id = R.id.tv_shdd;
      TextView tvShdd = rootView.findViewById(id);
      if (tvShdd == null) {
        break missingId;
      }

      id = R.id.tv_ydh;
      TextView tvYdh = rootView.findViewById(id);
      if (tvYdh == null) {
        break missingId;
      }

      id = R.id.tv_ysz;
      TextView tvYsz = rootView.findViewById(id);
      if (tvYsz == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemMineTopBinding((ConstraintLayout) rootView, civ, tvAll, tvCollect, tvCustomer,
          tvDqr, tvDys, tvEvaluate, tvInvite, tvName, tvPocket, tvRz, tvShdd, tvYdh, tvYsz);
    }
    // Converts the numeric id into its readable package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
