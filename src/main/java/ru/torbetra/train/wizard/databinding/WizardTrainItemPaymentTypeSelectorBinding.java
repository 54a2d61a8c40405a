/*
 * Binds the payment type selector layout, a LinearLayout holding two PaymentTypeView children,
 * vBooking and vFull. inflate loads wizard_train_item_payment_type_selector and hands the root to
 * bind. bind resolves both children before the private constructor runs, so a holder is never
 * built half filled. The holder only keeps references to the PaymentTypeView instances and never
 * configures them.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.train.wizard.R;
import ru.torbetra.train.wizard.ui.main.order.confirmation.PaymentTypeView;

public final class WizardTrainItemPaymentTypeSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PaymentTypeView vBooking;

  @NonNull
  public final PaymentTypeView vFull;

  private WizardTrainItemPaymentTypeSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull PaymentTypeView vBooking, @NonNull PaymentTypeView vFull) {
    this.rootView = rootView;
    this.vBooking = vBooking;
    this.vFull = vFull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainItemPaymentTypeSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainItemPaymentTypeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wizard_train_item_payment_type_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainItemPaymentTypeSelectorBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // Children are checked in a fixed order, vBooking then vFull; if both are absent, the
      // exception names vBooking, because the block exits at the first miss.
      id = R.id.vBooking;
      PaymentTypeView vBooking = ViewBindings.findChildViewById(rootView, id);
      if (vBooking == null) {
        break missingId;
      }

      id = R.id.vFull;
      PaymentTypeView vFull = ViewBindings.findChildViewById(rootView, id);
      if (vFull == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException rather than with
      // the missing-view error.
      return new WizardTrainItemPaymentTypeSelectorBinding((LinearLayout) rootView, vBooking, vFull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
