/*
 * Finds the progress bar in an activity_webview tree and keeps it, along with the root
 * LinearLayout, in final fields. The inflate overloads inflate the layout and then always go
 * through bind, which checks the required view and throws if it is missing.
 */
package com.lc.fanshucar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lc.fanshucar.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * The same object as rootView_, which getRoot returns; it is exposed under a public name.
   */
  @NonNull
  public final LinearLayout rootView;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView_,
      @NonNull ProgressBar progressbar, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.progressbar = progressbar;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand. A null parent with attachToParent
    // true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only id checked. If findViewById returns null, the break jumps to the error path with
      // id still set to it.
      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new ActivityWebviewBinding((LinearLayout) rootView, progressbar, rootView_);
    }
    // Builds the message from the full resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
