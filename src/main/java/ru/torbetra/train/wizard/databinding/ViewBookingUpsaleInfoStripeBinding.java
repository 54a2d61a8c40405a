/*
 * Binds the view_booking_upsale_info_stripe layout, whose LinearLayout root carries an info icon
 * and a text. The static inflate methods build the tree and hand it to bind, which finds the two
 * children by ID and throws on the first one it cannot find, naming its resource.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.train.wizard.R;

public final class ViewBookingUpsaleInfoStripeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout and holding the root view itself, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout clBookingUpsaleStripeContainer;

  @NonNull
  public final ImageView ivBookingUpsaleStripeInfo;

  @NonNull
  public final TextView tvBookingUpsaleStripe;

  private ViewBookingUpsaleInfoStripeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clBookingUpsaleStripeContainer,
      @NonNull ImageView ivBookingUpsaleStripeInfo, @NonNull TextView tvBookingUpsaleStripe) {
    this.rootView = rootView;
    this.clBookingUpsaleStripeContainer = clBookingUpsaleStripeContainer;
    this.ivBookingUpsaleStripeInfo = ivBookingUpsaleStripeInfo;
    this.tvBookingUpsaleStripe = tvBookingUpsaleStripe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookingUpsaleInfoStripeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookingUpsaleInfoStripeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root layout params that fit that
    // parent without adding it.
    View root = inflater.inflate(R.layout.view_booking_upsale_info_stripe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookingUpsaleInfoStripeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any ID lookup and assigns nothing to id. The code after the block
      // runs only after a break, and by then id is always set.
      LinearLayout clBookingUpsaleStripeContainer = (LinearLayout) rootView;

      id = R.id.ivBookingUpsaleStripeInfo;
      // Lookup order matters only for the error: if both children are missing, the message names
      // ivBookingUpsaleStripeInfo.
      ImageView ivBookingUpsaleStripeInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivBookingUpsaleStripeInfo == null) {
        break missingId;
      }

      id = R.id.tvBookingUpsaleStripe;
      TextView tvBookingUpsaleStripe = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingUpsaleStripe == null) {
        break missingId;
      }

      return new ViewBookingUpsaleInfoStripeBinding((LinearLayout) rootView,
          clBookingUpsaleStripeContainer, ivBookingUpsaleStripeInfo, tvBookingUpsaleStripe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
