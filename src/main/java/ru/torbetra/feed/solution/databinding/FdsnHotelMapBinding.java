/*
 * Wraps an inflated fdsn_hotel_map layout, exposing its FrameLayout root, the map view and the
 * horizontal selector list as typed fields. Both inflate overloads inflate without attaching, add
 * the root to the parent only when asked, and then call bind(), so every instance comes from
 * bind(). bind() looks up each required child by ID and throws a NullPointerException naming the
 * first ID it cannot find.
 */
package ru.torbetra.feed.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yandex.mapkit.mapview.MapView;

import ru.torbetra.feed.solution.R;
import ru.torbetra.feed.solution.foundation.presentation.ui.HorizontalSelectorRecyclerView;

public final class FdsnHotelMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MapView mvHotelsMap;

  @NonNull
  public final HorizontalSelectorRecyclerView rvMapListSelector;

  private FdsnHotelMapBinding(@NonNull FrameLayout rootView, @NonNull MapView mvHotelsMap,
      @NonNull HorizontalSelectorRecyclerView rvMapListSelector) {
    this.rootView = rootView;
    this.mvHotelsMap = mvHotelsMap;
    this.rvMapListSelector = rvMapListSelector;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FdsnHotelMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FdsnHotelMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent's layout params and
    // return the layout root itself; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fdsn_hotel_map, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FdsnHotelMapBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the ID that was not
    // found.
    missingId: {
      id = R.id.mvHotelsMap;
      MapView mvHotelsMap = ViewBindings.findChildViewById(rootView, id);
      if (mvHotelsMap == null) {
        break missingId;
      }

      id = R.id.rvMapListSelector;
      HorizontalSelectorRecyclerView rvMapListSelector = ViewBindings.findChildViewById(rootView, id);
      if (rvMapListSelector == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new FdsnHotelMapBinding((FrameLayout) rootView, mvHotelsMap, rvMapListSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
