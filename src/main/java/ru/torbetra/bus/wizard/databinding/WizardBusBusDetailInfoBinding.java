/*
 * Binds the route info block of the bus detail layout: a drop image, an EllipsizingTextView and
 * the LinearLayout that holds them. inflate builds R.layout.wizard_bus_bus_detail_info and passes
 * the root to bind, which checks the two children before constructing the binding.
 */
package ru.torbetra.bus.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.bus.wizard.R;
import ru.torbetra.bus.wizard.presentation.core.view.custom.EllipsizingTextView;

public final class WizardBusBusDetailInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView seatChoiceSchemeRouteDrop;

  @NonNull
  public final EllipsizingTextView seatChoiceSchemeRouteInfo;

  /**
   * Refers to the same object as rootView; bind takes it from the root instead of searching for
   * it.
   */
  @NonNull
  public final LinearLayout seatChoiceSchemeRouteInfoContainer;

  private WizardBusBusDetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView seatChoiceSchemeRouteDrop,
      @NonNull EllipsizingTextView seatChoiceSchemeRouteInfo,
      @NonNull LinearLayout seatChoiceSchemeRouteInfoContainer) {
    this.rootView = rootView;
    this.seatChoiceSchemeRouteDrop = seatChoiceSchemeRouteDrop;
    this.seatChoiceSchemeRouteInfo = seatChoiceSchemeRouteInfo;
    this.seatChoiceSchemeRouteInfoContainer = seatChoiceSchemeRouteInfoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardBusBusDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardBusBusDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below when requested, and then
    // the parent must not be null.
    View root = inflater.inflate(R.layout.wizard_bus_bus_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardBusBusDetailInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order of the checks decides which id the message names: if both children are missing, it
    // names seat_choice_scheme_route_drop.
    missingId: {
      id = R.id.seat_choice_scheme_route_drop;
      ImageView seatChoiceSchemeRouteDrop = ViewBindings.findChildViewById(rootView, id);
      if (seatChoiceSchemeRouteDrop == null) {
        break missingId;
      }

      id = R.id.seat_choice_scheme_route_info;
      EllipsizingTextView seatChoiceSchemeRouteInfo = ViewBindings.findChildViewById(rootView, id);
      if (seatChoiceSchemeRouteInfo == null) {
        break missingId;
      }

      // There is no lookup and no null check here. The cast throws ClassCastException if the root
      // is not a LinearLayout, and the same root is cast again for rootView.
      LinearLayout seatChoiceSchemeRouteInfoContainer = (LinearLayout) rootView;

      return new WizardBusBusDetailInfoBinding((LinearLayout) rootView, seatChoiceSchemeRouteDrop,
          seatChoiceSchemeRouteInfo, seatChoiceSchemeRouteInfoContainer);
    }
    // Reached only through a break, with id holding the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
