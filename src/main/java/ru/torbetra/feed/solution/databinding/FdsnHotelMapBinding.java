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

public final class FdsnHotelMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MapView mvHotelsMap;

  private FdsnHotelMapBinding(@NonNull FrameLayout rootView, @NonNull MapView mvHotelsMap) {
    this.rootView = rootView;
    this.mvHotelsMap = mvHotelsMap;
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
    View root = inflater.inflate(R.layout.fdsn_hotel_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FdsnHotelMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mvHotelsMap;
      MapView mvHotelsMap = ViewBindings.findChildViewById(rootView, id);
      if (mvHotelsMap == null) {
        break missingId;
      }

      return new FdsnHotelMapBinding((FrameLayout) rootView, mvHotelsMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
