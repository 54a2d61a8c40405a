/*
 * View binding of fddh_fragment_street_view (generated form). The street view screen: the
 * panorama and, over it, the close button.
 */
package ru.torbetra.feed.details_hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.mapkit.places.panorama.PanoramaView;

import ru.torbetra.feed.details_hotel.R;

/**
 * Only two views are bound, the close button and the panorama; bind returns an instance only when
 * both are present.
 */
public final class FddhFragmentStreetViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PanoramaView panoramaView;

  private FddhFragmentStreetViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull PanoramaView panoramaView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.panoramaView = panoramaView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FddhFragmentStreetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FddhFragmentStreetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView attaches afterwards; a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fddh_fragment_street_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FddhFragmentStreetViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups check ivClose first, then panoramaView, so a layout without both reports
    // ivClose.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.panoramaView;
      // The view must be the MapKit PanoramaView type; a view of another type under this id fails
      // the cast on assignment.
      PanoramaView panoramaView = ViewBindings.findChildViewById(rootView, id);
      if (panoramaView == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws.
      return new FddhFragmentStreetViewBinding((FrameLayout) rootView, ivClose, panoramaView);
    }
    // The exception names the first missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
