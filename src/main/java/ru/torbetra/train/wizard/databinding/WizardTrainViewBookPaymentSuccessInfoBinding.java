/*
 * View binding for wizard_train_view_book_payment_success_info.xml: the card with the title and text of a successful booking payment.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.train.wizard.R;

/**
 * Binds the successful payment card, exposing the card and its header and info texts. bind uses
 * the root card as the card field directly and finds the two texts by id; if either is absent it
 * throws NullPointerException naming that id, so a returned binding always has both texts.
 */
public final class WizardTrainViewBookPaymentSuccessInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as the root returned by getRoot.
   */
  @NonNull
  public final CardView cvPaymentSuccessResultInfoRoot;

  @NonNull
  public final TextView tvBookPaymentSuccessHeader;

  @NonNull
  public final TextView tvBookPaymentSuccessInfo;

  private WizardTrainViewBookPaymentSuccessInfoBinding(@NonNull CardView rootView, @NonNull CardView cvPaymentSuccessResultInfoRoot, @NonNull TextView tvBookPaymentSuccessHeader, @NonNull TextView tvBookPaymentSuccessInfo) {
    this.rootView = rootView;
    this.cvPaymentSuccessResultInfoRoot = cvPaymentSuccessResultInfoRoot;
    this.tvBookPaymentSuccessHeader = tvBookPaymentSuccessHeader;
    this.tvBookPaymentSuccessInfo = tvBookPaymentSuccessInfo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainViewBookPaymentSuccessInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainViewBookPaymentSuccessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wizard_train_view_book_payment_success_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainViewBookPaymentSuccessInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast, not lookup: the root must itself be a CardView, or this throws ClassCastException
      // before any id check.
      CardView cvPaymentSuccessResultInfoRoot = (CardView) rootView;

      // The header is checked before the info text, and id holds the id under search so a break
      // reports it: a layout without tvBookPaymentSuccessInfo passes the first check and names
      // that id.
      id = R.id.tvBookPaymentSuccessHeader;
      TextView tvBookPaymentSuccessHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvBookPaymentSuccessHeader == null) {
        break missingId;
      }

      id = R.id.tvBookPaymentSuccessInfo;
      TextView tvBookPaymentSuccessInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBookPaymentSuccessInfo == null) {
        break missingId;
      }

      // Both the root and the card field get the same CardView.
      return new WizardTrainViewBookPaymentSuccessInfoBinding((CardView) rootView, cvPaymentSuccessResultInfoRoot, tvBookPaymentSuccessHeader, tvBookPaymentSuccessInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
