/*
 * View binding of fdrt_item_review_count (generated form). The reviews count row: one text.
 */
package ru.torbetra.feed.ratings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.feed.ratings.R;

/**
 * Binds the single text view that shows the reviews count, so callers can set the count without
 * searching the row's view tree.
 */
public final class FdrtItemReviewCountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvReviewsCount;

  private FdrtItemReviewCountBinding(@NonNull FrameLayout rootView, @NonNull TextView tvReviewsCount) {
    this.rootView = rootView;
    this.tvReviewsCount = tvReviewsCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FdrtItemReviewCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FdrtItemReviewCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, but attaching waits for the flag check below.
    View root = inflater.inflate(R.layout.fdrt_item_review_count, parent, false);
    // With attachToParent true the parent must be non-null, since it is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FdrtItemReviewCountBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that if the lookup fails the error below can name it.
    int id;
    missingId: {
      // This is the only lookup. If tvReviewsCount is absent, or if it has that id but is not a
      // TextView, bind fails instead of returning a half-filled binding.
      id = R.id.tvReviewsCount;
      TextView tvReviewsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewsCount == null) {
        break missingId;
      }

      // Reached only when the text view was found.
      return new FdrtItemReviewCountBinding((FrameLayout) rootView, tvReviewsCount);
    }
    // The missing id is turned into its resource name, so the NullPointerException names the entry
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
