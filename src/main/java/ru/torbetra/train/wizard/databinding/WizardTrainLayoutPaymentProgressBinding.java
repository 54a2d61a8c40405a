/*
 * View binding for wizard_train_layout_payment_progress.xml: the progress shown while an order is being paid.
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

/**
 * Wraps the payment progress layout, whose root FrameLayout is the only view it exposes; nothing
 * inside the layout is looked up. Use inflate to build the layout, optionally attached to a
 * parent, or bind to wrap a root that already exists.
 */
public final class WizardTrainLayoutPaymentProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private WizardTrainLayoutPaymentProgressBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainLayoutPaymentProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainLayoutPaymentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it is attached below when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.wizard_train_layout_payment_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainLayoutPaymentProgressBinding bind(@NonNull View rootView) {
    // bind does no id checks, so it can fail only on a root that is not a FrameLayout, which makes
    // this cast throw.
    return new WizardTrainLayoutPaymentProgressBinding((FrameLayout) rootView);
  }
}
