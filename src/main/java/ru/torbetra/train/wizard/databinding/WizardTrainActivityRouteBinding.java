/*
 * Binds the wizard_train_activity_route layout, whose root is itself a FragmentContainerView.
 * There are no children to look up: bind checks the root for null, casts it, and stores it both as
 * the root and as fcvRoute.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.train.wizard.R;

public final class WizardTrainActivityRouteBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fcvRoute;

  private WizardTrainActivityRouteBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fcvRoute) {
    this.rootView = rootView;
    this.fcvRoute = fcvRoute;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainActivityRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainActivityRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wizard_train_activity_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainActivityRouteBinding bind(@NonNull View rootView) {
    // With no IDs to search, this check and the cast below are the only ways bind can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // fcvRoute and getRoot() refer to the same view; a root of any other type throws
    // ClassCastException.
    FragmentContainerView fcvRoute = (FragmentContainerView) rootView;

    return new WizardTrainActivityRouteBinding((FragmentContainerView) rootView, fcvRoute);
  }
}
