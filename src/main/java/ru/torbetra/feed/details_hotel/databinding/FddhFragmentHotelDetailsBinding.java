/*
 * Binds the hotel details fragment layout to typed fields. inflate builds the view tree from
 * R.layout.fddh_fragment_hotel_details and passes its root to bind. bind looks up the Compose
 * host, the included loading block and the two error-state views by ID, and wraps them in one
 * holder with final fields. All lookups happen once, at bind time, so a layout that lacks any of
 * the four IDs fails right there with a NullPointerException naming the resource, not later on
 * first use.
 */
package ru.torbetra.feed.details_hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.ScreenStateErrorNoInternetView;
import ru.torbetra.design.ScreenStateErrorUnknownView;
import ru.torbetra.feed.details_hotel.R;

/**
 * Класс View Binding для макета <code>fddh_fragment_hotel_details</code>.
 */
public final class FddhFragmentHotelDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  /**
   * This field is a nested binding, not a View, so the children inside the included loading layout
   * are reached through it.
   */
  @NonNull
  public final FddhViewHotelDetailsLoadingBinding flLoadingContainer;

  @NonNull
  public final ScreenStateErrorNoInternetView vNetworkError;

  @NonNull
  public final ScreenStateErrorUnknownView vUnknownError;

  private FddhFragmentHotelDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView composeView, @NonNull FddhViewHotelDetailsLoadingBinding flLoadingContainer,
      @NonNull ScreenStateErrorNoInternetView vNetworkError,
      @NonNull ScreenStateErrorUnknownView vUnknownError) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.flLoadingContainer = flLoadingContainer;
    this.vNetworkError = vNetworkError;
    this.vUnknownError = vUnknownError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FddhFragmentHotelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied, and the view is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FddhFragmentHotelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false every time, so inflate returns the layout's own root
    // rather than parent. Attaching is done afterwards by addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fddh_fragment_hotel_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FddhFragmentHotelDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.flLoadingContainer;
      View flLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (flLoadingContainer == null) {
        break missingId;
      }
      // Wraps the found container in its own binding before the remaining IDs of this layout are
      // checked.
      FddhViewHotelDetailsLoadingBinding binding_flLoadingContainer = FddhViewHotelDetailsLoadingBinding.bind(flLoadingContainer);

      id = R.id.vNetworkError;
      ScreenStateErrorNoInternetView vNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (vNetworkError == null) {
        break missingId;
      }

      id = R.id.vUnknownError;
      ScreenStateErrorUnknownView vUnknownError = ViewBindings.findChildViewById(rootView, id);
      if (vUnknownError == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout. With any other root type it throws
      // ClassCastException, but only after all four lookups have succeeded.
      return new FddhFragmentHotelDetailsBinding((FrameLayout) rootView, composeView,
          binding_flLoadingContainer, vNetworkError, vUnknownError);
    }
    // id still holds the ID whose lookup failed, because each step assigns id before its null
    // check. For example, if vNetworkError is absent, the block breaks with id equal to
    // R.id.vNetworkError.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
