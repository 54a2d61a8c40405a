/*
 * Binds the activity_hotel_details layout, whose root view is a FragmentContainerView that hosts
 * the hotel details content. Both inflate overloads create the view and hand it to bind, which
 * casts the root and stores that same object as both rootView and contHotelDetails.
 */
package ru.torbetra.feed.integration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.feed.integration.R;

public final class ActivityHotelDetailsBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView contHotelDetails;

  private ActivityHotelDetailsBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView contHotelDetails) {
    this.rootView = rootView;
    this.contHotelDetails = contHotelDetails;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and must be attached by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the manual addView below keeps the layout root, not the
    // parent, as what bind receives.
    View root = inflater.inflate(R.layout.activity_hotel_details, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelDetailsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view in the layout, so it is cast in place; any view other than a
    // FragmentContainerView makes bind throw ClassCastException.
    FragmentContainerView contHotelDetails = (FragmentContainerView) rootView;

    return new ActivityHotelDetailsBinding((FragmentContainerView) rootView, contHotelDetails);
  }
}
