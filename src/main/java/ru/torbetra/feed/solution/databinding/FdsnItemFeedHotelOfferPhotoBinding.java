/*
 * Wraps a layout whose root is a single ImageView with no children to look up, so bind only checks
 * for null and casts the view it receives.
 */
package ru.torbetra.feed.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.feed.solution.R;

/**
 * The binding has no fields beyond its root, so getRoot is the only way to reach the image.
 */
public final class FdsnItemFeedHotelOfferPhotoBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private FdsnItemFeedHotelOfferPhotoBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FdsnItemFeedHotelOfferPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FdsnItemFeedHotelOfferPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fdsn_item_feed_hotel_offer_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FdsnItemFeedHotelOfferPhotoBinding bind(@NonNull View rootView) {
    // This explicit check still throws NullPointerException for a null argument, despite the
    // @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    return new FdsnItemFeedHotelOfferPhotoBinding((ImageView) rootView);
  }
}
