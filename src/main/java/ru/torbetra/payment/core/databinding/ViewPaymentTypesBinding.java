/*
 * Binds a LinearLayout that holds a ProgressButton and an included Google Pay button layout. bind
 * finds the ProgressButton, then finds the included root and passes it to
 * BuyWithGooglepayButtonBinding.bind, so the result nests one binding inside another instead of
 * exposing the included view directly.
 */
package ru.torbetra.payment.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.ProgressButton;
import ru.torbetra.payment.core.R;

public final class ViewPaymentTypesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressButton fiBlueButton;

  /**
   * Nested binding for the included layout; its getRoot returns the FrameLayout found under the
   * googlePayButton id.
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
    // Attachment is done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_payment_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentTypesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // fi_blue_button is checked first, so when both children are absent the message names it.
      id = R.id.fi_blue_button;
      ProgressButton fiBlueButton = ViewBindings.findChildViewById(rootView, id);
      if (fiBlueButton == null) {
        break missingId;
      }

      id = R.id.googlePayButton;
      View googlePayButton = ViewBindings.findChildViewById(rootView, id);
      if (googlePayButton == null) {
        break missingId;
      }
      // The nested bind casts the included view to FrameLayout, so an included layout with a
      // different root type fails here with ClassCastException rather than with the missing-id
      // NullPointerException.
      BuyWithGooglepayButtonBinding binding_googlePayButton = BuyWithGooglepayButtonBinding.bind(googlePayButton);

      return new ViewPaymentTypesBinding((LinearLayout) rootView, fiBlueButton,
          binding_googlePayButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
