/*
 * Wraps the item_all_brands layout, whose LinearLayoutCompat root holds two TextViews, tv and
 * tvTitle. inflate creates the view and optionally adds it to a parent, then passes it to bind.
 * bind looks up the ids one by one and stops at the first one missing. It throws a
 * NullPointerException naming that id, so a binding is never returned with a null field.
 */
package com.lc.fanshucar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lc.fanshucar.R;

public final class ItemAllBrandsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvTitle;

  private ItemAllBrandsBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tv,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tv = tv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the root can be added only when attachToParent asks for it;
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_all_brands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllBrandsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      // id is updated before each lookup. If tv is found but tv_title is not, the error names
      // tv_title.
      id = R.id.tv;
      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat.
      return new ItemAllBrandsBinding((LinearLayoutCompat) rootView, tv, tvTitle);
    }
    // Builds the message from the id of the failed lookup, for example the tv id when the first
    // lookup returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
