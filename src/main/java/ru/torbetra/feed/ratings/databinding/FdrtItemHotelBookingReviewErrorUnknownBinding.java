/*
 * View binding of fdrt_item_hotel_booking_review_error_unknown (generated form). The hotel booking reviews failed-to-load row; it binds no child view.
 */
package ru.torbetra.feed.ratings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import ru.torbetra.design.ScreenStateErrorUnknownView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.feed.ratings.R;

/**
 * Wraps the inflated failed-to-load row, whose root view is itself a ScreenStateErrorUnknownView,
 * and returns it from getRoot(). Both inflate overloads reach bind(), which checks for null and
 * casts. The one-argument overload uses no parent and does not attach.
 */
public final class FdrtItemHotelBookingReviewErrorUnknownBinding implements ViewBinding {
  @NonNull
  private final ScreenStateErrorUnknownView rootView;

  private FdrtItemHotelBookingReviewErrorUnknownBinding(@NonNull ScreenStateErrorUnknownView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScreenStateErrorUnknownView getRoot() {
    return rootView;
  }

  @NonNull
  public static FdrtItemHotelBookingReviewErrorUnknownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FdrtItemHotelBookingReviewErrorUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that a parent, when given, still supplies layout params;
    // attaching happens below.
    View root = inflater.inflate(R.layout.fdrt_item_hotel_booking_review_error_unknown, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FdrtItemHotelBookingReviewErrorUnknownBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type makes this cast throw ClassCastException.
    return new FdrtItemHotelBookingReviewErrorUnknownBinding((ScreenStateErrorUnknownView) rootView);
  }
}
