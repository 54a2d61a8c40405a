/*
 * Wraps the wizard_train_item_route_title layout, whose root is a LinearLayout and which exposes
 * no child views. inflate passes the inflated root to bind, which null-checks and casts it before
 * the private constructor stores it.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.train.wizard.R;

public final class WizardTrainItemRouteTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WizardTrainItemRouteTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainItemRouteTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainItemRouteTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wizard_train_item_route_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainItemRouteTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Casting null would succeed, so this check is what makes a null root fail at once, with the
      // message "rootView".
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new WizardTrainItemRouteTitleBinding((LinearLayout) rootView);
  }
}
