/*
 * Wraps a layout whose root FrameLayout is itself the only exposed view, ftcContainer, so bind
 * only checks and casts the root and needs no child lookups.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.train.wizard.R;

public final class WizardTrainFragmentTabContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout ftcContainer;

  private WizardTrainFragmentTabContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout ftcContainer) {
    this.rootView = rootView;
    this.ftcContainer = ftcContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainFragmentTabContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainFragmentTabContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wizard_train_fragment_tab_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainFragmentTabContainerBinding bind(@NonNull View rootView) {
    // An explicit check despite the NonNull annotation, so a null root fails here with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container and the root are the same object; a root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout ftcContainer = (FrameLayout) rootView;

    return new WizardTrainFragmentTabContainerBinding((FrameLayout) rootView, ftcContainer);
  }
}
