/*
 * View binding of cosn_item_booking_upsale.xml, as the view binding generator writes it.
 */
package ru.torbetra.checkout.solution.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.checkout.solution.R;

/**
 * Binds a ConstraintLayout root with seven required children: one plain View, two ImageViews and
 * four TextViews, btnOrderDetails among them.
 */
public final class CosnItemBookingUpsaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View members are reachable through this field.
   */
  @NonNull
  public final View vTitleGradientBanner;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivBookingIcon;

  @NonNull
  public final TextView tvPaymentDetailedInfo;

  @NonNull
  public final ImageView ivCancellationIcon;

  @NonNull
  public final TextView tvCancellationInfo;

  /**
   * Typed as a TextView, and bind looks it up with that same type.
   */
  @NonNull
  public final TextView btnOrderDetails;

  /**
   * Private; the arguments arrive in the order bind looks the views up, and each has already been
   * checked for null.
   */
  private CosnItemBookingUpsaleBinding(@NonNull ConstraintLayout rootView, @NonNull View vTitleGradientBanner, @NonNull TextView tvTitle, @NonNull ImageView ivBookingIcon, @NonNull TextView tvPaymentDetailedInfo, @NonNull ImageView ivCancellationIcon, @NonNull TextView tvCancellationInfo, @NonNull TextView btnOrderDetails) {
    this.rootView = rootView;
    this.vTitleGradientBanner = vTitleGradientBanner;
    this.tvTitle = tvTitle;
    this.ivBookingIcon = ivBookingIcon;
    this.tvPaymentDetailedInfo = tvPaymentDetailedInfo;
    this.ivCancellationIcon = ivCancellationIcon;
    this.tvCancellationInfo = tvCancellationInfo;
    this.btnOrderDetails = btnOrderDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CosnItemBookingUpsaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CosnItemBookingUpsaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates cosn_item_booking_upsale against parent without attaching it; if attachToParent is
    // true and parent is null, the addView call fails.
    View root = inflater.inflate(R.layout.cosn_item_booking_upsale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CosnItemBookingUpsaleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first failure, so one call reports at most one
    // missing view; e.g. if tvTitle and btnOrderDetails are both absent, id stays R.id.tvTitle and
    // the later lookups never run.
    missingId: {
      id = R.id.vTitleGradientBanner;
      View vTitleGradientBanner = ViewBindings.findChildViewById(rootView, id);
      if (vTitleGradientBanner == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ivBookingIcon;
      ImageView ivBookingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBookingIcon == null) {
        break missingId;
      }

      id = R.id.tvPaymentDetailedInfo;
      TextView tvPaymentDetailedInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDetailedInfo == null) {
        break missingId;
      }

      id = R.id.ivCancellationIcon;
      ImageView ivCancellationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCancellationIcon == null) {
        break missingId;
      }

      id = R.id.tvCancellationInfo;
      TextView tvCancellationInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationInfo == null) {
        break missingId;
      }

      // This is the last lookup; only when it succeeds does control reach the constructor call
      // below.
      id = R.id.btnOrderDetails;
      TextView btnOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderDetails == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout; a different root type throws ClassCastException
      // even though every child was found.
      return new CosnItemBookingUpsaleBinding((ConstraintLayout) rootView, vTitleGradientBanner, tvTitle, ivBookingIcon, tvPaymentDetailedInfo, ivCancellationIcon, tvCancellationInfo, btnOrderDetails);
    }
    // id holds whichever of the seven ids failed, and getResourceName converts it into a name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
