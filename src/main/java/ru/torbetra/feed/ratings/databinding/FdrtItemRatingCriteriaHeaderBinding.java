/*
 * View binding of fdrt_item_rating_criteria_header (generated form). The top of the rating criteria card; it binds no child view.
 */
package ru.torbetra.feed.ratings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.feed.ratings.R;

/**
 * Holds only the inflated root of the header layout. No child view is bound, so callers reach
 * inner views, if they need any, through getRoot.
 */
public final class FdrtItemRatingCriteriaHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FdrtItemRatingCriteriaHeaderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FdrtItemRatingCriteriaHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FdrtItemRatingCriteriaHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root with the parent's kind of layout params,
    // while attachToRoot stays false so attaching is decided below.
    View root = inflater.inflate(R.layout.fdrt_item_rating_criteria_header, parent, false);
    // The parent is dereferenced here, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FdrtItemRatingCriteriaHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the header layout's root were not a FrameLayout, this cast would throw
    // ClassCastException.
    return new FdrtItemRatingCriteriaHeaderBinding((FrameLayout) rootView);
  }
}
