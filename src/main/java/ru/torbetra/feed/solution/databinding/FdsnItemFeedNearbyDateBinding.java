/*
 * Binds the views of the fdsn_item_feed_nearby_date layout so callers reach its guideline, search
 * icon, date and price texts and price shimmer through typed final fields instead of repeated
 * lookups. The root is a ConstraintLayout. Both inflate overloads end in bind, which resolves
 * every child by ID and then either builds the one instance or throws. Because of that, an
 * instance never holds a missing view. Fields are assigned once in the private constructor and
 * never change afterwards.
 */
package ru.torbetra.feed.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.torbetra.feed.solution.R;

public final class FdsnItemFeedNearbyDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ShimmerFrameLayout vPriceShimmer;

  private FdsnItemFeedNearbyDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView ivSearch, @NonNull TextView tvDate,
      @NonNull TextView tvPrice, @NonNull ShimmerFrameLayout vPriceShimmer) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivSearch = ivSearch;
    this.tvDate = tvDate;
    this.tvPrice = tvPrice;
    this.vPriceShimmer = vPriceShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FdsnItemFeedNearbyDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FdsnItemFeedNearbyDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater build layout params for
    // that parent without adding the view, and the call returns the inflated root itself rather
    // than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fdsn_item_feed_nearby_date, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException; the
    // one-argument overload passes null with false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FdsnItemFeedNearbyDateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.vPriceShimmer;
      ShimmerFrameLayout vPriceShimmer = ViewBindings.findChildViewById(rootView, id);
      if (vPriceShimmer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root class fails here
      // with ClassCastException rather than the missing-view exception.
      return new FdsnItemFeedNearbyDateBinding((ConstraintLayout) rootView, guideline, ivSearch,
          tvDate, tvPrice, vPriceShimmer);
    }
    // getResourceName yields the full package:type/entry name, so the message names the first
    // view, in lookup order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
