/*
 * Holds direct references to the radio button and the title, description and price text views of
 * the wizard_train_item_payment_type layout, whose root is a ConstraintLayout. Both inflate
 * overloads load that layout and pass its root to bind. bind looks up each required child once,
 * then calls the private constructor. So every holder has all four children set. A missing child
 * stops construction with a NullPointerException that names the first absent id.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.train.wizard.R;

public final class WizardTrainItemPaymentTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton rbSelector;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private WizardTrainItemPaymentTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton rbSelector, @NonNull TextView tvDescription,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rbSelector = rbSelector;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainItemPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainItemPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root takes layout params from that
    // parent, and attaching is then done by hand; this way bind always receives the inflated root
    // itself and never the parent.
    View root = inflater.inflate(R.layout.wizard_train_item_payment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainItemPaymentTypeBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.rbSelector;
      AppCompatRadioButton rbSelector = ViewBindings.findChildViewById(rootView, id);
      if (rbSelector == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all four children were found.
      return new WizardTrainItemPaymentTypeBinding((ConstraintLayout) rootView, rbSelector,
          tvDescription, tvPrice, tvTitle);
    }
    // Reached only through a break; for example, if rbSelector is found but tvDescription is not,
    // id is R.id.tvDescription and the message ends with that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
