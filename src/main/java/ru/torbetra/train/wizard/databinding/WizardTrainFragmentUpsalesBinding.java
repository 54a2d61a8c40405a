/*
 * Binds the wizard_train_fragment_upsales layout, the only one of these bindings that nests other
 * bindings. inflate creates the tree and passes it to bind, which finds each required child by id
 * in order and throws a NullPointerException naming the first absent one. For two ids it wraps the
 * found view in that view's own binding class instead of keeping the view. The root LinearLayout
 * is exposed twice, privately as rootView through getRoot and publicly as root. ComposeView fields
 * are found and stored the same way as classic views.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.core.upsale.TutuUpsaleView;
import ru.torbetra.design.core.TutuToolbar;
import ru.torbetra.payment.core.databinding.PaymentTypesIconsBinding;
import ru.torbetra.train.payment.gpay.presentation.PaymentTypesViewImpl;
import ru.torbetra.train.wizard.R;
import ru.torbetra.train.wizard.ui.TutuPricesView;

public final class WizardTrainFragmentUpsalesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TutuToolbar fiToolbar;

  @NonNull
  public final TextView focTicketsSummary;

  @NonNull
  public final TutuUpsaleView insuranceUpsaleView;

  @NonNull
  public final TutuUpsaleView moneyBackUpsaleView;

  @NonNull
  public final ComposeView newPaymentMethodsBlock;

  @NonNull
  public final LinearLayout oldPaymentMethodsBlock;

  /**
   * Holds a binding built over the view found at payment_types, not the view itself.
   */
  @NonNull
  public final PaymentTypesIconsBinding paymentTypes;

  /**
   * The same object as rootView, reachable as a public field as well as through getRoot.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TutuPricesView trainOverallPrice;

  @NonNull
  public final TextView tvOferta;

  @NonNull
  public final TextView tvPaymentTitle;

  @NonNull
  public final ComposeView upsaleBduiBottom;

  @NonNull
  public final ComposeView upsaleBduiMiddle;

  @NonNull
  public final ComposeView upsaleBduiTop;

  /**
   * A nested binding built from the view found at viewOrderPayment.
   */
  @NonNull
  public final WizardTrainLayoutPaymentProgressBinding viewOrderPayment;

  @NonNull
  public final PaymentTypesViewImpl viewPaymentTypes;

  /**
   * Receives the two nested bindings already built, so nothing here can fail once bind reaches it.
   */
  private WizardTrainFragmentUpsalesBinding(@NonNull LinearLayout rootView,
      @NonNull TutuToolbar fiToolbar, @NonNull TextView focTicketsSummary,
      @NonNull TutuUpsaleView insuranceUpsaleView, @NonNull TutuUpsaleView moneyBackUpsaleView,
      @NonNull ComposeView newPaymentMethodsBlock, @NonNull LinearLayout oldPaymentMethodsBlock,
      @NonNull PaymentTypesIconsBinding paymentTypes, @NonNull LinearLayout root,
      @NonNull ScrollView scrollView, @NonNull TutuPricesView trainOverallPrice,
      @NonNull TextView tvOferta, @NonNull TextView tvPaymentTitle,
      @NonNull ComposeView upsaleBduiBottom, @NonNull ComposeView upsaleBduiMiddle,
      @NonNull ComposeView upsaleBduiTop, @NonNull WizardTrainLayoutPaymentProgressBinding viewOrderPayment,
      @NonNull PaymentTypesViewImpl viewPaymentTypes) {
    this.rootView = rootView;
    this.fiToolbar = fiToolbar;
    this.focTicketsSummary = focTicketsSummary;
    this.insuranceUpsaleView = insuranceUpsaleView;
    this.moneyBackUpsaleView = moneyBackUpsaleView;
    this.newPaymentMethodsBlock = newPaymentMethodsBlock;
    this.oldPaymentMethodsBlock = oldPaymentMethodsBlock;
    this.paymentTypes = paymentTypes;
    this.root = root;
    this.scrollView = scrollView;
    this.trainOverallPrice = trainOverallPrice;
    this.tvOferta = tvOferta;
    this.tvPaymentTitle = tvPaymentTitle;
    this.upsaleBduiBottom = upsaleBduiBottom;
    this.upsaleBduiMiddle = upsaleBduiMiddle;
    this.upsaleBduiTop = upsaleBduiTop;
    this.viewOrderPayment = viewOrderPayment;
    this.viewPaymentTypes = viewPaymentTypes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainFragmentUpsalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so parent only shapes layout params; addView attaches the root
   * afterwards when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static WizardTrainFragmentUpsalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wizard_train_fragment_upsales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainFragmentUpsalesBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    // Lookups run in field order, with root handled in between without any lookup, so the first
    // absent view in that order is the one reported.
    missingId: {
      id = R.id.fi_toolbar;
      TutuToolbar fiToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fiToolbar == null) {
        break missingId;
      }

      id = R.id.foc_tickets_summary;
      TextView focTicketsSummary = ViewBindings.findChildViewById(rootView, id);
      if (focTicketsSummary == null) {
        break missingId;
      }

      id = R.id.insuranceUpsaleView;
      TutuUpsaleView insuranceUpsaleView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceUpsaleView == null) {
        break missingId;
      }

      id = R.id.moneyBackUpsaleView;
      TutuUpsaleView moneyBackUpsaleView = ViewBindings.findChildViewById(rootView, id);
      if (moneyBackUpsaleView == null) {
        break missingId;
      }

      id = R.id.newPaymentMethodsBlock;
      ComposeView newPaymentMethodsBlock = ViewBindings.findChildViewById(rootView, id);
      if (newPaymentMethodsBlock == null) {
        break missingId;
      }

      id = R.id.oldPaymentMethodsBlock;
      LinearLayout oldPaymentMethodsBlock = ViewBindings.findChildViewById(rootView, id);
      if (oldPaymentMethodsBlock == null) {
        break missingId;
      }

      id = R.id.payment_types;
      // Looked up as a plain View because the field holds a binding class, not a view class.
      View paymentTypes = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypes == null) {
        break missingId;
      }
      // Hands the inner lookups to the nested binding's bind; this runs only after the outer view
      // was found.
      PaymentTypesIconsBinding binding_paymentTypes = PaymentTypesIconsBinding.bind(paymentTypes);

      // The root is taken by cast, not by lookup, since findChildViewById searches only below
      // rootView; a root of another class fails here with a ClassCastException before the
      // remaining lookups run.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.train_overall_price;
      TutuPricesView trainOverallPrice = ViewBindings.findChildViewById(rootView, id);
      if (trainOverallPrice == null) {
        break missingId;
      }

      id = R.id.tvOferta;
      TextView tvOferta = ViewBindings.findChildViewById(rootView, id);
      if (tvOferta == null) {
        break missingId;
      }

      id = R.id.tv_payment_title;
      TextView tvPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTitle == null) {
        break missingId;
      }

      id = R.id.upsaleBduiBottom;
      ComposeView upsaleBduiBottom = ViewBindings.findChildViewById(rootView, id);
      if (upsaleBduiBottom == null) {
        break missingId;
      }

      id = R.id.upsaleBduiMiddle;
      ComposeView upsaleBduiMiddle = ViewBindings.findChildViewById(rootView, id);
      if (upsaleBduiMiddle == null) {
        break missingId;
      }

      id = R.id.upsaleBduiTop;
      ComposeView upsaleBduiTop = ViewBindings.findChildViewById(rootView, id);
      if (upsaleBduiTop == null) {
        break missingId;
      }

      id = R.id.viewOrderPayment;
      View viewOrderPayment = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderPayment == null) {
        break missingId;
      }
      // Same wrapping as payment_types: the outer view must exist before its binding is built, and
      // the constructor receives the binding, not the view.
      WizardTrainLayoutPaymentProgressBinding binding_viewOrderPayment = WizardTrainLayoutPaymentProgressBinding.bind(viewOrderPayment);

      id = R.id.viewPaymentTypes;
      PaymentTypesViewImpl viewPaymentTypes = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentTypes == null) {
        break missingId;
      }

      // This cast repeats the one that produced root, so root, rootView and getRoot all refer to
      // the same object.
      return new WizardTrainFragmentUpsalesBinding((LinearLayout) rootView, fiToolbar,
          focTicketsSummary, insuranceUpsaleView, moneyBackUpsaleView, newPaymentMethodsBlock,
          oldPaymentMethodsBlock, binding_paymentTypes, root, scrollView, trainOverallPrice,
          tvOferta, tvPaymentTitle, upsaleBduiBottom, upsaleBduiMiddle, upsaleBduiTop,
          binding_viewOrderPayment, viewPaymentTypes);
    }
    // Reached only by a break; the id is turned into its resource name so the message names the
    // view, for example one ending in id/viewPaymentTypes when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
