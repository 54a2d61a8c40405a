/*
 * Holds typed references to the four child views of the hotel offer photo layout: two arrow
 * images, a scrolling page indicator and a photo RecyclerView. inflate puts the layout's views
 * directly into the given parent and then calls bind on that same parent, so the parent becomes
 * the binding's root. bind looks up each child by ID in a fixed order and creates the holder only
 * when all four are found. Otherwise it throws, naming the first ID that was missing.
 */
package ru.torbetra.feed.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;
import ru.torbetra.feed.solution.R;

public final class FdsnViewFeedHotelOfferPhotoNewBinding implements ViewBinding {
  /**
   * This is the view passed to bind. When the binding comes from inflate, it is the caller's
   * parent group rather than a newly created view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivArrowLeft;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ScrollingPagerIndicator photoPageIndicator;

  @NonNull
  public final RecyclerView rvHotelOfferPhoto;

  private FdsnViewFeedHotelOfferPhotoNewBinding(@NonNull View rootView, @NonNull ImageView ivArrowLeft, @NonNull ImageView ivArrowRight, @NonNull ScrollingPagerIndicator photoPageIndicator, @NonNull RecyclerView rvHotelOfferPhoto) {
    this.rootView = rootView;
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
    this.photoPageIndicator = photoPageIndicator;
    this.rvHotelOfferPhoto = rvHotelOfferPhoto;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FdsnViewFeedHotelOfferPhotoNewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so a null parent is rejected here. Without a
    // parent, the two-argument inflate would not attach anything and bind would have no root to
    // search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the layout's views to that parent.
    inflater.inflate(R.layout.fdsn_view_feed_hotel_offer_photo_new, parent);
    return bind(parent);
  }

  @NonNull
  public static FdsnViewFeedHotelOfferPhotoNewBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup fails, the code breaks out of this labeled block with id still holding the ID
    // that was not found. For example, if both arrows are found but photoPageIndicator is not, id
    // equals R.id.photoPageIndicator at the break.
    missingId: {
      id = R.id.ivArrowLeft;
      ImageView ivArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLeft == null) {
        break missingId;
      }

      id = R.id.ivArrowRight;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.photoPageIndicator;
      ScrollingPagerIndicator photoPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (photoPageIndicator == null) {
        break missingId;
      }

      id = R.id.rvHotelOfferPhoto;
      RecyclerView rvHotelOfferPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvHotelOfferPhoto == null) {
        break missingId;
      }

      return new FdsnViewFeedHotelOfferPhotoNewBinding((View) rootView, ivArrowLeft, ivArrowRight, photoPageIndicator, rvHotelOfferPhoto);
    }
    // This is reached only after a failed lookup. getResourceName turns the numeric id into its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
