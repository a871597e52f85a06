/*
 * Wraps the item_cars_all_china2 layout. Its LinearLayoutCompat root holds a CircleImageView civ,
 * a RecyclerView and three TextViews: tvContent, tvDate and tvName. inflate creates the view from
 * R.layout.item_cars_all_china2, adds it to parent only on request, and passes it to bind. bind
 * searches for the five ids in a fixed order and breaks out at the first missing one. It then
 * throws a NullPointerException naming that id, so a returned binding has no null field.
 */
package com.lc.fanshucar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lc.fanshucar.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCarsAllChina2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CircleImageView civ;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  private ItemCarsAllChina2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull CircleImageView civ, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civ = civ;
    this.recyclerView = recyclerView;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarsAllChina2Binding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarsAllChina2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; parent only supplies layout params here and must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_cars_all_china2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarsAllChina2Binding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    // Lookup order is civ, recyclerView, tv_content, tv_date, tv_name. For example, if only
    // tv_date and tv_name are absent, the error names tv_date.
    missingId: {
      id = R.id.civ;
      CircleImageView civ = rootView.findViewById(R.id.civ);
      if (civ == null) {
        break missingId;
      }

      // This layout's id is recyclerView, not the recycler_view id that ItemAllCarTypeBinding and
      // ImageSelectorViewBinding look up.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // All five views were found; the cast requires the root to be a LinearLayoutCompat, or a
      // ClassCastException is thrown.
      return new ItemCarsAllChina2Binding((LinearLayoutCompat) rootView, civ, recyclerView,
          tvContent, tvDate, tvName);
    }
    // The break leaves id at the failed lookup, and getResourceName turns it into the readable
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
