/*
 * Binds the refund confirmation layout into one immutable holder of typed views: text views, two
 * LinearLayout containers, a plain background View, a toolbar and a ProgressButton. inflate builds
 * the tree from the layout resource and always routes through bind. bind looks up the thirteen
 * children in a fixed order and stops at the first absent one. Only when all thirteen are found is
 * the holder built around the LinearLayout root, so a constructed binding never has a null field.
 */
package ru.torbetra.train.order_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.core.ProgressButton;
import ru.torbetra.design.core.TutuToolbar;
import ru.torbetra.train.order_details.R;

public final class FragmentRefundConfirmationBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root through getRoot, which returns it already typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View bgBottomSheet;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final ProgressButton btnNext;

  @NonNull
  public final LinearLayout priceMessageContainer;

  @NonNull
  public final LinearLayout ticketsContainer;

  @NonNull
  public final TutuToolbar toolbar;

  @NonNull
  public final TextView tvMoreAboutSum;

  @NonNull
  public final TextView tvPhoneInfo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPricePartner;

  @NonNull
  public final TextView tvPriceRailroad;

  @NonNull
  public final TextView tvPriceRemaining;

  @NonNull
  public final TextView tvPriceService;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentRefundConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull View bgBottomSheet, @NonNull TextView btnMore, @NonNull ProgressButton btnNext,
      @NonNull LinearLayout priceMessageContainer, @NonNull LinearLayout ticketsContainer,
      @NonNull TutuToolbar toolbar, @NonNull TextView tvMoreAboutSum,
      @NonNull TextView tvPhoneInfo, @NonNull TextView tvPrice, @NonNull TextView tvPricePartner,
      @NonNull TextView tvPriceRailroad, @NonNull TextView tvPriceRemaining,
      @NonNull TextView tvPriceService) {
    this.rootView = rootView;
    this.bgBottomSheet = bgBottomSheet;
    this.btnMore = btnMore;
    this.btnNext = btnNext;
    this.priceMessageContainer = priceMessageContainer;
    this.ticketsContainer = ticketsContainer;
    this.toolbar = toolbar;
    this.tvMoreAboutSum = tvMoreAboutSum;
    this.tvPhoneInfo = tvPhoneInfo;
    this.tvPrice = tvPrice;
    this.tvPricePartner = tvPricePartner;
    this.tvPriceRailroad = tvPriceRailroad;
    this.tvPriceRemaining = tvPriceRemaining;
    this.tvPriceService = tvPriceService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefundConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefundConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the parent only supplies layout params, and attaching is done by
    // hand below. When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_refund_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefundConfirmationBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order, so if several views are absent, only the first of them in this
      // sequence is named in the error.
      id = R.id.bgBottomSheet;
      View bgBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bgBottomSheet == null) {
        break missingId;
      }

      id = R.id.btnMore;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnNext;
      // The lookup result is assigned to the declared type. A view of another class under this id
      // makes bind fail with ClassCastException here, not with the missing-view error.
      ProgressButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.priceMessageContainer;
      LinearLayout priceMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceMessageContainer == null) {
        break missingId;
      }

      id = R.id.ticketsContainer;
      LinearLayout ticketsContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketsContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TutuToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvMoreAboutSum;
      TextView tvMoreAboutSum = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreAboutSum == null) {
        break missingId;
      }

      id = R.id.tvPhoneInfo;
      TextView tvPhoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneInfo == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPricePartner;
      TextView tvPricePartner = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePartner == null) {
        break missingId;
      }

      id = R.id.tvPriceRailroad;
      TextView tvPriceRailroad = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRailroad == null) {
        break missingId;
      }

      id = R.id.tvPriceRemaining;
      TextView tvPriceRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRemaining == null) {
        break missingId;
      }

      id = R.id.tvPriceService;
      TextView tvPriceService = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceService == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException after all
      // thirteen lookups have succeeded.
      return new FragmentRefundConfirmationBinding((LinearLayout) rootView, bgBottomSheet, btnMore,
          btnNext, priceMessageContainer, ticketsContainer, toolbar, tvMoreAboutSum, tvPhoneInfo,
          tvPrice, tvPricePartner, tvPriceRailroad, tvPriceRemaining, tvPriceService);
    }
    // Reached only through a break, and id still holds the failing lookup. For example, if tvPrice
    // is absent, the eight earlier checks pass, id is R.id.tvPrice, and the message ends with a
    // name of the form package:id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
