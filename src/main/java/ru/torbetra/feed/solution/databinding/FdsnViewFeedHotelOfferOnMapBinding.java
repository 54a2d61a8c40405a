/*
 * Binds the fdsn_view_feed_hotel_offer_on_map layout into a parent that the caller supplies, and
 * exposes twelve required children. There are two ComposeViews, one ImageView, seven TextViews, a
 * HotelOfferLabelView and a HotelOfferItemPhotoView. Unlike the item bindings, inflate has no
 * parent-less form: it inflates straight into the parent and binds the parent itself. getRoot
 * therefore returns the caller's container, not a view created by the layout. bind searches that
 * container for each id in order and throws on the first one it cannot find.
 */
package ru.torbetra.feed.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.feed.solution.foundation.presentation.ui.HotelOfferLabelView;
import ru.torbetra.feed.solution.presentation.feed.ui.widget.HotelOfferItemPhotoView;

import ru.torbetra.feed.solution.R;

public final class FdsnViewFeedHotelOfferOnMapBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind; after inflate this is the caller's parent, typed only
   * as View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ComposeView cvFavourite;

  @NonNull
  public final ImageView ivStarsLabel;

  @NonNull
  public final HotelOfferLabelView labelView;

  @NonNull
  public final TextView tvDiscountLabel;

  @NonNull
  public final TextView tvHotelName;

  @NonNull
  public final TextView tvHotelType;

  @NonNull
  public final TextView tvNightsCountInfo;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRoomLeftInfo;

  @NonNull
  public final HotelOfferItemPhotoView vPhotos;

  @NonNull
  public final ComposeView vRating;

  private FdsnViewFeedHotelOfferOnMapBinding(@NonNull View rootView, @NonNull ComposeView cvFavourite, @NonNull ImageView ivStarsLabel, @NonNull HotelOfferLabelView labelView, @NonNull TextView tvDiscountLabel, @NonNull TextView tvHotelName, @NonNull TextView tvHotelType, @NonNull TextView tvNightsCountInfo, @NonNull TextView tvOldPrice, @NonNull TextView tvPrice, @NonNull TextView tvRoomLeftInfo, @NonNull HotelOfferItemPhotoView vPhotos, @NonNull ComposeView vRating) {
    this.rootView = rootView;
    this.cvFavourite = cvFavourite;
    this.ivStarsLabel = ivStarsLabel;
    this.labelView = labelView;
    this.tvDiscountLabel = tvDiscountLabel;
    this.tvHotelName = tvHotelName;
    this.tvHotelType = tvHotelType;
    this.tvNightsCountInfo = tvNightsCountInfo;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvRoomLeftInfo = tvRoomLeftInfo;
    this.vPhotos = vPhotos;
    this.vRating = vRating;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a real parent, because the layout's views are added directly into it and then looked
   * up from it.
   */
  @NonNull
  public static FdsnViewFeedHotelOfferOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException naming parent, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate with a non-null root adds the inflated views to
    // parent. Calling inflate twice on the same parent adds a second set of views.
    inflater.inflate(R.layout.fdsn_view_feed_hotel_offer_on_map, parent);
    // Binding the parent rather than the inflated view lets the lookups below search the children
    // just added to it.
    return bind(parent);
  }

  @NonNull
  public static FdsnViewFeedHotelOfferOnMapBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the first missing child in this order:
    // cvFavourite, then ivStarsLabel, and so on down to vRating.
    missingId: {
      id = R.id.cvFavourite;
      // findChildViewById returns null when rootView has no descendant with the id, and that null
      // takes the break.
      ComposeView cvFavourite = ViewBindings.findChildViewById(rootView, id);
      if (cvFavourite == null) {
        break missingId;
      }

      id = R.id.ivStarsLabel;
      ImageView ivStarsLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivStarsLabel == null) {
        break missingId;
      }

      id = R.id.labelView;
      HotelOfferLabelView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.tvDiscountLabel;
      TextView tvDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountLabel == null) {
        break missingId;
      }

      id = R.id.tvHotelName;
      TextView tvHotelName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelName == null) {
        break missingId;
      }

      id = R.id.tvHotelType;
      TextView tvHotelType = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelType == null) {
        break missingId;
      }

      id = R.id.tvNightsCountInfo;
      TextView tvNightsCountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNightsCountInfo == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRoomLeftInfo;
      TextView tvRoomLeftInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomLeftInfo == null) {
        break missingId;
      }

      id = R.id.vPhotos;
      HotelOfferItemPhotoView vPhotos = ViewBindings.findChildViewById(rootView, id);
      if (vPhotos == null) {
        break missingId;
      }

      // The last lookup; a missing vRating is reported only when all eleven earlier children were
      // found.
      id = R.id.vRating;
      ComposeView vRating = ViewBindings.findChildViewById(rootView, id);
      if (vRating == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast to View never fails, so, unlike
      // the other bindings, the root type is not checked.
      return new FdsnViewFeedHotelOfferOnMapBinding((View) rootView, cvFavourite, ivStarsLabel, labelView, tvDiscountLabel, tvHotelName, tvHotelType, tvNightsCountInfo, tvOldPrice, tvPrice, tvRoomLeftInfo, vPhotos, vRating);
    }
    // The message ends with a name of the form package:id/tvPrice when, for example, tvPrice was
    // the first child missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
