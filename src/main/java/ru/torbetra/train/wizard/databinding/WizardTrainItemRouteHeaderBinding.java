/*
 * Wraps the wizard_train_item_route_header layout, whose root is an androidx GridLayout and which
 * exposes no child fields. Both inflate overloads end in bind, which checks the root for null and
 * casts it before the private constructor stores it.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.train.wizard.R;

public final class WizardTrainItemRouteHeaderBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  private WizardTrainItemRouteHeaderBinding(@NonNull GridLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainItemRouteHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainItemRouteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wizard_train_item_route_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainItemRouteHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast needs the androidx GridLayout; a root of the framework class
    // android.widget.GridLayout is a different type and throws ClassCastException.
    return new WizardTrainItemRouteHeaderBinding((GridLayout) rootView);
  }
}
