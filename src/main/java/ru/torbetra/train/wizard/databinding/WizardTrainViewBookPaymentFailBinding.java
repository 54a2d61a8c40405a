/*
 * View binding for wizard_train_view_book_payment_fail.xml: the card with the title and text of a failed booking payment and the support button.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.train.wizard.R;

/**
 * Binds the failed payment card: its header and subtitle texts and the support button. bind takes
 * the card itself as the root and also as cvPaymentFailResultInfoRoot, then finds the three inner
 * views by id, throwing NullPointerException with the first missing id's name if one is absent.
 */
public final class WizardTrainViewBookPaymentFailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, exposed under its own name; it is not looked up by id.
   */
  @NonNull
  public final CardView cvPaymentFailResultInfoRoot;

  @NonNull
  public final Button btnSupportScreen;

  @NonNull
  public final TextView tvBookPaymentFailHeader;

  /**
   * The subtitle text of this fail card; bind looks it up under the id
   * tvBookPaymentSuccessSubtitle.
   */
  @NonNull
  public final TextView tvBookPaymentSuccessSubtitle;

  private WizardTrainViewBookPaymentFailBinding(@NonNull CardView rootView, @NonNull CardView cvPaymentFailResultInfoRoot, @NonNull Button btnSupportScreen, @NonNull TextView tvBookPaymentFailHeader, @NonNull TextView tvBookPaymentSuccessSubtitle) {
    this.rootView = rootView;
    this.cvPaymentFailResultInfoRoot = cvPaymentFailResultInfoRoot;
    this.btnSupportScreen = btnSupportScreen;
    this.tvBookPaymentFailHeader = tvBookPaymentFailHeader;
    this.tvBookPaymentSuccessSubtitle = tvBookPaymentSuccessSubtitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainViewBookPaymentFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainViewBookPaymentFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wizard_train_view_book_payment_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainViewBookPaymentFailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup here: the root is cast directly, so a root that is not a CardView throws
      // ClassCastException before any id is checked.
      CardView cvPaymentFailResultInfoRoot = (CardView) rootView;

      // Lookups run in the order button, header, subtitle, and id is reset before each, so a break
      // names the one that was missing.
      id = R.id.btnSupportScreen;
      Button btnSupportScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnSupportScreen == null) {
        break missingId;
      }

      id = R.id.tvBookPaymentFailHeader;
      TextView tvBookPaymentFailHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvBookPaymentFailHeader == null) {
        break missingId;
      }

      id = R.id.tvBookPaymentSuccessSubtitle;
      TextView tvBookPaymentSuccessSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookPaymentSuccessSubtitle == null) {
        break missingId;
      }

      // The same CardView is passed twice, once as the private root and once as the public card
      // field.
      return new WizardTrainViewBookPaymentFailBinding((CardView) rootView, cvPaymentFailResultInfoRoot, btnSupportScreen, tvBookPaymentFailHeader, tvBookPaymentSuccessSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
