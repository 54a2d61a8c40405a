/*
 * View binding of fddh_view_hotel_details_loading (generated form): the hotel details loading
 * block, included in the details fragment's layout. It binds no child view; the fragment only
 * shows and hides its root.
 */
package ru.torbetra.feed.details_hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.feed.details_hotel.R;

public final class FddhViewHotelDetailsLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FddhViewHotelDetailsLoadingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FddhViewHotelDetailsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FddhViewHotelDetailsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fddh_view_hotel_details_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FddhViewHotelDetailsLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FddhViewHotelDetailsLoadingBinding((FrameLayout) rootView);
  }
}
