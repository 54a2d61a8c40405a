/*
 * View binding for wizard_train_tariff_type_view.xml: one tariff card (refundable or not) with its price and selection mark.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.train.wizard.R;

/**
 * Binds one tariff card: a container, a radio button for the selection, and title, description,
 * price and economy price texts. bind resolves all six views under the given root and either
 * returns them together or throws naming the first one missing, so code holding the binding can
 * set texts and check state without null checks. The tariff screen binding uses this type for each
 * of its two cards, each bound to its own card root.
 */
public final class WizardTrainTariffTypeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cardConstraintContainer;

  /**
   * The selection mark; nothing in this class ties it to other cards, so keeping only one card
   * selected is left to the code holding the bindings.
   */
  @NonNull
  public final RadioButton rbSelectTariff;

  @NonNull
  public final TextView tvTariffDescription;

  @NonNull
  public final TextView tvTariffEconomyPrice;

  @NonNull
  public final TextView tvTariffPrice;

  @NonNull
  public final TextView tvTariffTitle;

  private WizardTrainTariffTypeViewBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout cardConstraintContainer, @NonNull RadioButton rbSelectTariff, @NonNull TextView tvTariffDescription, @NonNull TextView tvTariffEconomyPrice, @NonNull TextView tvTariffPrice, @NonNull TextView tvTariffTitle) {
    this.rootView = rootView;
    this.cardConstraintContainer = cardConstraintContainer;
    this.rbSelectTariff = rbSelectTariff;
    this.tvTariffDescription = tvTariffDescription;
    this.tvTariffEconomyPrice = tvTariffEconomyPrice;
    this.tvTariffPrice = tvTariffPrice;
    this.tvTariffTitle = tvTariffTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainTariffTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainTariffTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the view is added to parent here, so a null parent then fails; with
    // false the caller attaches getRoot() itself.
    View root = inflater.inflate(R.layout.wizard_train_tariff_type_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainTariffTypeViewBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in field order, container first and title last. id is set before each
    // search, so a break leaves it naming the missing view: a card without tv_tariff_price passes
    // four checks, stops at the fifth and reports that id.
    missingId: {
      id = R.id.card_constraint_container;
      ConstraintLayout cardConstraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardConstraintContainer == null) {
        break missingId;
      }

      id = R.id.rb_select_tariff;
      RadioButton rbSelectTariff = ViewBindings.findChildViewById(rootView, id);
      if (rbSelectTariff == null) {
        break missingId;
      }

      id = R.id.tv_tariff_description;
      TextView tvTariffDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTariffDescription == null) {
        break missingId;
      }

      id = R.id.tv_tariff_economy_price;
      TextView tvTariffEconomyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTariffEconomyPrice == null) {
        break missingId;
      }

      id = R.id.tv_tariff_price;
      TextView tvTariffPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTariffPrice == null) {
        break missingId;
      }

      id = R.id.tv_tariff_title;
      TextView tvTariffTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTariffTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the card layout's root is of
      // another type.
      return new WizardTrainTariffTypeViewBinding((LinearLayout) rootView, cardConstraintContainer, rbSelectTariff, tvTariffDescription, tvTariffEconomyPrice, tvTariffPrice, tvTariffTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
