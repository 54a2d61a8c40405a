/*
 * Binds a small view made of an icon and a text. inflate adds the layout's content straight into a
 * given parent and then binds that parent, so the binding's root is the caller's parent rather
 * than a new view. bind requires both child views and throws, naming the first missing ID, if
 * either is absent.
 */
package ru.torbetra.feed.ratings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.feed.ratings.R;

public final class FdrtViewHotelBookingReviewDataPartBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvText;

  private FdrtViewHotelBookingReviewDataPartBinding(@NonNull View rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FdrtViewHotelBookingReviewDataPartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check enforces the @NonNull contract at runtime, failing with the message "parent"
    // before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent and no attach flag attaches the content to that parent,
    // which is why parent, not a separate inflated view, is passed to bind.
    inflater.inflate(R.layout.fdrt_view_hotel_booking_review_data_part, parent);
    return bind(parent);
  }

  @NonNull
  public static FdrtViewHotelBookingReviewDataPartBinding bind(@NonNull View rootView) {
    int id;
    // Same labeled-block pattern as the other bindings: a failed lookup breaks out with id still
    // set to the missing view's ID.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new FdrtViewHotelBookingReviewDataPartBinding(rootView, ivIcon, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
