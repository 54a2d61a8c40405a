/*
 * View binding of cosn_item_payment_success_header_trip.xml, as the view binding generator writes it.
 */
package ru.torbetra.checkout.solution.databinding;

import android.widget.ProgressBar;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.checkout.solution.R;

/**
 * Binds cosn_item_payment_success_header_trip, a LinearLayout holding three TextViews and a
 * ProgressBar. bind fills all four fields, and no field can be null afterwards.
 */
public final class CosnItemPaymentSuccessHeaderTripBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTripTitle;

  @NonNull
  public final TextView tvBookingStatus;

  /**
   * Typed ProgressBar, so a view of another class under R.id.pbBookingProgress fails at bind with
   * ClassCastException, not NullPointerException.
   */
  @NonNull
  public final ProgressBar pbBookingProgress;

  @NonNull
  public final TextView tvConfirmationDescription;

  /**
   * Only bind calls this, and only after every child lookup returned non-null.
   */
  private CosnItemPaymentSuccessHeaderTripBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTripTitle, @NonNull TextView tvBookingStatus, @NonNull ProgressBar pbBookingProgress, @NonNull TextView tvConfirmationDescription) {
    this.rootView = rootView;
    this.tvTripTitle = tvTripTitle;
    this.tvBookingStatus = tvBookingStatus;
    this.pbBookingProgress = pbBookingProgress;
    this.tvConfirmationDescription = tvConfirmationDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CosnItemPaymentSuccessHeaderTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Root layout params come from parent because parent is handed to the inflater. Adding to parent
   * is done separately and only when attachToParent is true, which then requires parent to be
   * non-null.
   */
  @NonNull
  public static CosnItemPaymentSuccessHeaderTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cosn_item_payment_success_header_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CosnItemPaymentSuccessHeaderTripBinding bind(@NonNull View rootView) {
    // Survives the labeled block so the failure path can report which lookup broke out.
    int id;
    missingId: {
      // Searched in declaration order, stopping at the first absent id. If tvTripTitle and
      // tvBookingStatus are found but pbBookingProgress is not, id ends at R.id.pbBookingProgress
      // and tvConfirmationDescription is never looked up.
      id = R.id.tvTripTitle;
      TextView tvTripTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTripTitle == null) {
        break missingId;
      }

      id = R.id.tvBookingStatus;
      TextView tvBookingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingStatus == null) {
        break missingId;
      }

      id = R.id.pbBookingProgress;
      ProgressBar pbBookingProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbBookingProgress == null) {
        break missingId;
      }

      id = R.id.tvConfirmationDescription;
      TextView tvConfirmationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmationDescription == null) {
        break missingId;
      }

      return new CosnItemPaymentSuccessHeaderTripBinding((LinearLayout) rootView, tvTripTitle, tvBookingStatus, pbBookingProgress, tvConfirmationDescription);
    }
    // Reached only by a break; getResourceName turns the failing id into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
