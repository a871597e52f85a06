/*
 * Binds the item_mine_bottom layout: a ConstraintLayout root that holds eight LinearLayoutCompat
 * containers and a text view, each found by ID. inflate creates the tree under an optional parent
 * and passes the root to bind. bind resolves all nine IDs in a fixed order and only then builds
 * the holder. If a view is missing, the lookups stop at that ID and end in a NullPointerException,
 * so callers either get every field non-null or no binding at all.
 */
package com.lc.fanshucar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lc.fanshucar.R;

/**
 * Every public field is final and set once in the private constructor, so instances come only from
 * inflate or bind.
 */
public final class ItemMineBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final LinearLayoutCompat llAbout;

  @NonNull
  public final LinearLayoutCompat llCancel;

  @NonNull
  public final LinearLayoutCompat llComplete;

  @NonNull
  public final LinearLayoutCompat llDistribute;

  @NonNull
  public final LinearLayoutCompat llPrivacy;

  @NonNull
  public final LinearLayoutCompat llSuggest;

  @NonNull
  public final LinearLayoutCompat llUser;

  @NonNull
  public final TextView tvQuit;

  private ItemMineBottomBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat ll,
      @NonNull LinearLayoutCompat llAbout, @NonNull LinearLayoutCompat llCancel,
      @NonNull LinearLayoutCompat llComplete, @NonNull LinearLayoutCompat llDistribute,
      @NonNull LinearLayoutCompat llPrivacy, @NonNull LinearLayoutCompat llSuggest,
      @NonNull LinearLayoutCompat llUser, @NonNull TextView tvQuit) {
    this.rootView = rootView;
    this.ll = ll;
    this.llAbout = llAbout;
    this.llCancel = llCancel;
    this.llComplete = llComplete;
    this.llDistribute = llDistribute;
    this.llPrivacy = llPrivacy;
    this.llSuggest = llSuggest;
    this.llUser = llUser;
    this.tvQuit = tvQuit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params during inflation. Attaching is left to addView below
    // and happens only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups search the whole subtree in this order. The first ID with no matching view ends
      // the search, so later IDs are not checked even if they are missing too.
      id = R.id.ll;
      LinearLayoutCompat ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_about;
      LinearLayoutCompat llAbout = rootView.findViewById(id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      LinearLayoutCompat llCancel = rootView.findViewById(id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.ll_complete;
      LinearLayoutCompat llComplete = rootView.findViewById(id);
      if (llComplete == null) {
        break missingId;
      }

      id = R.id.ll_distribute;
      LinearLayoutCompat llDistribute = rootView.findViewById(id);
      if (llDistribute == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayoutCompat llPrivacy = rootView.findViewById(id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_suggest;
      LinearLayoutCompat llSuggest = rootView.findViewById(id);
      if (llSuggest == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayoutCompat llUser = rootView.findViewById(id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.tv_quit;
      TextView tvQuit = rootView.findViewById(id);
      if (tvQuit == null) {
        break missingId;
      }

      // The root is cast last, so a root other than ConstraintLayout throws ClassCastException
      // only after all nine children were found.
      return new ItemMineBottomBinding((ConstraintLayout) rootView, ll, llAbout, llCancel,
          llComplete, llDistribute, llPrivacy, llSuggest, llUser, tvQuit);
    }
    // For example, if every container is present but tv_quit is absent, id was last set to
    // R.id.tv_quit, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
