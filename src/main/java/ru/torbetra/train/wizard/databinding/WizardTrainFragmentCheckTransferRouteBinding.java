/*
 * Binds wizard_train_fragment_check_transfer_route, whose root is a CoordinatorLayout rather than
 * the LinearLayout used by the neighbouring bindings. It exposes thirteen children: a
 * ProgressButton, an icon, a ConstraintLayout, two included segment layouts wrapped in their own
 * binding types, a TutuToolbar, two ComposeView hosts and five TextViews. bind resolves them one
 * at a time in declaration order, building the nested bindings as soon as their views are found.
 * It either returns the whole set or throws for the first absent id.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.core.ProgressButton;
import ru.torbetra.design.core.TutuToolbar;
import ru.torbetra.train.wizard.R;

public final class WizardTrainFragmentCheckTransferRouteBinding implements ViewBinding {
  /**
   * The root type differs from the other bindings here, so getRoot returns a CoordinatorLayout and
   * bind casts to it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressButton btnAcceptTransfer;

  @NonNull
  public final ImageView ivTwoTrainsIcon;

  @NonNull
  public final ConstraintLayout rlCheckTransferRouteBottom;

  /**
   * These two fields hold binding objects built from the included views, not the views themselves.
   */
  @NonNull
  public final WizardTrainTransferOneSegmentBinding rlTransferOneSegment;

  @NonNull
  public final WizardTrainTransferTwoSegmentBinding rlTransferTwoSegment;

  @NonNull
  public final TutuToolbar toolbar;

  /**
   * Both ComposeView fields are handed out as found; nothing in this class sets their content.
   */
  @NonNull
  public final ComposeView transferBduiBottom;

  @NonNull
  public final ComposeView transferBduiTop;

  @NonNull
  public final TextView tvCheckTransferInfo;

  @NonNull
  public final TextView tvCheckTransferPrice;

  @NonNull
  public final TextView tvCheckTransferPriceInfo;

  @NonNull
  public final TextView tvTimeZoneLabel;

  @NonNull
  public final TextView tvTransferPauseTime;

  /**
   * Private and fed only by bind, so all thirteen fields are non-null from construction on and are
   * never reassigned.
   */
  private WizardTrainFragmentCheckTransferRouteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressButton btnAcceptTransfer, @NonNull ImageView ivTwoTrainsIcon,
      @NonNull ConstraintLayout rlCheckTransferRouteBottom,
      @NonNull WizardTrainTransferOneSegmentBinding rlTransferOneSegment,
      @NonNull WizardTrainTransferTwoSegmentBinding rlTransferTwoSegment,
      @NonNull TutuToolbar toolbar, @NonNull ComposeView transferBduiBottom,
      @NonNull ComposeView transferBduiTop, @NonNull TextView tvCheckTransferInfo,
      @NonNull TextView tvCheckTransferPrice, @NonNull TextView tvCheckTransferPriceInfo,
      @NonNull TextView tvTimeZoneLabel, @NonNull TextView tvTransferPauseTime) {
    this.rootView = rootView;
    this.btnAcceptTransfer = btnAcceptTransfer;
    this.ivTwoTrainsIcon = ivTwoTrainsIcon;
    this.rlCheckTransferRouteBottom = rlCheckTransferRouteBottom;
    this.rlTransferOneSegment = rlTransferOneSegment;
    this.rlTransferTwoSegment = rlTransferTwoSegment;
    this.toolbar = toolbar;
    this.transferBduiBottom = transferBduiBottom;
    this.transferBduiTop = transferBduiTop;
    this.tvCheckTransferInfo = tvCheckTransferInfo;
    this.tvCheckTransferPrice = tvCheckTransferPrice;
    this.tvCheckTransferPriceInfo = tvCheckTransferPriceInfo;
    this.tvTimeZoneLabel = tvTimeZoneLabel;
    this.tvTransferPauseTime = tvTransferPauseTime;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same CoordinatorLayout that bind received, typed narrowly so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static WizardTrainFragmentCheckTransferRouteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainFragmentCheckTransferRouteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent here leaves the root's layout attributes with no container to resolve against.
    // Giving the eventual parent avoids that even when attachToParent is false.
    View root = inflater.inflate(R.layout.wizard_train_fragment_check_transfer_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainFragmentCheckTransferRouteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids mix snake_case and camelCase resource names. Each must match the layout exactly,
      // or the lookup returns null and bind throws.
      id = R.id.btn_accept_transfer;
      ProgressButton btnAcceptTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptTransfer == null) {
        break missingId;
      }

      id = R.id.iv_two_trains_icon;
      ImageView ivTwoTrainsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoTrainsIcon == null) {
        break missingId;
      }

      id = R.id.rl_check_transfer_route_bottom;
      ConstraintLayout rlCheckTransferRouteBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckTransferRouteBottom == null) {
        break missingId;
      }

      id = R.id.rl_transfer_one_segment;
      // Looked up as a plain View because the field type is a binding, not a widget class.
      View rlTransferOneSegment = ViewBindings.findChildViewById(rootView, id);
      if (rlTransferOneSegment == null) {
        break missingId;
      }
      // Built right away, before the second segment and the remaining views are checked, so any
      // failure inside it surfaces first.
      WizardTrainTransferOneSegmentBinding binding_rlTransferOneSegment = WizardTrainTransferOneSegmentBinding.bind(rlTransferOneSegment);

      id = R.id.rl_transfer_two_segment;
      View rlTransferTwoSegment = ViewBindings.findChildViewById(rootView, id);
      if (rlTransferTwoSegment == null) {
        break missingId;
      }
      WizardTrainTransferTwoSegmentBinding binding_rlTransferTwoSegment = WizardTrainTransferTwoSegmentBinding.bind(rlTransferTwoSegment);

      id = R.id.toolbar;
      TutuToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transferBduiBottom;
      ComposeView transferBduiBottom = ViewBindings.findChildViewById(rootView, id);
      if (transferBduiBottom == null) {
        break missingId;
      }

      id = R.id.transferBduiTop;
      ComposeView transferBduiTop = ViewBindings.findChildViewById(rootView, id);
      if (transferBduiTop == null) {
        break missingId;
      }

      id = R.id.tv_check_transfer_info;
      TextView tvCheckTransferInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTransferInfo == null) {
        break missingId;
      }

      id = R.id.tv_check_transfer_price;
      TextView tvCheckTransferPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTransferPrice == null) {
        break missingId;
      }

      id = R.id.tv_check_transfer_price_info;
      TextView tvCheckTransferPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTransferPriceInfo == null) {
        break missingId;
      }

      id = R.id.tv_time_zone_label;
      TextView tvTimeZoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZoneLabel == null) {
        break missingId;
      }

      id = R.id.tv_transfer_pause_time;
      TextView tvTransferPauseTime = ViewBindings.findChildViewById(rootView, id);
      // tv_transfer_pause_time is the last check, so the throw below can name any of the thirteen
      // ids, whichever is the first one absent.
      if (tvTransferPauseTime == null) {
        break missingId;
      }

      // The thirteen arguments go in declaration order. Adding a view means updating the field,
      // the constructor, the lookup and this call together.
      return new WizardTrainFragmentCheckTransferRouteBinding((CoordinatorLayout) rootView,
          btnAcceptTransfer, ivTwoTrainsIcon, rlCheckTransferRouteBottom,
          binding_rlTransferOneSegment, binding_rlTransferTwoSegment, toolbar, transferBduiBottom,
          transferBduiTop, tvCheckTransferInfo, tvCheckTransferPrice, tvCheckTransferPriceInfo,
          tvTimeZoneLabel, tvTransferPauseTime);
    }
    // Worked case: if only transferBduiTop is absent, the seven earlier lookups (including both
    // segment binds) succeed, id holds R.id.transferBduiTop, and the message ends with its
    // id/transferBduiTop resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
