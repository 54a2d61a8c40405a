/*
 * Wraps an inflated order-details card so callers get typed references to its header and its three
 * pairs of route, seats and additional text views without repeated lookups. Both inflate overloads
 * lead into bind, which checks every required child once and then either builds the holder or
 * throws, naming the first absent view. The resulting object only holds references and never
 * reassigns them, so it stays valid for as long as the view tree it was bound to.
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

public final class WizardTrainViewBookPaymentSuccessOrderDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it with the same object as cvPaymentSuccessResultDetailsRoot,
   * because the card is itself the root of the layout.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvPaymentSuccessResultDetailsRoot;

  @NonNull
  public final TextView tvBookPaymentDetailsHeader;

  @NonNull
  public final TextView tvBookPaymentSuccessAdditional;

  @NonNull
  public final TextView tvBookPaymentSuccessAdditionalDetailed;

  @NonNull
  public final TextView tvBookPaymentSuccessRoute;

  @NonNull
  public final TextView tvBookPaymentSuccessRouteDetailed;

  @NonNull
  public final TextView tvBookPaymentSuccessSeats;

  @NonNull
  public final TextView tvBookPaymentSuccessSeatsDetailed;

  private WizardTrainViewBookPaymentSuccessOrderDetailsBinding(@NonNull CardView rootView,
      @NonNull CardView cvPaymentSuccessResultDetailsRoot,
      @NonNull TextView tvBookPaymentDetailsHeader,
      @NonNull TextView tvBookPaymentSuccessAdditional,
      @NonNull TextView tvBookPaymentSuccessAdditionalDetailed,
      @NonNull TextView tvBookPaymentSuccessRoute,
      @NonNull TextView tvBookPaymentSuccessRouteDetailed,
      @NonNull TextView tvBookPaymentSuccessSeats,
      @NonNull TextView tvBookPaymentSuccessSeatsDetailed) {
    this.rootView = rootView;
    this.cvPaymentSuccessResultDetailsRoot = cvPaymentSuccessResultDetailsRoot;
    this.tvBookPaymentDetailsHeader = tvBookPaymentDetailsHeader;
    this.tvBookPaymentSuccessAdditional = tvBookPaymentSuccessAdditional;
    this.tvBookPaymentSuccessAdditionalDetailed = tvBookPaymentSuccessAdditionalDetailed;
    this.tvBookPaymentSuccessRoute = tvBookPaymentSuccessRoute;
    this.tvBookPaymentSuccessRouteDetailed = tvBookPaymentSuccessRouteDetailed;
    this.tvBookPaymentSuccessSeats = tvBookPaymentSuccessSeats;
    this.tvBookPaymentSuccessSeatsDetailed = tvBookPaymentSuccessSeatsDetailed;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainViewBookPaymentSuccessOrderDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainViewBookPaymentSuccessOrderDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets its layout params apply, while false defers the add so that it
    // happens below only when asked. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.wizard_train_view_book_payment_success_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainViewBookPaymentSuccessOrderDetailsBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the absent view.
    // Success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // The root needs no lookup, only a cast. A root that is not a CardView fails here with
      // ClassCastException before any child is checked.
      CardView cvPaymentSuccessResultDetailsRoot = (CardView) rootView;

      id = R.id.tvBookPaymentDetailsHeader;
      // Children are checked in a fixed order, so only the first absent one in that order is
      // reported. For example, with both the header and the seats views absent, the message names
      // the header.
      TextView tvBookPaymentDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvBookPaymentDetailsHeader == null) {
        break missingId;
      }

      id = R.id.tvBookPaymentSuccessAdditional;
      TextView tvBookPaymentSuccessAdditional = ViewBindings.findChildViewById(rootView, id);
      if (tvBookPaymentSuccessAdditional == null) {
        break missingId;
      }

      id = R.id.tvBookPaymentSuccessAdditionalDetailed;
      TextView tvBookPaymentSuccessAdditionalDetailed = ViewBindings.findChildViewById(rootView, id);
      if (tvBookPaymentSuccessAdditionalDetailed == null) {
        break missingId;
      }

      id = R.id.tvBookPaymentSuccessRoute;
      TextView tvBookPaymentSuccessRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvBookPaymentSuccessRoute == null) {
        break missingId;
      }

      id = R.id.tvBookPaymentSuccessRouteDetailed;
      TextView tvBookPaymentSuccessRouteDetailed = ViewBindings.findChildViewById(rootView, id);
      if (tvBookPaymentSuccessRouteDetailed == null) {
        break missingId;
      }

      id = R.id.tvBookPaymentSuccessSeats;
      TextView tvBookPaymentSuccessSeats = ViewBindings.findChildViewById(rootView, id);
      if (tvBookPaymentSuccessSeats == null) {
        break missingId;
      }

      id = R.id.tvBookPaymentSuccessSeatsDetailed;
      TextView tvBookPaymentSuccessSeatsDetailed = ViewBindings.findChildViewById(rootView, id);
      if (tvBookPaymentSuccessSeatsDetailed == null) {
        break missingId;
      }

      return new WizardTrainViewBookPaymentSuccessOrderDetailsBinding((CardView) rootView,
          cvPaymentSuccessResultDetailsRoot, tvBookPaymentDetailsHeader,
          tvBookPaymentSuccessAdditional, tvBookPaymentSuccessAdditionalDetailed,
          tvBookPaymentSuccessRoute, tvBookPaymentSuccessRouteDetailed, tvBookPaymentSuccessSeats,
          tvBookPaymentSuccessSeatsDetailed);
    }
    // Converts the numeric id into its resource name, so a missing tvBookPaymentSuccessRoute is
    // reported by that name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
