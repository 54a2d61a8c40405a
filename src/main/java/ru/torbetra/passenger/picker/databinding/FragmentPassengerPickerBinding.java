/*
 * Holds typed references to the views of the fragment_passenger_picker layout: adult counter, done
 * button, class header and selector, dismiss icon, passengers header, children RecyclerView and
 * search text. inflate builds the layout and passes its root to bind. bind resolves each child by
 * id in declaration order, then returns a complete binding or throws an exception naming the first
 * id not found. The root CoordinatorLayout is exposed twice: privately through getRoot and
 * publicly as ppContainer.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.CounterView;
import ru.torbetra.design.core.ProgressButton;
import ru.torbetra.passenger.picker.R;
import ru.torbetra.passenger.picker.presentation.TravelClassSelectorView;

/**
 * Uses ViewBindings to find and automatically cast the corresponding views
 */
public final class FragmentPassengerPickerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CounterView cvAdults;

  @NonNull
  public final ProgressButton ppBtnDone;

  @NonNull
  public final TextView ppClassHeaderTxt;

  @NonNull
  public final TravelClassSelectorView ppClassSelector;

  /**
   * Always the same object as rootView, because bind takes it from the root instead of looking it
   * up.
   */
  @NonNull
  public final CoordinatorLayout ppContainer;

  @NonNull
  public final ImageView ppDismissBtn;

  @NonNull
  public final TextView ppPassengersHeaderTxt;

  @NonNull
  public final RecyclerView rvChildren;

  @NonNull
  public final TextView tvSearchText;

  private FragmentPassengerPickerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CounterView cvAdults, @NonNull ProgressButton ppBtnDone,
      @NonNull TextView ppClassHeaderTxt, @NonNull TravelClassSelectorView ppClassSelector,
      @NonNull CoordinatorLayout ppContainer, @NonNull ImageView ppDismissBtn,
      @NonNull TextView ppPassengersHeaderTxt, @NonNull RecyclerView rvChildren,
      @NonNull TextView tvSearchText) {
    this.rootView = rootView;
    this.cvAdults = cvAdults;
    this.ppBtnDone = ppBtnDone;
    this.ppClassHeaderTxt = ppClassHeaderTxt;
    this.ppClassSelector = ppClassSelector;
    this.ppContainer = ppContainer;
    this.ppDismissBtn = ppDismissBtn;
    this.ppPassengersHeaderTxt = ppPassengersHeaderTxt;
    this.rvChildren = rvChildren;
    this.tvSearchText = tvSearchText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPassengerPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPassengerPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the call returns the layout root itself, which bind expects.
    // parent is still used for layout params.
    View root = inflater.inflate(R.layout.fragment_passenger_picker, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPassengerPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cvAdults;
      CounterView cvAdults = ViewBindings.findChildViewById(rootView, id);
      if (cvAdults == null) {
        break missingId;
      }

      id = R.id.ppBtnDone;
      ProgressButton ppBtnDone = ViewBindings.findChildViewById(rootView, id);
      if (ppBtnDone == null) {
        break missingId;
      }

      id = R.id.ppClassHeaderTxt;
      TextView ppClassHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (ppClassHeaderTxt == null) {
        break missingId;
      }

      id = R.id.ppClassSelector;
      TravelClassSelectorView ppClassSelector = ViewBindings.findChildViewById(rootView, id);
      if (ppClassSelector == null) {
        break missingId;
      }

      // No lookup is done for the container because it is the root. It can never be reported
      // missing, and id keeps its previous value until the next assignment.
      CoordinatorLayout ppContainer = (CoordinatorLayout) rootView;

      id = R.id.ppDismissBtn;
      ImageView ppDismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (ppDismissBtn == null) {
        break missingId;
      }

      id = R.id.ppPassengersHeaderTxt;
      TextView ppPassengersHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (ppPassengersHeaderTxt == null) {
        break missingId;
      }

      id = R.id.rvChildren;
      // The RecyclerView is only located here; this binding sets neither its adapter nor its
      // layout manager.
      RecyclerView rvChildren = ViewBindings.findChildViewById(rootView, id);
      if (rvChildren == null) {
        break missingId;
      }

      id = R.id.tvSearchText;
      TextView tvSearchText = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchText == null) {
        break missingId;
      }

      // The first argument and ppContainer come from the same root. A root that is not a
      // CoordinatorLayout already fails at the earlier cast that sets ppContainer.
      return new FragmentPassengerPickerBinding((CoordinatorLayout) rootView, cvAdults, ppBtnDone,
          ppClassHeaderTxt, ppClassSelector, ppContainer, ppDismissBtn, ppPassengersHeaderTxt,
          rvChildren, tvSearchText);
    }
    // This point is reached only through a break. If rvChildren is absent, for example, id still
    // holds R.id.rvChildren and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
