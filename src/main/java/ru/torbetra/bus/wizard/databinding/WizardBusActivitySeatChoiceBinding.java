/*
 * Holds direct references to the views of the seat choice activity layout so callers don't look
 * them up again. inflate builds R.layout.wizard_bus_activity_seat_choice and hands its root to
 * bind. bind looks up thirteen child views by id and throws a NullPointerException naming the
 * first absent id; it constructs the object only when every view was found. Every field is final
 * and set once in the private constructor, so a returned binding never holds a null view. The root
 * must be a RelativeLayout, because bind casts it.
 */
package ru.torbetra.bus.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.bus.wizard.R;
import ru.torbetra.bus_core.presentation.widget.NoInternetView;
import ru.torbetra.design.core.ProgressButton;
import ru.torbetra.design.core.TutuToolbar;

/**
 * Instances come only from bind, either directly or through inflate, so holding one means all
 * thirteen views were found under the same root.
 */
public final class WizardBusActivitySeatChoiceBinding implements ViewBinding {
  /**
   * Top of the view tree, returned by getRoot; it is private, so callers reach it through the
   * ViewBinding interface.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout found under the root by R.id.content; it is a different object from rootView
   * even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final NoInternetView noInternet;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout seatChoiceBottomBlock;

  @NonNull
  public final View seatChoiceFadingDetectSpace;

  @NonNull
  public final ProgressButton seatChoiceGoToPassengersData;

  @NonNull
  public final LinearLayout seatChoiceOfferDetails;

  @NonNull
  public final TextView seatChoiceSchemeCount;

  @NonNull
  public final RecyclerView seatChoiceSchemeGrid;

  @NonNull
  public final TextView seatChoiceSchemePrice;

  @NonNull
  public final TextView seatChoiceSchemeRemains;

  @NonNull
  public final RecyclerView seatChoiceSchemeSeats;

  @NonNull
  public final TutuToolbar toolbar;

  /**
   * Private so that the null checks in bind cannot be skipped; it only stores its arguments.
   */
  private WizardBusActivitySeatChoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull NoInternetView noInternet,
      @NonNull ProgressBar progress, @NonNull LinearLayout seatChoiceBottomBlock,
      @NonNull View seatChoiceFadingDetectSpace,
      @NonNull ProgressButton seatChoiceGoToPassengersData,
      @NonNull LinearLayout seatChoiceOfferDetails, @NonNull TextView seatChoiceSchemeCount,
      @NonNull RecyclerView seatChoiceSchemeGrid, @NonNull TextView seatChoiceSchemePrice,
      @NonNull TextView seatChoiceSchemeRemains, @NonNull RecyclerView seatChoiceSchemeSeats,
      @NonNull TutuToolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.noInternet = noInternet;
    this.progress = progress;
    this.seatChoiceBottomBlock = seatChoiceBottomBlock;
    this.seatChoiceFadingDetectSpace = seatChoiceFadingDetectSpace;
    this.seatChoiceGoToPassengersData = seatChoiceGoToPassengersData;
    this.seatChoiceOfferDetails = seatChoiceOfferDetails;
    this.seatChoiceSchemeCount = seatChoiceSchemeCount;
    this.seatChoiceSchemeGrid = seatChoiceSchemeGrid;
    this.seatChoiceSchemePrice = seatChoiceSchemePrice;
    this.seatChoiceSchemeRemains = seatChoiceSchemeRemains;
    this.seatChoiceSchemeSeats = seatChoiceSchemeSeats;
    this.toolbar = toolbar;
  }

  /**
   * The return type is narrowed to RelativeLayout, so callers can use RelativeLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the tree is built with no parent and left
   * detached, so the root gets no layout params from a parent.
   */
  @NonNull
  public static WizardBusActivitySeatChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardBusActivitySeatChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so the root gets
    // layout params made for that parent type. Any attaching is done by hand below, so this method
    // returns the inflated root and not the parent.
    View root = inflater.inflate(R.layout.wizard_bus_activity_seat_choice, parent, false);
    // Precondition: attachToParent true needs a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardBusActivitySeatChoiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it still names the view that failed. The
    // checks run in this order: if toolbar and content were both absent, the message would name
    // content.
    missingId: {
      id = R.id.content;
      // Each lookup searches only the views below rootView. A null result means the layout passed
      // to bind has no view with that id.
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.no_internet;
      NoInternetView noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.seat_choice_bottom_block;
      LinearLayout seatChoiceBottomBlock = ViewBindings.findChildViewById(rootView, id);
      if (seatChoiceBottomBlock == null) {
        break missingId;
      }

      id = R.id.seat_choice_fading_detect_space;
      View seatChoiceFadingDetectSpace = ViewBindings.findChildViewById(rootView, id);
      if (seatChoiceFadingDetectSpace == null) {
        break missingId;
      }

      id = R.id.seat_choice_go_to_passengers_data;
      ProgressButton seatChoiceGoToPassengersData = ViewBindings.findChildViewById(rootView, id);
      if (seatChoiceGoToPassengersData == null) {
        break missingId;
      }

      id = R.id.seat_choice_offer_details;
      LinearLayout seatChoiceOfferDetails = ViewBindings.findChildViewById(rootView, id);
      if (seatChoiceOfferDetails == null) {
        break missingId;
      }

      id = R.id.seat_choice_scheme_count;
      TextView seatChoiceSchemeCount = ViewBindings.findChildViewById(rootView, id);
      if (seatChoiceSchemeCount == null) {
        break missingId;
      }

      id = R.id.seat_choice_scheme_grid;
      RecyclerView seatChoiceSchemeGrid = ViewBindings.findChildViewById(rootView, id);
      if (seatChoiceSchemeGrid == null) {
        break missingId;
      }

      id = R.id.seat_choice_scheme_price;
      TextView seatChoiceSchemePrice = ViewBindings.findChildViewById(rootView, id);
      if (seatChoiceSchemePrice == null) {
        break missingId;
      }

      id = R.id.seat_choice_scheme_remains;
      TextView seatChoiceSchemeRemains = ViewBindings.findChildViewById(rootView, id);
      if (seatChoiceSchemeRemains == null) {
        break missingId;
      }

      id = R.id.seat_choice_scheme_seats;
      RecyclerView seatChoiceSchemeSeats = ViewBindings.findChildViewById(rootView, id);
      if (seatChoiceSchemeSeats == null) {
        break missingId;
      }

      // The toolbar is checked last, so its absence is reported only when all twelve other views
      // were found.
      id = R.id.toolbar;
      TutuToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a RelativeLayout, even when every child was found.
      return new WizardBusActivitySeatChoiceBinding((RelativeLayout) rootView, content, noInternet,
          progress, seatChoiceBottomBlock, seatChoiceFadingDetectSpace,
          seatChoiceGoToPassengersData, seatChoiceOfferDetails, seatChoiceSchemeCount,
          seatChoiceSchemeGrid, seatChoiceSchemePrice, seatChoiceSchemeRemains,
          seatChoiceSchemeSeats, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never get a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
