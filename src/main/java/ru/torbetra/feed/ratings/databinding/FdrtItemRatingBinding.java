/*
 * View binding of fdrt_item_rating (generated form). A carrier's rating row: the rating badge.
 */
package ru.torbetra.feed.ratings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.feed.ratings.presentation.ui.widget.RatingView;
import ru.torbetra.feed.ratings.R;

/**
 * Inflates or binds a rating row with a FrameLayout root and looks up its RatingView child,
 * vRating. Both inflate overloads end in bind(), which fails with a NullPointerException naming
 * the missing view if the child is absent. The one-argument overload inflates with no parent and
 * does not attach.
 */
public final class FdrtItemRatingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RatingView vRating;

  private FdrtItemRatingBinding(@NonNull FrameLayout rootView, @NonNull RatingView vRating) {
    this.rootView = rootView;
    this.vRating = vRating;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FdrtItemRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FdrtItemRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so a given parent still supplies layout params; attaching happens below.
    View root = inflater.inflate(R.layout.fdrt_item_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FdrtItemRatingBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a missing child breaks out with id still holding that child's id, so the
    // error below names the exact view.
    missingId: {
      id = R.id.vRating;
      RatingView vRating = ViewBindings.findChildViewById(rootView, id);
      // A null result means the inflated layout has no RatingView under that id.
      if (vRating == null) {
        break missingId;
      }

      // The root is cast to FrameLayout and throws ClassCastException if the layout's root is of
      // another type.
      return new FdrtItemRatingBinding((FrameLayout) rootView, vRating);
    }
    // getResourceName turns the numeric id into its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
