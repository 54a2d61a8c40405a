/*
 * Binds the bus grid footer layout, whose LinearLayout root holds one required TextView,
 * bus_scheme_seat_pick_info. inflate builds R.layout.wizard_bus_bus_grid_footer and defers to
 * bind. bind looks up that child and then either wraps the root and child or throws.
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

public final class WizardBusBusGridFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the same id as the TextView in the scheme footer binding. Each binding looks it up
   * only under its own root, so the two do not clash.
   */
  @NonNull
  public final TextView busSchemeSeatPickInfo;

  private WizardBusBusGridFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView busSchemeSeatPickInfo) {
    this.rootView = rootView;
    this.busSchemeSeatPickInfo = busSchemeSeatPickInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardBusBusGridFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardBusBusGridFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the method returns the footer root; with attachToParent true,
    // the parent must not be null.
    View root = inflater.inflate(R.layout.wizard_bus_bus_grid_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardBusBusGridFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bus_scheme_seat_pick_info;
      TextView busSchemeSeatPickInfo = ViewBindings.findChildViewById(rootView, id);
      if (busSchemeSeatPickInfo == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException after the child lookup succeeds.
      return new WizardBusBusGridFooterBinding((LinearLayout) rootView, busSchemeSeatPickInfo);
    }
    // Reached only when the single lookup fails, so the message always names
    // bus_scheme_seat_pick_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
