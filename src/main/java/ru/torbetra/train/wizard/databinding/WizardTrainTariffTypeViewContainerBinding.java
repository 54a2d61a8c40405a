/*
 * View binding for wizard_train_tariff_type_view_container.xml: the tariff choice screen: toolbar, order header and the two tariff cards.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.torbetra.design.core.TutuToolbar;
import ru.torbetra.train.wizard.R;

/**
 * Binds the tariff choice screen: its toolbar, the order parameters header, a scroll view, a
 * bottom shadow view and two tariff cards. bind looks up each id in field order and, for the
 * header and the two cards, passes the found view to that part's own bind, so the result nests
 * child bindings. A missing top-level id throws NullPointerException naming it, and a card missing
 * an inner view throws from the card's bind, so a bind that returns has found every top-level view
 * and both cards' inner views.
 */
public final class WizardTrainTariffTypeViewContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, built by passing the view with id fss_new_order_params_view to
   * WizardTrainLayoutNewOrderParamsInfoBinding.bind.
   */
  @NonNull
  public final WizardTrainLayoutNewOrderParamsInfoBinding fssNewOrderParamsView;

  @NonNull
  public final TutuToolbar fssToolbar;

  @NonNull
  public final NestedScrollView nsvRefundableNestedScrollView;

  /**
   * Both card fields share one binding type; each resolves its six views under its own card root,
   * so the same inner ids in both cards do not clash.
   */
  @NonNull
  public final WizardTrainTariffTypeViewBinding ttvNonRefundableCard;

  @NonNull
  public final WizardTrainTariffTypeViewBinding ttvRefundableCard;

  @NonNull
  public final View vRefundableBottomShadow;

  private WizardTrainTariffTypeViewContainerBinding(@NonNull LinearLayout rootView, @NonNull WizardTrainLayoutNewOrderParamsInfoBinding fssNewOrderParamsView, @NonNull TutuToolbar fssToolbar, @NonNull NestedScrollView nsvRefundableNestedScrollView, @NonNull WizardTrainTariffTypeViewBinding ttvNonRefundableCard, @NonNull WizardTrainTariffTypeViewBinding ttvRefundableCard, @NonNull View vRefundableBottomShadow) {
    this.rootView = rootView;
    this.fssNewOrderParamsView = fssNewOrderParamsView;
    this.fssToolbar = fssToolbar;
    this.nsvRefundableNestedScrollView = nsvRefundableNestedScrollView;
    this.ttvNonRefundableCard = ttvNonRefundableCard;
    this.ttvRefundableCard = ttvRefundableCard;
    this.vRefundableBottomShadow = vRefundableBottomShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainTariffTypeViewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainTariffTypeViewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wizard_train_tariff_type_view_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainTariffTypeViewContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fss_new_order_params_view;
      View fssNewOrderParamsView_ = ViewBindings.findChildViewById(rootView, id);
      if (fssNewOrderParamsView_ == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws is raised
      // before a later id of this screen is checked.
      WizardTrainLayoutNewOrderParamsInfoBinding fssNewOrderParamsView = WizardTrainLayoutNewOrderParamsInfoBinding.bind(fssNewOrderParamsView_);
      id = R.id.fss_toolbar;
      TutuToolbar fssToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fssToolbar == null) {
        break missingId;
      }
      id = R.id.nsv_refundable_nestedScrollView;
      NestedScrollView nsvRefundableNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nsvRefundableNestedScrollView == null) {
        break missingId;
      }
      id = R.id.ttv_non_refundable_card;
      View ttvNonRefundableCard_ = ViewBindings.findChildViewById(rootView, id);
      if (ttvNonRefundableCard_ == null) {
        break missingId;
      }
      // WizardTrainTariffTypeViewBinding.bind throws its own NullPointerException, naming the
      // inner id, if this card lacks any of its six views; that exception leaves this method
      // directly instead of reaching the missingId handler below.
      WizardTrainTariffTypeViewBinding ttvNonRefundableCard = WizardTrainTariffTypeViewBinding.bind(ttvNonRefundableCard_);
      id = R.id.ttv_refundable_card;
      View ttvRefundableCard_ = ViewBindings.findChildViewById(rootView, id);
      if (ttvRefundableCard_ == null) {
        break missingId;
      }
      WizardTrainTariffTypeViewBinding ttvRefundableCard = WizardTrainTariffTypeViewBinding.bind(ttvRefundableCard_);
      id = R.id.v_refundable_bottom_shadow;
      View vRefundableBottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (vRefundableBottomShadow == null) {
        break missingId;
      }
      return new WizardTrainTariffTypeViewContainerBinding((LinearLayout) rootView, fssNewOrderParamsView, fssToolbar, nsvRefundableNestedScrollView, ttvNonRefundableCard, ttvRefundableCard, vRefundableBottomShadow);
    }
    // Reached only by a break; getResourceName turns the stored int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
