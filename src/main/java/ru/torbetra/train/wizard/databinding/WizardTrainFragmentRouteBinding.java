/*
 * Gives typed access to the route screen layout, whose root is a LinearLayout. The inflate
 * overloads build the tree from the layout resource and hand the root to bind. bind searches for
 * each of the fourteen child views by id in a fixed order and throws a NullPointerException naming
 * the first one it cannot find. Only after all lookups succeed does it call the private
 * constructor, which stores the references once. The class keeps no other state, and a root of any
 * other type fails the cast in bind.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.core.TutuToolbar;
import ru.torbetra.train.wizard.R;

/**
 * Every instance comes from bind, so all public fields are non-null and keep the same views for
 * the life of the binding.
 */
public final class WizardTrainFragmentRouteBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot and not exposed as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout frDisappearingTitles;

  @NonNull
  public final TextView frMapPinArrivalTime;

  @NonNull
  public final TextView frMapPinArrivalTitle;

  @NonNull
  public final TextView frMapPinDepartureTime;

  @NonNull
  public final TextView frMapPinDepartureTitle;

  @NonNull
  public final LinearLayout frMapPinInfo;

  @NonNull
  public final TextView frMapPinTitle;

  @NonNull
  public final RecyclerView frRecyclerView;

  @NonNull
  public final FrameLayout frRouteList;

  @NonNull
  public final FrameLayout frRouteListBt;

  @NonNull
  public final FrameLayout frRouteMap;

  @NonNull
  public final FrameLayout frRouteMapBt;

  @NonNull
  public final CoordinatorLayout frRouteMapView;

  @NonNull
  public final TutuToolbar frToolbar;

  /**
   * Only stores references; presence and type checks all happen in bind beforehand.
   */
  private WizardTrainFragmentRouteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout frDisappearingTitles, @NonNull TextView frMapPinArrivalTime,
      @NonNull TextView frMapPinArrivalTitle, @NonNull TextView frMapPinDepartureTime,
      @NonNull TextView frMapPinDepartureTitle, @NonNull LinearLayout frMapPinInfo,
      @NonNull TextView frMapPinTitle, @NonNull RecyclerView frRecyclerView,
      @NonNull FrameLayout frRouteList, @NonNull FrameLayout frRouteListBt,
      @NonNull FrameLayout frRouteMap, @NonNull FrameLayout frRouteMapBt,
      @NonNull CoordinatorLayout frRouteMapView, @NonNull TutuToolbar frToolbar) {
    this.rootView = rootView;
    this.frDisappearingTitles = frDisappearingTitles;
    this.frMapPinArrivalTime = frMapPinArrivalTime;
    this.frMapPinArrivalTitle = frMapPinArrivalTitle;
    this.frMapPinDepartureTime = frMapPinDepartureTime;
    this.frMapPinDepartureTitle = frMapPinDepartureTitle;
    this.frMapPinInfo = frMapPinInfo;
    this.frMapPinTitle = frMapPinTitle;
    this.frRecyclerView = frRecyclerView;
    this.frRouteList = frRouteList;
    this.frRouteListBt = frRouteListBt;
    this.frRouteMap = frRouteMap;
    this.frRouteMapBt = frRouteMapBt;
    this.frRouteMapView = frRouteMapView;
    this.frToolbar = frToolbar;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to LinearLayout, so callers can use
   * the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainFragmentRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent supplies layout parameters and the root is attached nowhere
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies layout parameters unless attachToParent is true; in that
   * case parent must be non-null, because the root is added with parent.addView.
   */
  @NonNull
  public static WizardTrainFragmentRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout's root rather than the
    // parent; the optional attach follows by hand.
    View root = inflater.inflate(R.layout.wizard_train_fragment_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already inside the
    // parent.
    return bind(root);
  }

  /**
   * Works on any tree built from this layout; the order of the checks below decides which id
   * appears in the error when several views are absent.
   */
  @NonNull
  public static WizardTrainFragmentRouteBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Any break skips the return at the end of the block and reaches the exception below.
    missingId: {
      id = R.id.fr_disappearing_titles;
      LinearLayout frDisappearingTitles = ViewBindings.findChildViewById(rootView, id);
      if (frDisappearingTitles == null) {
        break missingId;
      }

      id = R.id.fr_map_pin_arrival_time;
      TextView frMapPinArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (frMapPinArrivalTime == null) {
        break missingId;
      }

      id = R.id.fr_map_pin_arrival_title;
      TextView frMapPinArrivalTitle = ViewBindings.findChildViewById(rootView, id);
      if (frMapPinArrivalTitle == null) {
        break missingId;
      }

      id = R.id.fr_map_pin_departure_time;
      TextView frMapPinDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (frMapPinDepartureTime == null) {
        break missingId;
      }

      id = R.id.fr_map_pin_departure_title;
      TextView frMapPinDepartureTitle = ViewBindings.findChildViewById(rootView, id);
      if (frMapPinDepartureTitle == null) {
        break missingId;
      }

      id = R.id.fr_map_pin_info;
      LinearLayout frMapPinInfo = ViewBindings.findChildViewById(rootView, id);
      if (frMapPinInfo == null) {
        break missingId;
      }

      id = R.id.fr_map_pin_title;
      TextView frMapPinTitle = ViewBindings.findChildViewById(rootView, id);
      if (frMapPinTitle == null) {
        break missingId;
      }

      id = R.id.fr_recycler_view;
      RecyclerView frRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (frRecyclerView == null) {
        break missingId;
      }

      id = R.id.fr_route_list;
      FrameLayout frRouteList = ViewBindings.findChildViewById(rootView, id);
      if (frRouteList == null) {
        break missingId;
      }

      id = R.id.fr_route_list_bt;
      FrameLayout frRouteListBt = ViewBindings.findChildViewById(rootView, id);
      if (frRouteListBt == null) {
        break missingId;
      }

      id = R.id.fr_route_map;
      FrameLayout frRouteMap = ViewBindings.findChildViewById(rootView, id);
      if (frRouteMap == null) {
        break missingId;
      }

      id = R.id.fr_route_map_bt;
      FrameLayout frRouteMapBt = ViewBindings.findChildViewById(rootView, id);
      if (frRouteMapBt == null) {
        break missingId;
      }

      // Unlike the root, this CoordinatorLayout is a child found by lookup, so it gets the usual
      // null check.
      id = R.id.fr_route_map_view;
      CoordinatorLayout frRouteMapView = ViewBindings.findChildViewById(rootView, id);
      if (frRouteMapView == null) {
        break missingId;
      }

      id = R.id.fr_toolbar;
      TutuToolbar frToolbar = ViewBindings.findChildViewById(rootView, id);
      if (frToolbar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new WizardTrainFragmentRouteBinding((LinearLayout) rootView, frDisappearingTitles,
          frMapPinArrivalTime, frMapPinArrivalTitle, frMapPinDepartureTime, frMapPinDepartureTitle,
          frMapPinInfo, frMapPinTitle, frRecyclerView, frRouteList, frRouteListBt, frRouteMap,
          frRouteMapBt, frRouteMapView, frToolbar);
    }
    // id holds the last value assigned before the failed lookup; for example, a missing toolbar
    // gives a message ending in id/fr_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
