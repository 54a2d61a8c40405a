/*
 * Wraps the wizard_train_item_route_footer layout, keeping its root as a plain View with no typed
 * children, so the holder only hands back that root. inflate loads the layout and passes it to
 * bind, which checks it for null and wraps it.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.train.wizard.R;

public final class WizardTrainItemRouteFooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private WizardTrainItemRouteFooterBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainItemRouteFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainItemRouteFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wizard_train_item_route_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainItemRouteFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No cast is needed because the root is stored as View, so any root type is accepted here.
    return new WizardTrainItemRouteFooterBinding(rootView);
  }
}
