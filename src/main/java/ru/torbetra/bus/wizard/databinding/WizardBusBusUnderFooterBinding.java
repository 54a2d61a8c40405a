/*
 * Wraps the bus under-footer layout, which binds no children; only the LinearLayout root is held
 * and returned by getRoot. inflate builds R.layout.wizard_bus_bus_under_footer before bind wraps
 * it.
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

public final class WizardBusBusUnderFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WizardBusBusUnderFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardBusBusUnderFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardBusBusUnderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root and not the parent, because any attaching happens by hand below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.wizard_bus_bus_under_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardBusBusUnderFooterBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming rootView, since the annotation
    // alone does not stop it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ids are checked and only the root type matters: a root that is not a LinearLayout throws
    // ClassCastException.
    return new WizardBusBusUnderFooterBinding((LinearLayout) rootView);
  }
}
