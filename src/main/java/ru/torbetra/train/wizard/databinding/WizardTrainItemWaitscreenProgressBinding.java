/*
 * Collects the views of the wizard_train_item_waitscreen_progress layout into one binding. The
 * layout is a GridLayout with departure, arrival and date texts, a cancel image, and two plain
 * views named as progress parts. inflate builds the tree and defers to bind, which finds the
 * children in a fixed order and stops at the first one missing. The root itself is exposed twice,
 * as getRoot() and as iwsContainer.
 */
package ru.torbetra.train.wizard.databinding;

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

import ru.torbetra.train.wizard.R;

public final class WizardTrainItemWaitscreenProgressBinding implements ViewBinding {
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
   * Typed only as View, as is iwsProgressBarImmitation, so any widget class under the id satisfies
   * the lookup.
   */
  @NonNull
  public final View fnssProgressGradient;

  /**
   * Same object as rootView; bind assigns it by cast, not by an id lookup.
   */
  @NonNull
  public final GridLayout iwsContainer;

  @NonNull
  public final View iwsProgressBarImmitation;

  private WizardTrainItemWaitscreenProgressBinding(@NonNull GridLayout rootView,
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
  public static WizardTrainItemWaitscreenProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainItemWaitscreenProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the returned binding always wraps the inflated root
    // and not the parent.
    View root = inflater.inflate(R.layout.wizard_train_item_waitscreen_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainItemWaitscreenProgressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a break names it in the exception below.
    int id;
    // The order is arrival, cancel, date, departure, gradient, then the bar view. If fnss_date and
    // iws_progress_bar_immitation are both missing, only fnss_date is named.
    missingId: {
      id = R.id.fnss_arrival;
      TextView fnssArrival = ViewBindings.findChildViewById(rootView, id);
      if (fnssArrival == null) {
        break missingId;
      }

      id = R.id.fnss_cancel;
      ImageView fnssCancel = ViewBindings.findChildViewById(rootView, id);
      if (fnssCancel == null) {
        break missingId;
      }

      id = R.id.fnss_date;
      TextView fnssDate = ViewBindings.findChildViewById(rootView, id);
      if (fnssDate == null) {
        break missingId;
      }

      id = R.id.fnss_departure;
      TextView fnssDeparture = ViewBindings.findChildViewById(rootView, id);
      if (fnssDeparture == null) {
        break missingId;
      }

      id = R.id.fnss_progress_gradient;
      View fnssProgressGradient = ViewBindings.findChildViewById(rootView, id);
      if (fnssProgressGradient == null) {
        break missingId;
      }

      // Cast rather than lookup: a root that is not a GridLayout throws ClassCastException here,
      // after the five fnss lookups have already passed.
      GridLayout iwsContainer = (GridLayout) rootView;

      id = R.id.iws_progress_bar_immitation;
      View iwsProgressBarImmitation = ViewBindings.findChildViewById(rootView, id);
      if (iwsProgressBarImmitation == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail once the one above has succeeded.
      return new WizardTrainItemWaitscreenProgressBinding((GridLayout) rootView, fnssArrival,
          fnssCancel, fnssDate, fnssDeparture, fnssProgressGradient, iwsContainer,
          iwsProgressBarImmitation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
