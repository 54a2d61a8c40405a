/*
 * Wraps the fdsn_item_feed_transport_offer_variant_unsellable layout, a ConstraintLayout root with
 * three required TextViews: tvCarType, tvPrimaryWithPrice and tvPrimaryWithoutPrice. bind finds
 * each by id in that order and throws on the first one that is absent. The inflate overloads
 * inflate the layout and delegate to bind.
 */
package ru.torbetra.feed.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.feed.solution.R;

public final class FdsnItemFeedTransportOfferVariantUnsellableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvPrimaryWithPrice;

  @NonNull
  public final TextView tvPrimaryWithoutPrice;

  private FdsnItemFeedTransportOfferVariantUnsellableBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCarType, @NonNull TextView tvPrimaryWithPrice, @NonNull TextView tvPrimaryWithoutPrice) {
    this.rootView = rootView;
    this.tvCarType = tvCarType;
    this.tvPrimaryWithPrice = tvPrimaryWithPrice;
    this.tvPrimaryWithoutPrice = tvPrimaryWithoutPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FdsnItemFeedTransportOfferVariantUnsellableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FdsnItemFeedTransportOfferVariantUnsellableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fdsn_item_feed_transport_offer_variant_unsellable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FdsnItemFeedTransportOfferVariantUnsellableBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id before searching, so a break out of this block carries the
    // failing id to the error below.
    missingId: {
      id = R.id.tvCarType;
      TextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      // Checked only after tvCarType was found; if both are missing, only tvCarType is reported.
      id = R.id.tvPrimaryWithPrice;
      TextView tvPrimaryWithPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryWithPrice == null) {
        break missingId;
      }

      id = R.id.tvPrimaryWithoutPrice;
      TextView tvPrimaryWithoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryWithoutPrice == null) {
        break missingId;
      }

      // Reached only when all three TextViews were found. The root must be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new FdsnItemFeedTransportOfferVariantUnsellableBinding((ConstraintLayout) rootView, tvCarType, tvPrimaryWithPrice, tvPrimaryWithoutPrice);
    }
    // The resource name of the missing id, of the form package:id/tvPrimaryWithPrice for example,
    // is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
