/*
 * Binds a LinearLayout row holding an ImageButton and a ProgressButton so callers reach both
 * without lookups. inflate creates the layout and delegates to bind, which resolves each child by
 * id in a fixed order and either builds the binding or throws naming the first absent id.
 */
package ru.torbetra.payment.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.core.ProgressButton;
import ru.torbetra.payment.core.R;

public final class PaymentButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibGpayPayment;

  @NonNull
  public final ProgressButton pbCardPayment;

  private PaymentButtonsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibGpayPayment,
      @NonNull ProgressButton pbCardPayment) {
    this.rootView = rootView;
    this.ibGpayPayment = ibGpayPayment;
    this.pbCardPayment = pbCardPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here; the single-argument overload passes
    // null and false, so its result is never attached.
    View root = inflater.inflate(R.layout.payment_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentButtonsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ib_gpay_payment;
      ImageButton ibGpayPayment = ViewBindings.findChildViewById(rootView, id);
      if (ibGpayPayment == null) {
        break missingId;
      }

      id = R.id.pb_card_payment;
      ProgressButton pbCardPayment = ViewBindings.findChildViewById(rootView, id);
      if (pbCardPayment == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new PaymentButtonsBinding((LinearLayout) rootView, ibGpayPayment, pbCardPayment);
    }
    // id still holds the value set just before the failed lookup, so if ib_gpay_payment is found
    // but pb_card_payment is not, the message names pb_card_payment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
