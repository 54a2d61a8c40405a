/*
 * Wraps the fdsn_item_feed_transport_offer_variant_button layout, a ConstraintLayout root with
 * nine required children: three ImageViews, two TextViews, three plain Views and a
 * FeedOfferPriceView. Both inflate overloads create the view tree and end in bind, which looks up
 * every child by id and builds the binding only when all nine are found. Callers that already have
 * an inflated view can call bind directly. After construction the object does nothing more, so its
 * fields keep the children found at bind time.
 */
package ru.torbetra.feed.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.feed.solution.R;
import ru.torbetra.feed.solution.presentation.feed.ui.widget.FeedOfferPriceView;

public final class FdsnItemFeedTransportOfferVariantButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once in the constructor and is final, so it keeps pointing at
   * the same child object for the life of the binding.
   */
  @NonNull
  public final ImageView ivBaggageIcon;

  @NonNull
  public final ImageView ivExchangeIcon;

  @NonNull
  public final ImageView ivRefundableIcon;

  @NonNull
  public final TextView tvPrimaryText;

  @NonNull
  public final TextView tvSeatsCountText;

  @NonNull
  public final View vCornerLabelEnd;

  @NonNull
  public final View vCornerLabelStart;

  @NonNull
  public final FeedOfferPriceView vPrice;

  @NonNull
  public final View vSeatsCountRightLabelLeftMargin;

  private FdsnItemFeedTransportOfferVariantButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBaggageIcon,
      @NonNull ImageView ivExchangeIcon,
      @NonNull ImageView ivRefundableIcon,
      @NonNull TextView tvPrimaryText,
      @NonNull TextView tvSeatsCountText,
      @NonNull View vCornerLabelEnd,
      @NonNull View vCornerLabelStart,
      @NonNull FeedOfferPriceView vPrice,
      @NonNull View vSeatsCountRightLabelLeftMargin) {
    this.rootView = rootView;
    this.ivBaggageIcon = ivBaggageIcon;
    this.ivExchangeIcon = ivExchangeIcon;
    this.ivRefundableIcon = ivRefundableIcon;
    this.tvPrimaryText = tvPrimaryText;
    this.tvSeatsCountText = tvSeatsCountText;
    this.vCornerLabelEnd = vCornerLabelEnd;
    this.vCornerLabelStart = vCornerLabelStart;
    this.vPrice = vPrice;
    this.vSeatsCountRightLabelLeftMargin = vSeatsCountRightLabelLeftMargin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FdsnItemFeedTransportOfferVariantButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FdsnItemFeedTransportOfferVariantButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent here only shapes the root's layout params. With attachToParent true the parent must
    // be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fdsn_item_feed_transport_offer_variant_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FdsnItemFeedTransportOfferVariantButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in a fixed order and each one assigns id before searching. When a lookup
    // returns null, the break leaves id pointing at the first missing child, and later ones are
    // never checked.
    missingId: {
      // Example: if ivBaggageIcon is present but ivExchangeIcon is absent, the break happens on
      // the second check, and the error names ivExchangeIcon even if other children are also
      // absent.
      id = R.id.ivBaggageIcon;
      ImageView ivBaggageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBaggageIcon == null) {
        break missingId;
      }

      id = R.id.ivExchangeIcon;
      ImageView ivExchangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivExchangeIcon == null) {
        break missingId;
      }

      id = R.id.ivRefundableIcon;
      ImageView ivRefundableIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRefundableIcon == null) {
        break missingId;
      }

      id = R.id.tvPrimaryText;
      TextView tvPrimaryText = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryText == null) {
        break missingId;
      }

      id = R.id.tvSeatsCountText;
      TextView tvSeatsCountText = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatsCountText == null) {
        break missingId;
      }

      id = R.id.vCornerLabelEnd;
      View vCornerLabelEnd = ViewBindings.findChildViewById(rootView, id);
      if (vCornerLabelEnd == null) {
        break missingId;
      }

      id = R.id.vCornerLabelStart;
      View vCornerLabelStart = ViewBindings.findChildViewById(rootView, id);
      if (vCornerLabelStart == null) {
        break missingId;
      }

      id = R.id.vPrice;
      // findChildViewById is generic, so the lookup is typed by the variable it is assigned to. A
      // child with this id but a different class fails with ClassCastException, not with the
      // missing-id error.
      FeedOfferPriceView vPrice = ViewBindings.findChildViewById(rootView, id);
      if (vPrice == null) {
        break missingId;
      }

      id = R.id.vSeatsCountRightLabelLeftMargin;
      View vSeatsCountRightLabelLeftMargin = ViewBindings.findChildViewById(rootView, id);
      if (vSeatsCountRightLabelLeftMargin == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeeded, so every field of the binding is non-null.
      // The cast of rootView to ConstraintLayout throws if the root has another type.
      return new FdsnItemFeedTransportOfferVariantButtonBinding((ConstraintLayout) rootView, ivBaggageIcon, ivExchangeIcon, ivRefundableIcon, tvPrimaryText, tvSeatsCountText, vCornerLabelEnd, vCornerLabelStart, vPrice, vSeatsCountRightLabelLeftMargin);
    }
    // The message built here has the form "Missing required view with ID: package:id/name", using
    // the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
