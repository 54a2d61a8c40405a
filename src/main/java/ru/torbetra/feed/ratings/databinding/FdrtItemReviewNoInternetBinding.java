/*
 * View binding of fdrt_item_review_no_internet (generated form). The no-network row: its icon.
 */
package ru.torbetra.feed.ratings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.feed.ratings.R;

/**
 * Binds the icon of the no-network row alongside its root, so callers can change the icon without
 * a lookup of their own.
 */
public final class FdrtItemReviewNoInternetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  private FdrtItemReviewNoInternetBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FdrtItemReviewNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FdrtItemReviewNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the root is attached below, and only if asked.
    View root = inflater.inflate(R.layout.fdrt_item_review_no_internet, parent, false);
    // The parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FdrtItemReviewNoInternetBinding bind(@NonNull View rootView) {
    // Keeps the id under lookup, so the failure path can report which view was missing.
    int id;
    missingId: {
      id = R.id.ivIcon;
      // Searches the root's descendants for ivIcon. A view with that id that is not an ImageView
      // throws ClassCastException at this assignment.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Reached only when the icon was found. The root must be a FrameLayout for this cast to
      // succeed.
      return new FdrtItemReviewNoInternetBinding((FrameLayout) rootView, ivIcon);
    }
    // Turns the missing id into its resource name, so the NullPointerException names the entry
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
