/*
 * Binds the view_payment_types layout, exposing a ProgressButton and the included Google Pay
 * button as a nested BuyWithGooglepayButtonBinding. inflate creates the view detached and attaches
 * it only on request. bind then looks up the children in order, stops at the first missing one and
 * names it in a NullPointerException.
 */
package ru.torbetra.train.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.ProgressButton;
import ru.torbetra.train.payment.R;

/**
 * A view binding class for the layout file {@code view_payment_types.xml}.
 */
public final class ViewPaymentTypesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressButton fiBlueButton;

  /**
   * A nested binding rather than a raw view, so callers reach the included layout's root through
   * googlePayButton.getRoot().
   */
  @NonNull
  public final BuyWithGooglepayButtonBinding googlePayButton;

  private ViewPaymentTypesBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressButton fiBlueButton,
      @NonNull BuyWithGooglepayButtonBinding googlePayButton) {
    this.rootView = rootView;

    this.fiBlueButton = fiBlueButton;
    this.googlePayButton = googlePayButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_payment_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentTypesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    // id is reassigned before every lookup, so after a break it holds the first id not found, e.g.
    // if fi_blue_button is missing, googlePayButton is not searched at all.
    missingId: {
      id = R.id.fi_blue_button;
      ProgressButton fiBlueButton = ViewBindings.findChildViewById(rootView, id);
      if (fiBlueButton == null) {
        break missingId;
      }

      id = R.id.googlePayButton;
      // Found as a plain View because it is the root of an included layout, and its concrete type
      // is only checked when the nested bind casts it to FrameLayout.
      View googlePayButton = ViewBindings.findChildViewById(rootView, id);
      if (googlePayButton == null) {
        break missingId;
      }
      BuyWithGooglepayButtonBinding binding_googlePayButton = BuyWithGooglepayButtonBinding.bind(googlePayButton);

      return new ViewPaymentTypesBinding((LinearLayout) rootView, fiBlueButton,
          binding_googlePayButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
