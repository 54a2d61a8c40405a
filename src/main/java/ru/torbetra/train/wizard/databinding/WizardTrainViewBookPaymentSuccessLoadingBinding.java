/*
 * View binding for wizard_train_view_book_payment_success_loading.xml: the block shown while the booking payment result loads.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.train.wizard.R;

/**
 * Wraps the payment result loading layout, exposing the root ConstraintLayout both through getRoot
 * and as clBookSuccessRoot. bind does no id lookups, so it can fail only when the root is not a
 * ConstraintLayout.
 */
public final class WizardTrainViewBookPaymentSuccessLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, not to a child view.
   */
  @NonNull
  public final ConstraintLayout clBookSuccessRoot;

  private WizardTrainViewBookPaymentSuccessLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBookSuccessRoot) {
    this.rootView = rootView;
    this.clBookSuccessRoot = clBookSuccessRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainViewBookPaymentSuccessLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainViewBookPaymentSuccessLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the addView call below fails.
    View root = inflater.inflate(R.layout.wizard_train_view_book_payment_success_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainViewBookPaymentSuccessLoadingBinding bind(@NonNull View rootView) {
    // The field takes the root itself; this cast and the one below act on the same object, so a
    // root of the wrong type throws here first.
    ConstraintLayout clBookSuccessRoot = (ConstraintLayout) rootView;

    return new WizardTrainViewBookPaymentSuccessLoadingBinding((ConstraintLayout) rootView, clBookSuccessRoot);
  }
}
