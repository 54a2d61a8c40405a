/*
 * View binding of fdrt_item_hotel_booking_review_error_no_internet (generated form). The hotel booking reviews no-network row; it binds no child view.
 */
package ru.torbetra.feed.ratings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import ru.torbetra.design.ScreenStateErrorNoInternetView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.feed.ratings.R;

/**
 * Wraps the inflated no-network row, whose root view is itself a ScreenStateErrorNoInternetView,
 * and exposes it through getRoot(). Both inflate overloads end in bind(), which checks the view
 * for null and casts it. The one-argument overload inflates with no parent and does not attach.
 */
public final class FdrtItemHotelBookingReviewErrorNoInternetBinding implements ViewBinding {
  @NonNull
  private final ScreenStateErrorNoInternetView rootView;

  private FdrtItemHotelBookingReviewErrorNoInternetBinding(@NonNull ScreenStateErrorNoInternetView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScreenStateErrorNoInternetView getRoot() {
    return rootView;
  }

  @NonNull
  public static FdrtItemHotelBookingReviewErrorNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FdrtItemHotelBookingReviewErrorNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent supply layout params; the view is attached by hand below
    // when asked.
    View root = inflater.inflate(R.layout.fdrt_item_hotel_booking_review_error_no_internet, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FdrtItemHotelBookingReviewErrorNoInternetBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root of the given view is not that type.
    return new FdrtItemHotelBookingReviewErrorNoInternetBinding((ScreenStateErrorNoInternetView) rootView);
  }
}
