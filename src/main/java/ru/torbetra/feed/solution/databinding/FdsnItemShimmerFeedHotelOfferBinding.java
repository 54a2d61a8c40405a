/*
 * Wraps the layout fdsn_item_feed_hotel_offer_shimmer, a FrameLayout root with no looked-up
 * children. The binding's name orders its words differently from the layout name it inflates.
 */
package ru.torbetra.feed.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.feed.solution.R;

public final class FdsnItemShimmerFeedHotelOfferBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FdsnItemShimmerFeedHotelOfferBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FdsnItemShimmerFeedHotelOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FdsnItemShimmerFeedHotelOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated resource is fdsn_item_feed_hotel_offer_shimmer, not a name built from the class
    // name. Attaching happens only below, and with attachToParent true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fdsn_item_feed_hotel_offer_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FdsnItemShimmerFeedHotelOfferBinding bind(@NonNull View rootView) {
    // A null view is rejected with a NullPointerException naming rootView before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout makes this cast throw ClassCastException.
    return new FdsnItemShimmerFeedHotelOfferBinding((FrameLayout) rootView);
  }
}
