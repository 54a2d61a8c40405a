/*
 * Turns the inflated transfer item layout, whose root is a FrameLayout, into an object with one
 * typed field per required child view, so callers reach each view without their own lookups. Both
 * inflate overloads end in bind. bind checks the children one by one, then either builds the
 * instance through the private constructor or throws, naming the first missing id. Two fields hold
 * nested bindings for the one-segment and two-segment sub-layouts, each built by its own bind on
 * the matching child view. All fields are final and set only once, at construction.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.train.wizard.R;

public final class FeedModuleTransferSmallItemViewNewBinding implements ViewBinding {
  /**
   * Holds the same object as ittCardView: bind passes rootView for both, so getRoot and
   * ittCardView return one view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout ittCardView;

  @NonNull
  public final FrameLayout loadingBackground;

  @NonNull
  public final ProgressBar pbLoadingDetails;

  @NonNull
  public final RelativeLayout rlTransferLoadingMessage;

  /**
   * A nested binding rather than a view: the child with this id is bound through
   * FeedModuleTransferOneSegmentNewBinding.bind, and its own views are reached through this field.
   */
  @NonNull
  public final FeedModuleTransferOneSegmentNewBinding rlTransferOneSegmentNew;

  @NonNull
  public final FeedModuleTransferTwoSegmentNewBinding rlTransferTwoSegmentNew;

  @NonNull
  public final RelativeLayout rlTransfersRoot;

  @NonNull
  public final Space spaceFirstPopupMenuAnchor;

  @NonNull
  public final TextView tvCheckTicket;

  @NonNull
  public final TextView tvErrorLoadingFullData;

  @NonNull
  public final TextView tvRetryLoadFullData;

  @NonNull
  public final TextView tvTripWithTransferPrice;

  /**
   * Private, so bind is the only way an instance is made, and bind has already found every
   * argument non-null.
   */
  private FeedModuleTransferSmallItemViewNewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout ittCardView, @NonNull FrameLayout loadingBackground,
      @NonNull ProgressBar pbLoadingDetails, @NonNull RelativeLayout rlTransferLoadingMessage,
      @NonNull FeedModuleTransferOneSegmentNewBinding rlTransferOneSegmentNew,
      @NonNull FeedModuleTransferTwoSegmentNewBinding rlTransferTwoSegmentNew,
      @NonNull RelativeLayout rlTransfersRoot, @NonNull Space spaceFirstPopupMenuAnchor,
      @NonNull TextView tvCheckTicket, @NonNull TextView tvErrorLoadingFullData,
      @NonNull TextView tvRetryLoadFullData, @NonNull TextView tvTripWithTransferPrice) {
    this.rootView = rootView;
    this.ittCardView = ittCardView;
    this.loadingBackground = loadingBackground;
    this.pbLoadingDetails = pbLoadingDetails;
    this.rlTransferLoadingMessage = rlTransferLoadingMessage;
    this.rlTransferOneSegmentNew = rlTransferOneSegmentNew;
    this.rlTransferTwoSegmentNew = rlTransferTwoSegmentNew;
    this.rlTransfersRoot = rlTransfersRoot;
    this.spaceFirstPopupMenuAnchor = spaceFirstPopupMenuAnchor;
    this.tvCheckTicket = tvCheckTicket;
    this.tvErrorLoadingFullData = tvErrorLoadingFullData;
    this.tvRetryLoadFullData = tvRetryLoadFullData;
    this.tvTripWithTransferPrice = tvTripWithTransferPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedModuleTransferSmallItemViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout parameters from a parent and is left
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedModuleTransferSmallItemViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent only supplies layout parameters,
    // and the adding is done by hand below, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.feed_module_transfer_small_item_view_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of feed_module_transfer_small_item_view_new or an equal tree. The order of
   * the checks decides which id is reported when several are missing: with both pb_loading_details
   * and tv_check_ticket absent, the message names pb_loading_details.
   */
  @NonNull
  public static FeedModuleTransferSmallItemViewNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself is the card, so it is cast rather than searched for, because
      // findChildViewById looks only below rootView. A root that is not a FrameLayout fails here
      // with ClassCastException before any id is checked.
      FrameLayout ittCardView = (FrameLayout) rootView;
      id = R.id.loading_background;
      FrameLayout loadingBackground = ViewBindings.findChildViewById(rootView, id);
      if (loadingBackground == null) {
        break missingId;
      }

      id = R.id.pb_loading_details;
      ProgressBar pbLoadingDetails = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingDetails == null) {
        break missingId;
      }

      id = R.id.rl_transfer_loading_message;
      RelativeLayout rlTransferLoadingMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlTransferLoadingMessage == null) {
        break missingId;
      }

      id = R.id.rl_transfer_one_segment_new;
      View rlTransferOneSegmentNew = ViewBindings.findChildViewById(rootView, id);
      if (rlTransferOneSegmentNew == null) {
        break missingId;
      }
      // Binding the sub-layout here can throw its own missing-view exception, which names an id
      // inside that sub-layout rather than in this one.
      FeedModuleTransferOneSegmentNewBinding binding_rlTransferOneSegmentNew = FeedModuleTransferOneSegmentNewBinding.bind(rlTransferOneSegmentNew);

      id = R.id.rl_transfer_two_segment_new;
      View rlTransferTwoSegmentNew = ViewBindings.findChildViewById(rootView, id);
      if (rlTransferTwoSegmentNew == null) {
        break missingId;
      }
      FeedModuleTransferTwoSegmentNewBinding binding_rlTransferTwoSegmentNew = FeedModuleTransferTwoSegmentNewBinding.bind(rlTransferTwoSegmentNew);

      id = R.id.rl_transfers_root;
      RelativeLayout rlTransfersRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlTransfersRoot == null) {
        break missingId;
      }

      id = R.id.space_first_popup_menu_anchor;
      Space spaceFirstPopupMenuAnchor = ViewBindings.findChildViewById(rootView, id);
      if (spaceFirstPopupMenuAnchor == null) {
        break missingId;
      }

      id = R.id.tv_check_ticket;
      TextView tvCheckTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTicket == null) {
        break missingId;
      }

      id = R.id.tv_error_loading_full_data;
      TextView tvErrorLoadingFullData = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorLoadingFullData == null) {
        break missingId;
      }

      id = R.id.tv_retry_load_full_data;
      TextView tvRetryLoadFullData = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryLoadFullData == null) {
        break missingId;
      }

      id = R.id.tv_trip_with_transfer_price;
      TextView tvTripWithTransferPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTripWithTransferPrice == null) {
        break missingId;
      }

      return new FeedModuleTransferSmallItemViewNewBinding((FrameLayout) rootView, ittCardView,
          loadingBackground, pbLoadingDetails, rlTransferLoadingMessage,
          binding_rlTransferOneSegmentNew, binding_rlTransferTwoSegmentNew, rlTransfersRoot,
          spaceFirstPopupMenuAnchor, tvCheckTicket, tvErrorLoadingFullData, tvRetryLoadFullData,
          tvTripWithTransferPrice);
    }
    // id still holds the last value set before the break, so its resource name, of the form
    // package:id/loading_background, identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
