/*
 * Gives typed access to the `view_refresh_icon` layout: a `FrameLayout` root holding two
 * `ImageView`s, `ivUpdate` and `ivSuccessUpdate`. `inflate` builds the tree and delegates to
 * `bind`, which requires both images and otherwise throws a `NullPointerException` naming the
 * first missing ID.
 */
package ru.torbetra.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.orders.R;

public final class ViewRefreshIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSuccessUpdate;

  @NonNull
  public final ImageView ivUpdate;

  private ViewRefreshIconBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivSuccessUpdate, @NonNull ImageView ivUpdate) {
    this.rootView = rootView;
    this.ivSuccessUpdate = ivSuccessUpdate;
    this.ivUpdate = ivUpdate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefreshIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefreshIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` only supplies layout params here; attachment happens separately, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_refresh_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefreshIconBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run `ivSuccessUpdate` first, then `ivUpdate`, so if both are missing the error names
    // `ivSuccessUpdate`.
    missingId: {
      id = R.id.ivSuccessUpdate;
      ImageView ivSuccessUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessUpdate == null) {
        break missingId;
      }

      id = R.id.ivUpdate;
      ImageView ivUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdate == null) {
        break missingId;
      }

      // The root cast happens only after both images are found, so a non-`FrameLayout` root that
      // also lacks a child reports the missing ID rather than a `ClassCastException`.
      return new ViewRefreshIconBinding((FrameLayout) rootView, ivSuccessUpdate, ivUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
