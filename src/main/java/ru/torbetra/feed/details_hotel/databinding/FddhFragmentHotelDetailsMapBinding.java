/*
 * View binding of fddh_fragment_hotel_details_map (generated form). The hotel map screen: the map and, over it, the controls: close, zoom in and out, hotel and user location, panorama.
 */
package ru.torbetra.feed.details_hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.mapkit.mapview.MapView;

import ru.torbetra.feed.details_hotel.R;

/**
 * Binds eight views in one pass. A single absent view makes bind throw, so a built instance always
 * has all eight.
 */
public final class FddhFragmentHotelDetailsMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The controls container and each of its buttons are bound on their own, so callers can act on
   * the whole group or on one button.
   */
  @NonNull
  public final ConstraintLayout clControls;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHotelLocation;

  @NonNull
  public final ImageView ivPanorama;

  @NonNull
  public final ImageView ivUserLocation;

  @NonNull
  public final ImageView ivZoomIn;

  @NonNull
  public final ImageView ivZoomOut;

  @NonNull
  public final MapView mapView;

  /**
   * The arguments follow the same order as the lookups in bind.
   */
  private FddhFragmentHotelDetailsMapBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clControls, @NonNull ImageView ivClose, @NonNull ImageView ivHotelLocation, @NonNull ImageView ivPanorama, @NonNull ImageView ivUserLocation, @NonNull ImageView ivZoomIn, @NonNull ImageView ivZoomOut, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.clControls = clControls;
    this.ivClose = ivClose;
    this.ivHotelLocation = ivHotelLocation;
    this.ivPanorama = ivPanorama;
    this.ivUserLocation = ivUserLocation;
    this.ivZoomIn = ivZoomIn;
    this.ivZoomOut = ivZoomOut;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FddhFragmentHotelDetailsMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FddhFragmentHotelDetailsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView attaches afterwards; attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fddh_fragment_hotel_details_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FddhFragmentHotelDetailsMapBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in a fixed order, clControls first and mapView last. Each one sets id
    // before searching, so after a break id names the earliest missing view.
    missingId: {
      id = R.id.clControls;
      // findChildViewById searches the views below rootView, so every id here must belong to a
      // descendant, not to the root itself.
      ConstraintLayout clControls = ViewBindings.findChildViewById(rootView, id);
      if (clControls == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHotelLocation;
      ImageView ivHotelLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivHotelLocation == null) {
        break missingId;
      }

      id = R.id.ivPanorama;
      ImageView ivPanorama = ViewBindings.findChildViewById(rootView, id);
      if (ivPanorama == null) {
        break missingId;
      }

      id = R.id.ivUserLocation;
      ImageView ivUserLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivUserLocation == null) {
        break missingId;
      }

      id = R.id.ivZoomIn;
      ImageView ivZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (ivZoomIn == null) {
        break missingId;
      }

      id = R.id.ivZoomOut;
      ImageView ivZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (ivZoomOut == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The MapView is found last, so a layout missing both it and a control reports the control.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout for this cast to succeed.
      return new FddhFragmentHotelDetailsMapBinding((FrameLayout) rootView, clControls, ivClose, ivHotelLocation, ivPanorama, ivUserLocation, ivZoomIn, ivZoomOut, mapView);
    }
    // Turns the remembered id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
