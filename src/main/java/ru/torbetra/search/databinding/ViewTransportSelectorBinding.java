/*
 * Binds the view_transport_selector layout, whose root is a HorizontalScrollView wrapping a
 * ConstraintLayout named groups, and holds its nine child views as final fields. Images for all,
 * bus, hotels, plane, tours and train sit beside badge images for hotels and tours. inflate
 * creates the layout and delegates to bind. bind finds every view by id and throws
 * NullPointerException naming the first one missing.
 */
package ru.torbetra.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.search.R;

public final class ViewTransportSelectorBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final ConstraintLayout groups;

  @NonNull
  public final ImageView imageAll;

  @NonNull
  public final ImageView imageBus;

  @NonNull
  public final ImageView imageHotels;

  @NonNull
  public final ImageView imageHotelsBadge;

  @NonNull
  public final ImageView imagePlane;

  @NonNull
  public final ImageView imageTours;

  @NonNull
  public final ImageView imageToursBadge;

  @NonNull
  public final ImageView imageTrain;

  private ViewTransportSelectorBinding(@NonNull HorizontalScrollView rootView,
      @NonNull ConstraintLayout groups, @NonNull ImageView imageAll, @NonNull ImageView imageBus,
      @NonNull ImageView imageHotels, @NonNull ImageView imageHotelsBadge,
      @NonNull ImageView imagePlane, @NonNull ImageView imageTours,
      @NonNull ImageView imageToursBadge, @NonNull ImageView imageTrain) {
    this.rootView = rootView;
    this.groups = groups;
    this.imageAll = imageAll;
    this.imageBus = imageBus;
    this.imageHotels = imageHotels;
    this.imageHotelsBadge = imageHotelsBadge;
    this.imagePlane = imagePlane;
    this.imageTours = imageTours;
    this.imageToursBadge = imageToursBadge;
    this.imageTrain = imageTrain;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTransportSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the inflated scroll view has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTransportSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params. attachToParent is applied
    // afterward by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_transport_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTransportSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id first, so breaking out of this block leaves id on the first
    // missing view. Order is groups, then the image views as listed, so a missing image_all is
    // reported before a missing image_train.
    missingId: {
      id = R.id.groups;
      ConstraintLayout groups = ViewBindings.findChildViewById(rootView, id);
      if (groups == null) {
        break missingId;
      }

      id = R.id.image_all;
      ImageView imageAll = ViewBindings.findChildViewById(rootView, id);
      if (imageAll == null) {
        break missingId;
      }

      id = R.id.image_bus;
      ImageView imageBus = ViewBindings.findChildViewById(rootView, id);
      if (imageBus == null) {
        break missingId;
      }

      id = R.id.image_hotels;
      ImageView imageHotels = ViewBindings.findChildViewById(rootView, id);
      if (imageHotels == null) {
        break missingId;
      }

      id = R.id.image_hotels_badge;
      ImageView imageHotelsBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageHotelsBadge == null) {
        break missingId;
      }

      id = R.id.image_plane;
      ImageView imagePlane = ViewBindings.findChildViewById(rootView, id);
      if (imagePlane == null) {
        break missingId;
      }

      id = R.id.image_tours;
      ImageView imageTours = ViewBindings.findChildViewById(rootView, id);
      if (imageTours == null) {
        break missingId;
      }

      id = R.id.image_tours_badge;
      ImageView imageToursBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageToursBadge == null) {
        break missingId;
      }

      id = R.id.image_train;
      ImageView imageTrain = ViewBindings.findChildViewById(rootView, id);
      if (imageTrain == null) {
        break missingId;
      }

      // The root is cast to HorizontalScrollView only after all nine lookups succeed. A root of
      // another type throws ClassCastException rather than the missing-view error.
      return new ViewTransportSelectorBinding((HorizontalScrollView) rootView, groups, imageAll,
          imageBus, imageHotels, imageHotelsBadge, imagePlane, imageTours, imageToursBadge,
          imageTrain);
    }
    // getResourceName turns the recorded id into package:id/name text, so the message identifies
    // which of the nine views the inflated layout did not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
