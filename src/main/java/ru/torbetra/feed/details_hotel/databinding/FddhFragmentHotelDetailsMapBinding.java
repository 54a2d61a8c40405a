/*
 * View binding of fddh_fragment_hotel_details_map (generated form). The hotel map screen: the map and, over it, the controls with the user-location and panorama buttons.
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

public final class FddhFragmentHotelDetailsMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clControls;

  @NonNull
  public final ImageView ivPanorama;

  @NonNull
  public final ImageView ivUserLocation;

  @NonNull
  public final MapView mapView;

  private FddhFragmentHotelDetailsMapBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clControls, @NonNull ImageView ivPanorama, @NonNull ImageView ivUserLocation, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.clControls = clControls;
    this.ivPanorama = ivPanorama;
    this.ivUserLocation = ivUserLocation;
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
    View root = inflater.inflate(R.layout.fddh_fragment_hotel_details_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FddhFragmentHotelDetailsMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clControls;
      ConstraintLayout clControls = ViewBindings.findChildViewById(rootView, id);
      if (clControls == null) {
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

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      return new FddhFragmentHotelDetailsMapBinding((FrameLayout) rootView, clControls, ivPanorama, ivUserLocation, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
