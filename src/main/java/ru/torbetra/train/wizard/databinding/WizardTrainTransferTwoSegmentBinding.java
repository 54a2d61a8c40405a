/*
 * View binding for wizard_train_transfer_two_segment.xml: the second leg of a transfer route; its views are looked up by the code that fills it.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.train.wizard.R;

/**
 * Wraps the second-leg transfer layout and exposes only its root RelativeLayout. bind checks no
 * children, so the code that fills the leg finds its views on the root; the class matches the
 * first-leg binding except for the layout it inflates.
 */
public final class WizardTrainTransferTwoSegmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private WizardTrainTransferTwoSegmentBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainTransferTwoSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainTransferTwoSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; the view is attached below solely when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.wizard_train_transfer_two_segment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainTransferTwoSegmentBinding bind(@NonNull View rootView) {
    // A root of any type other than RelativeLayout makes this cast throw; no other check runs.
    return new WizardTrainTransferTwoSegmentBinding((RelativeLayout) rootView);
  }
}
