/*
 * Wraps the seat line view layout, keeping only its LinearLayout root because no child views are
 * bound. inflate builds R.layout.wizard_bus_bus_seat_line_view_layout and passes the root to bind.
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

public final class WizardBusBusSeatLineViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WizardBusBusSeatLineViewLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardBusBusSeatLineViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardBusBusSeatLineViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.wizard_bus_bus_seat_line_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardBusBusSeatLineViewLayoutBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so a null root is rejected here with a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for a root that is not a LinearLayout.
    return new WizardBusBusSeatLineViewLayoutBinding((LinearLayout) rootView);
  }
}
