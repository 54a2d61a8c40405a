/*
 * Binds the wizard_train_fragment_order_confirmation layout, rooted in a LinearLayout, to
 * twenty-one typed child references covering text fields, custom views, two ComposeView slots and
 * a scroll container. inflate turns the layout into views and always ends in bind, the only place
 * instances are made. bind checks every id in a fixed order and either returns a fully populated
 * holder or throws for the first id it cannot find. The holder keeps no state beyond these final
 * references, and none of its fields can be null once construction succeeds.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.core.ProgressButton;
import ru.torbetra.design.core.TutuToolbar;
import ru.torbetra.promo_code.TutuPromoCodeView;
import ru.torbetra.train.wizard.R;
import ru.torbetra.train.wizard.ui.TutuPricesView;
import ru.torbetra.train.wizard.ui.main.common.KeyboardFeaturedFrameLayout;
import ru.torbetra.train.wizard.ui.main.order.confirmation.OrderConfirmation;
import ru.torbetra.train.wizard.ui.main.order.confirmation.PaymentTypeSelectorView;

public final class WizardTrainFragmentOrderConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView bottomBduiBanner;

  @NonNull
  public final ProgressButton focBlueButton;

  @NonNull
  public final TextView focCanPrintWarning;

  /**
   * The warning text and its CardView container are bound separately and both are required.
   * Setting either one's visibility to gone does not remove the need for its id in the layout.
   */
  @NonNull
  public final CardView focCanPrintWarningContainer;

  @NonNull
  public final TextView focContactMail;

  @NonNull
  public final TextView focContactName;

  @NonNull
  public final TextView focContactPhone;

  @NonNull
  public final TextView focContactSurname;

  @NonNull
  public final LinearLayout focPassengerContainer;

  @NonNull
  public final PaymentTypeSelectorView focPaymentTypeSelector;

  @NonNull
  public final TextView focTicketsSummary;

  @NonNull
  public final TutuToolbar focToolbar;

  @NonNull
  public final KeyboardFeaturedFrameLayout keyboardFrameLayoutConfirmation;

  @NonNull
  public final OrderConfirmation orderConfirmationOne;

  @NonNull
  public final OrderConfirmation orderConfirmationTwo;

  @NonNull
  public final ComposeView topBduiBanner;

  @NonNull
  public final TutuPricesView trainConfirmationPricesView;

  @NonNull
  public final ScrollView trainOrderConfirmationScrollView;

  @NonNull
  public final TutuPromoCodeView trainPromocodeView;

  @NonNull
  public final TextView tvOrderConfirmationLabel;

  @NonNull
  public final TextView tvOrderConfirmationTransferDivider;

  /**
   * Takes the views in the same alphabetical-by-name order in which bind finds them. Its only
   * caller is bind, which never passes null.
   */
  private WizardTrainFragmentOrderConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView bottomBduiBanner, @NonNull ProgressButton focBlueButton,
      @NonNull TextView focCanPrintWarning, @NonNull CardView focCanPrintWarningContainer,
      @NonNull TextView focContactMail, @NonNull TextView focContactName,
      @NonNull TextView focContactPhone, @NonNull TextView focContactSurname,
      @NonNull LinearLayout focPassengerContainer,
      @NonNull PaymentTypeSelectorView focPaymentTypeSelector, @NonNull TextView focTicketsSummary,
      @NonNull TutuToolbar focToolbar,
      @NonNull KeyboardFeaturedFrameLayout keyboardFrameLayoutConfirmation,
      @NonNull OrderConfirmation orderConfirmationOne,
      @NonNull OrderConfirmation orderConfirmationTwo, @NonNull ComposeView topBduiBanner,
      @NonNull TutuPricesView trainConfirmationPricesView,
      @NonNull ScrollView trainOrderConfirmationScrollView,
      @NonNull TutuPromoCodeView trainPromocodeView, @NonNull TextView tvOrderConfirmationLabel,
      @NonNull TextView tvOrderConfirmationTransferDivider) {
    this.rootView = rootView;
    this.bottomBduiBanner = bottomBduiBanner;
    this.focBlueButton = focBlueButton;
    this.focCanPrintWarning = focCanPrintWarning;
    this.focCanPrintWarningContainer = focCanPrintWarningContainer;
    this.focContactMail = focContactMail;
    this.focContactName = focContactName;
    this.focContactPhone = focContactPhone;
    this.focContactSurname = focContactSurname;
    this.focPassengerContainer = focPassengerContainer;
    this.focPaymentTypeSelector = focPaymentTypeSelector;
    this.focTicketsSummary = focTicketsSummary;
    this.focToolbar = focToolbar;
    this.keyboardFrameLayoutConfirmation = keyboardFrameLayoutConfirmation;
    this.orderConfirmationOne = orderConfirmationOne;
    this.orderConfirmationTwo = orderConfirmationTwo;
    this.topBduiBanner = topBduiBanner;
    this.trainConfirmationPricesView = trainConfirmationPricesView;
    this.trainOrderConfirmationScrollView = trainOrderConfirmationScrollView;
    this.trainPromocodeView = trainPromocodeView;
    this.tvOrderConfirmationLabel = tvOrderConfirmationLabel;
    this.tvOrderConfirmationTransferDivider = tvOrderConfirmationTransferDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind was given, not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static WizardTrainFragmentOrderConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainFragmentOrderConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater never attaches the view and the parent only
    // supplies layout params. When attachment is asked for, addView below does it, and that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.wizard_train_fragment_order_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainFragmentOrderConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Every null lookup jumps past the return to the throw. The block never completes normally.
    missingId: {
      // Lookups run alphabetically by id name, so when several views are absent the one reported
      // is the first here. For example, bottom_bdui_banner is reported before foc_blue_button,
      // whatever their layout positions.
      id = R.id.bottom_bdui_banner;
      ComposeView bottomBduiBanner = ViewBindings.findChildViewById(rootView, id);
      if (bottomBduiBanner == null) {
        break missingId;
      }

      id = R.id.foc_blue_button;
      ProgressButton focBlueButton = ViewBindings.findChildViewById(rootView, id);
      if (focBlueButton == null) {
        break missingId;
      }

      id = R.id.foc_can_print_warning;
      TextView focCanPrintWarning = ViewBindings.findChildViewById(rootView, id);
      if (focCanPrintWarning == null) {
        break missingId;
      }

      id = R.id.foc_can_print_warning_container;
      CardView focCanPrintWarningContainer = ViewBindings.findChildViewById(rootView, id);
      if (focCanPrintWarningContainer == null) {
        break missingId;
      }

      id = R.id.foc_contact_mail;
      TextView focContactMail = ViewBindings.findChildViewById(rootView, id);
      if (focContactMail == null) {
        break missingId;
      }

      id = R.id.foc_contact_name;
      TextView focContactName = ViewBindings.findChildViewById(rootView, id);
      if (focContactName == null) {
        break missingId;
      }

      id = R.id.foc_contact_phone;
      TextView focContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (focContactPhone == null) {
        break missingId;
      }

      id = R.id.foc_contact_surname;
      TextView focContactSurname = ViewBindings.findChildViewById(rootView, id);
      if (focContactSurname == null) {
        break missingId;
      }

      id = R.id.foc_passenger_container;
      LinearLayout focPassengerContainer = ViewBindings.findChildViewById(rootView, id);
      if (focPassengerContainer == null) {
        break missingId;
      }

      id = R.id.foc_payment_type_selector;
      // PaymentTypeSelectorView, like the other custom types, is checked only by the cast on
      // assignment. A view of another class under this id throws ClassCastException, not the
      // missing-view error.
      PaymentTypeSelectorView focPaymentTypeSelector = ViewBindings.findChildViewById(rootView, id);
      if (focPaymentTypeSelector == null) {
        break missingId;
      }

      id = R.id.foc_tickets_summary;
      TextView focTicketsSummary = ViewBindings.findChildViewById(rootView, id);
      if (focTicketsSummary == null) {
        break missingId;
      }

      id = R.id.foc_toolbar;
      TutuToolbar focToolbar = ViewBindings.findChildViewById(rootView, id);
      if (focToolbar == null) {
        break missingId;
      }

      id = R.id.keyboard_frame_layout_confirmation;
      KeyboardFeaturedFrameLayout keyboardFrameLayoutConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (keyboardFrameLayoutConfirmation == null) {
        break missingId;
      }

      id = R.id.order_confirmation_one;
      // findChildViewById searches below rootView for each id, so both OrderConfirmation views
      // must sit somewhere inside this root, at any depth.
      OrderConfirmation orderConfirmationOne = ViewBindings.findChildViewById(rootView, id);
      if (orderConfirmationOne == null) {
        break missingId;
      }

      id = R.id.order_confirmation_two;
      OrderConfirmation orderConfirmationTwo = ViewBindings.findChildViewById(rootView, id);
      if (orderConfirmationTwo == null) {
        break missingId;
      }

      id = R.id.top_bdui_banner;
      ComposeView topBduiBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBduiBanner == null) {
        break missingId;
      }

      id = R.id.train_confirmation_prices_view;
      TutuPricesView trainConfirmationPricesView = ViewBindings.findChildViewById(rootView, id);
      if (trainConfirmationPricesView == null) {
        break missingId;
      }

      id = R.id.train_order_confirmation_scroll_view;
      ScrollView trainOrderConfirmationScrollView = ViewBindings.findChildViewById(rootView, id);
      if (trainOrderConfirmationScrollView == null) {
        break missingId;
      }

      id = R.id.train_promocode_view;
      TutuPromoCodeView trainPromocodeView = ViewBindings.findChildViewById(rootView, id);
      if (trainPromocodeView == null) {
        break missingId;
      }

      id = R.id.tv_order_confirmation_label;
      TextView tvOrderConfirmationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderConfirmationLabel == null) {
        break missingId;
      }

      id = R.id.tv_order_confirmation_transfer_divider;
      TextView tvOrderConfirmationTransferDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderConfirmationTransferDivider == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all twenty-one lookups, so a layout whose root changed
      // type fails here only when every child is still present.
      return new WizardTrainFragmentOrderConfirmationBinding((LinearLayout) rootView,
          bottomBduiBanner, focBlueButton, focCanPrintWarning, focCanPrintWarningContainer,
          focContactMail, focContactName, focContactPhone, focContactSurname, focPassengerContainer,
          focPaymentTypeSelector, focTicketsSummary, focToolbar, keyboardFrameLayoutConfirmation,
          orderConfirmationOne, orderConfirmationTwo, topBduiBanner, trainConfirmationPricesView,
          trainOrderConfirmationScrollView, trainPromocodeView, tvOrderConfirmationLabel,
          tvOrderConfirmationTransferDivider);
    }
    // getResourceName gives package:type/entry text, so a missing
    // tv_order_confirmation_transfer_divider yields a message ending in
    // id/tv_order_confirmation_transfer_divider. The resources come from rootView's own context.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here signals a layout that lacks a required view, not a null
    // argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
