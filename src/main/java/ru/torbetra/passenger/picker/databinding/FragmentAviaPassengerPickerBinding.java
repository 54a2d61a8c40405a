/*
 * Holds typed references to the views of the fragment_avia_passenger_picker layout: done button,
 * class selector, dismiss icon, header text and the adult, child and infant counters. inflate
 * builds the layout and passes its root to bind. bind looks up each child by id in a fixed order,
 * then returns a binding holding all of them or throws an exception that names the first missing
 * id.
 */
package ru.torbetra.passenger.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.CounterView;
import ru.torbetra.design.core.ProgressButton;
import ru.torbetra.passenger.picker.R;
import ru.torbetra.passenger.picker.presentation.AviaTravelClassSelectorView;

/**
 * Uses ViewBindings to find and automatically cast the corresponding views
 */
public final class FragmentAviaPassengerPickerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressButton apBtnDone;

  @NonNull
  public final AviaTravelClassSelectorView apClassSelector;

  @NonNull
  public final ImageView apDismissBtn;

  @NonNull
  public final TextView apHeaderTxt;

  @NonNull
  public final CounterView cvAdults;

  @NonNull
  public final CounterView cvChildren;

  @NonNull
  public final CounterView cvInfants;

  private FragmentAviaPassengerPickerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressButton apBtnDone, @NonNull AviaTravelClassSelectorView apClassSelector,
      @NonNull ImageView apDismissBtn, @NonNull TextView apHeaderTxt,
      @NonNull CounterView cvAdults, @NonNull CounterView cvChildren,
      @NonNull CounterView cvInfants) {
    this.rootView = rootView;
    this.apBtnDone = apBtnDone;
    this.apClassSelector = apClassSelector;
    this.apDismissBtn = apDismissBtn;
    this.apHeaderTxt = apHeaderTxt;
    this.cvAdults = cvAdults;
    this.cvChildren = cvChildren;
    this.cvInfants = cvInfants;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAviaPassengerPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAviaPassengerPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, which bind needs, while
    // parent still supplies layout params. The flag is honoured by the separate addView below.
    View root = inflater.inflate(R.layout.fragment_avia_passenger_picker, parent, false);
    if (attachToParent) {
      // parent is marked nullable, but it must be non-null whenever attachToParent is true, or
      // this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAviaPassengerPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.apBtnDone;
      // The search runs under rootView. A null result skips the return and goes to the error path,
      // with id still holding R.id.apBtnDone.
      ProgressButton apBtnDone = ViewBindings.findChildViewById(rootView, id);
      if (apBtnDone == null) {
        break missingId;
      }

      id = R.id.apClassSelector;
      AviaTravelClassSelectorView apClassSelector = ViewBindings.findChildViewById(rootView, id);
      if (apClassSelector == null) {
        break missingId;
      }

      id = R.id.apDismissBtn;
      ImageView apDismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (apDismissBtn == null) {
        break missingId;
      }

      id = R.id.apHeaderTxt;
      TextView apHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (apHeaderTxt == null) {
        break missingId;
      }

      id = R.id.cvAdults;
      CounterView cvAdults = ViewBindings.findChildViewById(rootView, id);
      if (cvAdults == null) {
        break missingId;
      }

      id = R.id.cvChildren;
      CounterView cvChildren = ViewBindings.findChildViewById(rootView, id);
      if (cvChildren == null) {
        break missingId;
      }

      id = R.id.cvInfants;
      CounterView cvInfants = ViewBindings.findChildViewById(rootView, id);
      if (cvInfants == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout. Any other root type fails here with a
      // ClassCastException, after all seven children have been found.
      return new FragmentAviaPassengerPickerBinding((CoordinatorLayout) rootView, apBtnDone,
          apClassSelector, apDismissBtn, apHeaderTxt, cvAdults, cvChildren, cvInfants);
    }
    // This point is reached only through a break, so id names the lookup that failed.
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
