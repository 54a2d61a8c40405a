/*
 * View binding of fdrt_item_rating_criteria_data (generated form). One rating criterion row: its name and its rating badge.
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

import ru.torbetra.feed.ratings.presentation.ui.widget.RatingView;
import ru.torbetra.feed.ratings.R;

/**
 * Inflates or binds one criterion row with a FrameLayout root and looks up two children, the
 * tvCritera text and the vRating badge. Both inflate overloads reach bind(). bind() checks the
 * children in that order and throws NullPointerException naming the first one that is missing. The
 * one-argument overload inflates with no parent and does not attach.
 */
public final class FdrtItemRatingCriteriaDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCritera;

  @NonNull
  public final RatingView vRating;

  private FdrtItemRatingCriteriaDataBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCritera, @NonNull RatingView vRating) {
    this.rootView = rootView;
    this.tvCritera = tvCritera;
    this.vRating = vRating;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FdrtItemRatingCriteriaDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FdrtItemRatingCriteriaDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, supplies layout params even though attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fdrt_item_rating_criteria_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FdrtItemRatingCriteriaDataBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block means a lookup failed; id then holds the failing view's id.
    missingId: {
      id = R.id.tvCritera;
      TextView tvCritera = ViewBindings.findChildViewById(rootView, id);
      if (tvCritera == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so a missing vRating is reported under its own id and
      // not under tvCritera's.
      id = R.id.vRating;
      RatingView vRating = ViewBindings.findChildViewById(rootView, id);
      if (vRating == null) {
        break missingId;
      }

      // Reached only when both children were found; the root is cast to FrameLayout.
      return new FdrtItemRatingCriteriaDataBinding((FrameLayout) rootView, tvCritera, vRating);
    }
    // The numeric id becomes a resource name so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
