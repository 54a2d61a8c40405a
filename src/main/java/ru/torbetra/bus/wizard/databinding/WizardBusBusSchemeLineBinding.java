/*
 * Binds the bus scheme line layout, holding the LinearLayout root and the BusSchemeLine child with
 * id bus_scheme_line. inflate builds R.layout.wizard_bus_bus_scheme_line and passes the root to
 * bind, which throws when the child is missing.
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
import ru.torbetra.bus.wizard.presentation.core.view.widget.BusSchemeLine;

public final class WizardBusBusSchemeLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once by the private constructor, and bind makes sure it is not null.
   */
  @NonNull
  public final BusSchemeLine busSchemeLine;

  private WizardBusBusSchemeLineBinding(@NonNull LinearLayout rootView,
      @NonNull BusSchemeLine busSchemeLine) {
    this.rootView = rootView;
    this.busSchemeLine = busSchemeLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardBusBusSchemeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardBusBusSchemeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attachToParent true the root is added below, and the
    // parent must not be null.
    View root = inflater.inflate(R.layout.wizard_bus_bus_scheme_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardBusBusSchemeLineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bus_scheme_line;
      // Only views below rootView are searched, so the same id elsewhere in the window is not
      // picked up.
      BusSchemeLine busSchemeLine = ViewBindings.findChildViewById(rootView, id);
      if (busSchemeLine == null) {
        break missingId;
      }

      return new WizardBusBusSchemeLineBinding((LinearLayout) rootView, busSchemeLine);
    }
    // There is only one lookup, so the message always names bus_scheme_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
