/*
 * Wraps the bus scheme header layout, which has no required child views; bind keeps only the
 * LinearLayout root for getRoot. inflate builds R.layout.wizard_bus_bus_scheme_header first.
 */
package ru.torbetra.bus.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.bus.wizard.R;

public final class WizardBusBusSchemeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WizardBusBusSchemeHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardBusBusSchemeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardBusBusSchemeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wizard_bus_bus_scheme_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardBusBusSchemeHeaderBinding bind(@NonNull View rootView) {
    // Annotations don't stop a null at run time, so this check throws an early
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any LinearLayout is accepted because no ids are checked; any other view type throws
    // ClassCastException.
    return new WizardBusBusSchemeHeaderBinding((LinearLayout) rootView);
  }
}
