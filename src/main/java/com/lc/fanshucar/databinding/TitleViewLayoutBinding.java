/*
 * Holds typed references to the views of the title_view_layout resource, whose root is a
 * RelativeLayout. Both inflate overloads inflate without attaching, optionally add the root to the
 * parent, then pass it to bind. bind looks up each required child by id and builds the binding
 * through the private constructor. If a child is absent, the lookup stops at that id and a
 * NullPointerException names its resource.
 */
package com.lc.fanshucar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lc.fanshucar.R;

public final class TitleViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final RelativeLayout rlRight2;

  @NonNull
  public final RelativeLayout rlRight3;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTitleSub;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRight2;

  @NonNull
  public final TextView tvTitle;

  private TitleViewLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRight,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlRight,
      @NonNull RelativeLayout rlRight2, @NonNull RelativeLayout rlRight3,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlTitleSub,
      @NonNull TextView tvRight, @NonNull TextView tvRight2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.rlBack = rlBack;
    this.rlRight = rlRight;
    this.rlRight2 = rlRight2;
    this.rlRight3 = rlRight3;
    this.rlTitle = rlTitle;
    this.rlTitleSub = rlTitleSub;
    this.tvRight = tvRight;
    this.tvRight2 = tvRight2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so attaching happens only in the step below; when
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.title_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before the null check, so a break leaves id holding the
    // first missing view's id for the error built after the block.
    missingId: {
      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = rootView.findViewById(id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.rl_right2;
      RelativeLayout rlRight2 = rootView.findViewById(id);
      if (rlRight2 == null) {
        break missingId;
      }

      id = R.id.rl_right3;
      RelativeLayout rlRight3 = rootView.findViewById(id);
      if (rlRight3 == null) {
        break missingId;
      }

      // rlTitle is the root itself rather than a looked-up child, so it needs no null check; a
      // root that is not a RelativeLayout makes this cast throw ClassCastException.
      RelativeLayout rlTitle = (RelativeLayout) rootView;

      id = R.id.rl_title_sub;
      RelativeLayout rlTitleSub = rootView.findViewById(id);
      if (rlTitleSub == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_right2;
      TextView tvRight2 = rootView.findViewById(id);
      if (tvRight2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as rlTitle.
      return new TitleViewLayoutBinding((RelativeLayout) rootView, ivRight, rlBack, rlRight,
          rlRight2, rlRight3, rlTitle, rlTitleSub, tvRight, tvRight2, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
