/*
 * Binds the hotel static map layout, whose root view is itself a MapKit MapView. The same object
 * is exposed both as the root and as the mapView field. Because of that, bind needs no child
 * lookup and only casts the inflated root.
 */
package ru.torbetra.user_space.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yandex.mapkit.mapview.MapView;

import ru.torbetra.user_space.ui.R;

public final class UssnViewHotelStaticMapBinding implements ViewBinding {
  @NonNull
  private final MapView rootView;

  @NonNull
  public final MapView mapView;

  private UssnViewHotelStaticMapBinding(@NonNull MapView rootView, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public MapView getRoot() {
    return rootView;
  }

  @NonNull
  public static UssnViewHotelStaticMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UssnViewHotelStaticMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the MapView root rather than the parent, which is what
    // the cast in bind relies on.
    View root = inflater.inflate(R.layout.ussn_view_hotel_static_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UssnViewHotelStaticMapBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MapView throws ClassCastException here, before any binding object is
    // created.
    MapView mapView = (MapView) rootView;

    return new UssnViewHotelStaticMapBinding((MapView) rootView, mapView);
  }
}
