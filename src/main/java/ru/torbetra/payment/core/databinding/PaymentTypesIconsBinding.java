/*
 * Binds a row of six payment-scheme logo ImageViews inside a LinearLayout so callers can show or
 * hide each logo directly. inflate builds the layout and always passes it to bind; bind checks the
 * six children in declaration order, stops at the first one absent, and otherwise returns a
 * binding whose llPaymentTypes and root are the same object.
 */
package ru.torbetra.payment.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.payment.core.R;

public final class PaymentTypesIconsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGpayPaymentLogo;

  @NonNull
  public final ImageView ivMaestroPaymentLogo;

  @NonNull
  public final ImageView ivMastercardPaymentLogo;

  @NonNull
  public final ImageView ivMirPaymentLogo;

  @NonNull
  public final ImageView ivVisaElectronPaymentLogo;

  @NonNull
  public final ImageView ivVisaPaymentLogo;

  /**
   * Holds the same LinearLayout as rootView, since bind casts the root for both; changes made
   * through either reference affect one view.
   */
  @NonNull
  public final LinearLayout llPaymentTypes;

  private PaymentTypesIconsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGpayPaymentLogo, @NonNull ImageView ivMaestroPaymentLogo,
      @NonNull ImageView ivMastercardPaymentLogo, @NonNull ImageView ivMirPaymentLogo,
      @NonNull ImageView ivVisaElectronPaymentLogo, @NonNull ImageView ivVisaPaymentLogo,
      @NonNull LinearLayout llPaymentTypes) {
    this.rootView = rootView;
    this.ivGpayPaymentLogo = ivGpayPaymentLogo;
    this.ivMaestroPaymentLogo = ivMaestroPaymentLogo;
    this.ivMastercardPaymentLogo = ivMastercardPaymentLogo;
    this.ivMirPaymentLogo = ivMirPaymentLogo;
    this.ivVisaElectronPaymentLogo = ivVisaElectronPaymentLogo;
    this.ivVisaPaymentLogo = ivVisaPaymentLogo;
    this.llPaymentTypes = llPaymentTypes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentTypesIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentTypesIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added with addView after inflation, so a null parent
    // then throws; with false the returned view stays detached and the caller must add it.
    View root = inflater.inflate(R.layout.payment_types_icons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentTypesIconsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The checks run in a fixed order, gpay, maestro, mastercard, mir, visa electron, visa, and
      // only the first missing child is reported even if several are absent.
      id = R.id.iv_gpay_payment_logo;
      ImageView ivGpayPaymentLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGpayPaymentLogo == null) {
        break missingId;
      }

      id = R.id.iv_maestro_payment_logo;
      ImageView ivMaestroPaymentLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMaestroPaymentLogo == null) {
        break missingId;
      }

      id = R.id.iv_mastercard_payment_logo;
      ImageView ivMastercardPaymentLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMastercardPaymentLogo == null) {
        break missingId;
      }

      id = R.id.iv_mir_payment_logo;
      ImageView ivMirPaymentLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMirPaymentLogo == null) {
        break missingId;
      }

      id = R.id.iv_visa_electron_payment_logo;
      ImageView ivVisaElectronPaymentLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVisaElectronPaymentLogo == null) {
        break missingId;
      }

      id = R.id.iv_visa_payment_logo;
      ImageView ivVisaPaymentLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVisaPaymentLogo == null) {
        break missingId;
      }

      // No lookup for this one: the root itself plays the part, so it can never be the missing
      // view.
      LinearLayout llPaymentTypes = (LinearLayout) rootView;

      return new PaymentTypesIconsBinding((LinearLayout) rootView, ivGpayPaymentLogo,
          ivMaestroPaymentLogo, ivMastercardPaymentLogo, ivMirPaymentLogo,
          ivVisaElectronPaymentLogo, ivVisaPaymentLogo, llPaymentTypes);
    }
    // If, say, the mir logo is the first absent child, id equals R.id.iv_mir_payment_logo at the
    // break and getResourceName turns it into the package-qualified name shown in the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
