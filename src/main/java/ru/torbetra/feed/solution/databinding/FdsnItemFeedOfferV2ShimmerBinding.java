/*
 * Binds the fdsn_item_feed_offer_v2_shimmer layout, whose root is a ShimmerFrameLayout holding
 * twelve placeholder views: button, carrier, duration, end and start dots, points and times,
 * price, reviews and timeline. Every placeholder is exposed as a plain View, so callers get only
 * View methods without casting. inflate creates the view tree and hands it to bind, which checks
 * all twelve IDs in one fixed order before building the single immutable binding. The instance is
 * only ever created there, so a held binding always has all twelve views.
 */
package ru.torbetra.feed.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.torbetra.feed.solution.R;

public final class FdsnItemFeedOfferV2ShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * All placeholder fields are typed as View, so whatever widget class the layout uses for them,
   * only View methods are available through this binding.
   */
  @NonNull
  public final View vButtonPlaceholder;

  @NonNull
  public final View vCarrierPlaceholder;

  @NonNull
  public final View vDurationPlaceholder;

  @NonNull
  public final View vEndDotPlaceholder;

  @NonNull
  public final View vEndPointPlaceholder;

  @NonNull
  public final View vEndTimePlaceholder;

  @NonNull
  public final View vPricePlaceholder;

  @NonNull
  public final View vReviewsPlaceholder;

  @NonNull
  public final View vStartDotPlaceholder;

  @NonNull
  public final View vStartPointPlaceholder;

  @NonNull
  public final View vStartTimePlaceholder;

  @NonNull
  public final View vTimelinePlaceholder;

  /**
   * Argument order follows the alphabetical order of the placeholder names, the same order bind
   * looks them up in; two adjacent View parameters swapped would still compile and silently point
   * fields at the wrong views, so keep the order matched.
   */
  private FdsnItemFeedOfferV2ShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View vButtonPlaceholder, @NonNull View vCarrierPlaceholder,
      @NonNull View vDurationPlaceholder, @NonNull View vEndDotPlaceholder,
      @NonNull View vEndPointPlaceholder, @NonNull View vEndTimePlaceholder,
      @NonNull View vPricePlaceholder, @NonNull View vReviewsPlaceholder,
      @NonNull View vStartDotPlaceholder, @NonNull View vStartPointPlaceholder,
      @NonNull View vStartTimePlaceholder, @NonNull View vTimelinePlaceholder) {
    this.rootView = rootView;
    this.vButtonPlaceholder = vButtonPlaceholder;
    this.vCarrierPlaceholder = vCarrierPlaceholder;
    this.vDurationPlaceholder = vDurationPlaceholder;
    this.vEndDotPlaceholder = vEndDotPlaceholder;
    this.vEndPointPlaceholder = vEndPointPlaceholder;
    this.vEndTimePlaceholder = vEndTimePlaceholder;
    this.vPricePlaceholder = vPricePlaceholder;
    this.vReviewsPlaceholder = vReviewsPlaceholder;
    this.vStartDotPlaceholder = vStartDotPlaceholder;
    this.vStartPointPlaceholder = vStartPointPlaceholder;
    this.vStartTimePlaceholder = vStartTimePlaceholder;
    this.vTimelinePlaceholder = vTimelinePlaceholder;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FdsnItemFeedOfferV2ShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FdsnItemFeedOfferV2ShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated ShimmerFrameLayout rather than the
    // parent, which bind needs as its root; attaching afterwards via addView keeps that return
    // value while still honoring attachToParent.
    View root = inflater.inflate(R.layout.fdsn_item_feed_offer_v2_shimmer, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before any lookup
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FdsnItemFeedOfferV2ShimmerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run alphabetically by ID name. For example, if vEndDotPlaceholder (the fourth) and
      // vTimelinePlaceholder are both absent, the block stops at the fourth, id still holds
      // R.id.vEndDotPlaceholder, the three views already found are dropped, and only that name
      // appears in the message.
      id = R.id.vButtonPlaceholder;
      View vButtonPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vButtonPlaceholder == null) {
        break missingId;
      }

      id = R.id.vCarrierPlaceholder;
      View vCarrierPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vCarrierPlaceholder == null) {
        break missingId;
      }

      id = R.id.vDurationPlaceholder;
      View vDurationPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vDurationPlaceholder == null) {
        break missingId;
      }

      id = R.id.vEndDotPlaceholder;
      View vEndDotPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vEndDotPlaceholder == null) {
        break missingId;
      }

      id = R.id.vEndPointPlaceholder;
      View vEndPointPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vEndPointPlaceholder == null) {
        break missingId;
      }

      id = R.id.vEndTimePlaceholder;
      View vEndTimePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vEndTimePlaceholder == null) {
        break missingId;
      }

      id = R.id.vPricePlaceholder;
      View vPricePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vPricePlaceholder == null) {
        break missingId;
      }

      id = R.id.vReviewsPlaceholder;
      View vReviewsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vReviewsPlaceholder == null) {
        break missingId;
      }

      id = R.id.vStartDotPlaceholder;
      View vStartDotPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vStartDotPlaceholder == null) {
        break missingId;
      }

      id = R.id.vStartPointPlaceholder;
      View vStartPointPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vStartPointPlaceholder == null) {
        break missingId;
      }

      id = R.id.vStartTimePlaceholder;
      View vStartTimePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vStartTimePlaceholder == null) {
        break missingId;
      }

      id = R.id.vTimelinePlaceholder;
      View vTimelinePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vTimelinePlaceholder == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ShimmerFrameLayout; any other root class
      // throws ClassCastException instead of the missing-view exception.
      return new FdsnItemFeedOfferV2ShimmerBinding((ShimmerFrameLayout) rootView, vButtonPlaceholder,
          vCarrierPlaceholder, vDurationPlaceholder, vEndDotPlaceholder, vEndPointPlaceholder,
          vEndTimePlaceholder, vPricePlaceholder, vReviewsPlaceholder, vStartDotPlaceholder,
          vStartPointPlaceholder, vStartTimePlaceholder, vTimelinePlaceholder);
    }
    // Resolving the ID to its package:type/entry name makes the message readable; this line runs
    // only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
