/*
 * Binds the bus scheme footer layout: a BusSchemeLine and a TextView under a LinearLayout root.
 * inflate builds R.layout.wizard_bus_bus_scheme_footer and passes the root to bind. bind finds
 * both children in a fixed order and constructs the binding only when both exist.
 */
package ru.torbetra.bus.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.bus.wizard.R;
import ru.torbetra.bus.wizard.presentation.core.view.widget.BusSchemeLine;

public final class WizardBusBusSchemeFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BusSchemeLine busSchemeLine;

  /**
   * Shares its id with the field of the grid footer binding; lookups stay under this root, so each
   * layout binds its own view.
   */
  @NonNull
  public final TextView busSchemeSeatPickInfo;

  private WizardBusBusSchemeFooterBinding(@NonNull LinearLayout rootView,
      @NonNull BusSchemeLine busSchemeLine, @NonNull TextView busSchemeSeatPickInfo) {
    this.rootView = rootView;
    this.busSchemeLine = busSchemeLine;
    this.busSchemeSeatPickInfo = busSchemeSeatPickInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardBusBusSchemeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardBusBusSchemeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the returned root is the footer itself; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.wizard_bus_bus_scheme_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardBusBusSchemeFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The line is checked before the text. If both are missing the message names only
    // bus_scheme_line, and the second gap shows up only once the first is filled.
    missingId: {
      id = R.id.bus_scheme_line;
      BusSchemeLine busSchemeLine = ViewBindings.findChildViewById(rootView, id);
      if (busSchemeLine == null) {
        break missingId;
      }

      id = R.id.bus_scheme_seat_pick_info;
      TextView busSchemeSeatPickInfo = ViewBindings.findChildViewById(rootView, id);
      if (busSchemeSeatPickInfo == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type is reported as ClassCastException only
      // after both children were found.
      return new WizardBusBusSchemeFooterBinding((LinearLayout) rootView, busSchemeLine,
          busSchemeSeatPickInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
