/*
 * Binds the bus grid line layout, keeping the LinearLayout root and its one BusGridLine child,
 * found by bus_grid_line. inflate builds R.layout.wizard_bus_bus_grid_line and hands the root to
 * bind, which throws if the child is absent.
 */
package ru.torbetra.bus.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.bus.wizard.R;
import ru.torbetra.bus.wizard.presentation.core.view.widget.BusGridLine;

public final class WizardBusBusGridLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null once constructed, because bind won't build the binding without it.
   */
  @NonNull
  public final BusGridLine busGridLine;

  private WizardBusBusGridLineBinding(@NonNull LinearLayout rootView,
      @NonNull BusGridLine busGridLine) {
    this.rootView = rootView;
    this.busGridLine = busGridLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardBusBusGridLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardBusBusGridLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true the root is added
    // afterwards, and the parent must not be null.
    View root = inflater.inflate(R.layout.wizard_bus_bus_grid_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardBusBusGridLineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bus_grid_line;
      // The result is assigned to a BusGridLine, so a view with this id of another type fails with
      // ClassCastException instead of the missing-view message.
      BusGridLine busGridLine = ViewBindings.findChildViewById(rootView, id);
      if (busGridLine == null) {
        break missingId;
      }

      return new WizardBusBusGridLineBinding((LinearLayout) rootView, busGridLine);
    }
    // There is only one lookup, so id here is always bus_grid_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
