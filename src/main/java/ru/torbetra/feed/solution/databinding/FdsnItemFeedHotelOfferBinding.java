/*
 * Wraps an inflated fdsn_item_feed_hotel_offer layout whose root is itself a HotelOfferItemView,
 * so the binding has no child fields and getRoot() returns that view. inflate() inflates without
 * attaching, adds the root to parent when asked, and calls bind(), which only null-checks and
 * casts.
 */
package ru.torbetra.feed.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.feed.solution.presentation.feed.ui.widget.HotelOfferItemView;

import ru.torbetra.feed.solution.R;

public final class FdsnItemFeedHotelOfferBinding implements ViewBinding {
  @NonNull
  private final HotelOfferItemView rootView;

  private FdsnItemFeedHotelOfferBinding(@NonNull HotelOfferItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HotelOfferItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static FdsnItemFeedHotelOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FdsnItemFeedHotelOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fdsn_item_feed_hotel_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FdsnItemFeedHotelOfferBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null argument is rejected here with a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other view type throws ClassCastException.
    return new FdsnItemFeedHotelOfferBinding((HotelOfferItemView) rootView);
  }
}
