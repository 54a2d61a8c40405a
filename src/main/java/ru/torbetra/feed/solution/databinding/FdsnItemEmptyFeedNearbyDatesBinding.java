/*
 * Wraps an inflated fdsn_item_empty_feed_nearby_dates layout, exposing its ConstraintLayout root
 * and six child views as typed public fields. Inflation always goes through the three-argument
 * inflate(). That method never lets the inflater attach, adds the root to parent only when asked,
 * and then defers to bind(). bind() resolves the children by ID in declaration order and stops at
 * the first one absent, reporting it by resource name in a NullPointerException.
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

import ru.torbetra.feed.solution.presentation.feed.ui.widget.TransportFeedNearbyDatesListView;

import ru.torbetra.feed.solution.R;

public final class FdsnItemEmptyFeedNearbyDatesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class under this ID.
   */
  @NonNull
  public final View fakeBg;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TransportFeedNearbyDatesListView vNearbyDates;

  private FdsnItemEmptyFeedNearbyDatesBinding(@NonNull ConstraintLayout rootView, @NonNull View fakeBg, @NonNull Guideline guideline, @NonNull ImageView ivImage, @NonNull TextView tvDescription, @NonNull TextView tvTitle, @NonNull TransportFeedNearbyDatesListView vNearbyDates) {
    this.rootView = rootView;
    this.fakeBg = fakeBg;
    this.guideline = guideline;
    this.ivImage = ivImage;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vNearbyDates = vNearbyDates;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FdsnItemEmptyFeedNearbyDatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FdsnItemEmptyFeedNearbyDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself rather than parent, which
    // bind() needs; attaching happens separately below.
    View root = inflater.inflate(R.layout.fdsn_item_empty_feed_nearby_dates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FdsnItemEmptyFeedNearbyDatesBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if ivImage is absent, fakeBg and guideline are found, id is then R.id.ivImage,
    // the break skips the return, and the exception names that ID's resource.
    missingId: {
      id = R.id.fakeBg;
      View fakeBg = ViewBindings.findChildViewById(rootView, id);
      if (fakeBg == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vNearbyDates;
      TransportFeedNearbyDatesListView vNearbyDates = ViewBindings.findChildViewById(rootView, id);
      if (vNearbyDates == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FdsnItemEmptyFeedNearbyDatesBinding((ConstraintLayout) rootView, fakeBg, guideline, ivImage, tvDescription, tvTitle, vNearbyDates);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
