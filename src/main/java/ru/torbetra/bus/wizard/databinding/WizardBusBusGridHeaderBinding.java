/*
 * Wraps the bus grid header layout, which binds no child views; only its LinearLayout root is kept
 * and returned by getRoot. inflate builds R.layout.wizard_bus_bus_grid_header and passes the root
 * to bind.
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

public final class WizardBusBusGridHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WizardBusBusGridHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardBusBusGridHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardBusBusGridHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wizard_bus_bus_grid_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardBusBusGridHeaderBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this check throws a
    // NullPointerException naming rootView instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child ids are checked, so any LinearLayout is accepted; any other view type throws
    // ClassCastException.
    return new WizardBusBusGridHeaderBinding((LinearLayout) rootView);
  }
}
