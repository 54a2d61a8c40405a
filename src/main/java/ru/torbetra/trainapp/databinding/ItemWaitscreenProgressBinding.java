/*
 * Binds the wait-screen progress item: a GridLayout holding three text views, a cancel image and
 * two plain views. inflate builds R.layout.item_waitscreen_progress and passes its root to bind,
 * which looks up six children by ID. The seventh field, iwsContainer, is the root itself, so the
 * root is stored twice, as rootView and as iwsContainer. All seven references are non-null once
 * the private constructor runs.
 */
package ru.torbetra.trainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.trainapp.R;

public final class ItemWaitscreenProgressBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final TextView fnssArrival;

  @NonNull
  public final ImageView fnssCancel;

  @NonNull
  public final TextView fnssDate;

  @NonNull
  public final TextView fnssDeparture;

  /**
   * Typed as plain View, so callers get only View methods here, whatever widget the layout uses.
   */
  @NonNull
  public final View fnssProgressGradient;

  /**
   * Same object as rootView; it needs no search because bind takes it from the root itself.
   */
  @NonNull
  public final GridLayout iwsContainer;

  @NonNull
  public final View iwsProgressBarImmitation;

  private ItemWaitscreenProgressBinding(@NonNull GridLayout rootView,
      @NonNull TextView fnssArrival, @NonNull ImageView fnssCancel, @NonNull TextView fnssDate,
      @NonNull TextView fnssDeparture, @NonNull View fnssProgressGradient,
      @NonNull GridLayout iwsContainer, @NonNull View iwsProgressBarImmitation) {
    this.rootView = rootView;
    this.fnssArrival = fnssArrival;
    this.fnssCancel = fnssCancel;
    this.fnssDate = fnssDate;
    this.fnssDeparture = fnssDeparture;
    this.fnssProgressGradient = fnssProgressGradient;
    this.iwsContainer = iwsContainer;
    this.iwsProgressBarImmitation = iwsProgressBarImmitation;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaitscreenProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaitscreenProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the GridLayout root rather than parent because attachToRoot is false; attaching is
    // done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_waitscreen_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaitscreenProgressBinding bind(@NonNull View rootView) {
    // Looks up each required child; the ID of the first missing one is reported.
    int id;
    missing: {
      // Checks run in this order: arrival, cancel, date, departure, gradient, then the progress
      // view. For example, with both the date and gradient views absent, the exception names
      // fnss_date.
      id = R.id.fnss_arrival;
      TextView fnssArrival = ViewBindings.findChildViewById(rootView, id);
      if (fnssArrival == null) {
        break missing;
      }
      id = R.id.fnss_cancel;
      ImageView fnssCancel = ViewBindings.findChildViewById(rootView, id);
      if (fnssCancel == null) {
        break missing;
      }
      id = R.id.fnss_date;
      TextView fnssDate = ViewBindings.findChildViewById(rootView, id);
      if (fnssDate == null) {
        break missing;
      }
      id = R.id.fnss_departure;
      TextView fnssDeparture = ViewBindings.findChildViewById(rootView, id);
      if (fnssDeparture == null) {
        break missing;
      }
      id = R.id.fnss_progress_gradient;
      View fnssProgressGradient = ViewBindings.findChildViewById(rootView, id);
      if (fnssProgressGradient == null) {
        break missing;
      }
      // No lookup or null check, only a cast; a non-GridLayout root throws ClassCastException
      // here. id still holds fnss_progress_gradient at this point, but it is overwritten before
      // the next possible break.
      GridLayout iwsContainer = (GridLayout) rootView;
      id = R.id.iws_progress_bar_immitation;
      View iwsProgressBarImmitation = ViewBindings.findChildViewById(rootView, id);
      if (iwsProgressBarImmitation == null) {
        break missing;
      }
      // Receives the root twice, once as the binding root and once as iwsContainer.
      return new ItemWaitscreenProgressBinding((GridLayout) rootView, fnssArrival, fnssCancel,
          fnssDate, fnssDeparture, fnssProgressGradient, iwsContainer, iwsProgressBarImmitation);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
