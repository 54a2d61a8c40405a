/*
 * Wraps the smartbook screen's layout, whose root must be a LinearLayout, and exposes its titles,
 * time and price texts, car-scheme container, toolbar and button as typed fields. inflate creates
 * the view tree and can attach it to a parent. It then calls bind, which finds each child by id
 * one after another. Either every field is filled and the binding is returned, or the first
 * missing id ends the search with a NullPointerException that carries that id's resource name.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.core.ProgressButton;
import ru.torbetra.design.core.TutuToolbar;
import ru.torbetra.train.wizard.R;

public final class WizardTrainFragmentSmartbookBinding implements ViewBinding {
  /**
   * Returned by getRoot; each field below refers to a descendant of this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fsArrivalTimeInfo;

  @NonNull
  public final TextView fsArrivalTimeTitle;

  @NonNull
  public final LinearLayout fsArrowsContainer;

  @NonNull
  public final ProgressButton fsBlueButton;

  @NonNull
  public final TextView fsBottomLink;

  @NonNull
  public final TextView fsCarNumberInfo;

  @NonNull
  public final TextView fsCarSchemeTitle;

  @NonNull
  public final HorizontalScrollView fsCarschemeviewContainer;

  @NonNull
  public final TextView fsDepartureTimeTitle;

  @NonNull
  public final TextView fsDepatrureTimeInfo;

  @NonNull
  public final TextView fsDetailedWarning;

  @NonNull
  public final TextView fsPlacesInfo;

  @NonNull
  public final TextView fsTitle;

  @NonNull
  public final TutuToolbar fsToolbar;

  @NonNull
  public final TextView fsTotalPrice;

  /**
   * Only bind calls this, after all fifteen lookups succeeded, so no field can hold null; keep the
   * parameter order in step with the call in bind.
   */
  private WizardTrainFragmentSmartbookBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fsArrivalTimeInfo, @NonNull TextView fsArrivalTimeTitle,
      @NonNull LinearLayout fsArrowsContainer, @NonNull ProgressButton fsBlueButton,
      @NonNull TextView fsBottomLink, @NonNull TextView fsCarNumberInfo,
      @NonNull TextView fsCarSchemeTitle, @NonNull HorizontalScrollView fsCarschemeviewContainer,
      @NonNull TextView fsDepartureTimeTitle, @NonNull TextView fsDepatrureTimeInfo,
      @NonNull TextView fsDetailedWarning, @NonNull TextView fsPlacesInfo, @NonNull TextView fsTitle,
      @NonNull TutuToolbar fsToolbar, @NonNull TextView fsTotalPrice) {
    this.rootView = rootView;
    this.fsArrivalTimeInfo = fsArrivalTimeInfo;
    this.fsArrivalTimeTitle = fsArrivalTimeTitle;
    this.fsArrowsContainer = fsArrowsContainer;
    this.fsBlueButton = fsBlueButton;
    this.fsBottomLink = fsBottomLink;
    this.fsCarNumberInfo = fsCarNumberInfo;
    this.fsCarSchemeTitle = fsCarSchemeTitle;
    this.fsCarschemeviewContainer = fsCarschemeviewContainer;
    this.fsDepartureTimeTitle = fsDepartureTimeTitle;
    this.fsDepatrureTimeInfo = fsDepatrureTimeInfo;
    this.fsDetailedWarning = fsDetailedWarning;
    this.fsPlacesInfo = fsPlacesInfo;
    this.fsTitle = fsTitle;
    this.fsToolbar = fsToolbar;
    this.fsTotalPrice = fsTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainFragmentSmartbookBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching; the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainFragmentSmartbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets the inflater use the parent for layout params
    // without adding the root; the addView below does the attaching. With attachToParent true and
    // a null parent, addView throws.
    View root = inflater.inflate(R.layout.wizard_train_fragment_smartbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding is attempted even after attaching, so a failure here can leave the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static WizardTrainFragmentSmartbookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being searched, so breaking out of this block carries the missing id
    // to the code after it; later ids are not checked once one is missing.
    missingId: {
      id = R.id.fs_arrival_time_info;
      // Looks the id up among the views under rootView; null means the layout lacks this id.
      TextView fsArrivalTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (fsArrivalTimeInfo == null) {
        break missingId;
      }

      id = R.id.fs_arrival_time_title;
      TextView fsArrivalTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (fsArrivalTimeTitle == null) {
        break missingId;
      }

      id = R.id.fs_arrows_container;
      LinearLayout fsArrowsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fsArrowsContainer == null) {
        break missingId;
      }

      id = R.id.fs_blue_button;
      ProgressButton fsBlueButton = ViewBindings.findChildViewById(rootView, id);
      if (fsBlueButton == null) {
        break missingId;
      }

      id = R.id.fs_bottom_link;
      TextView fsBottomLink = ViewBindings.findChildViewById(rootView, id);
      if (fsBottomLink == null) {
        break missingId;
      }

      id = R.id.fs_car_number_info;
      TextView fsCarNumberInfo = ViewBindings.findChildViewById(rootView, id);
      if (fsCarNumberInfo == null) {
        break missingId;
      }

      id = R.id.fs_car_scheme_title;
      TextView fsCarSchemeTitle = ViewBindings.findChildViewById(rootView, id);
      if (fsCarSchemeTitle == null) {
        break missingId;
      }

      id = R.id.fs_carschemeview_container;
      // The car-scheme container is a HorizontalScrollView, so content placed in it can scroll
      // sideways.
      HorizontalScrollView fsCarschemeviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (fsCarschemeviewContainer == null) {
        break missingId;
      }

      id = R.id.fs_departure_time_title;
      TextView fsDepartureTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (fsDepartureTimeTitle == null) {
        break missingId;
      }

      id = R.id.fs_depatrure_time_info;
      TextView fsDepatrureTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (fsDepatrureTimeInfo == null) {
        break missingId;
      }

      id = R.id.fs_detailed_warning;
      TextView fsDetailedWarning = ViewBindings.findChildViewById(rootView, id);
      if (fsDetailedWarning == null) {
        break missingId;
      }

      id = R.id.fs_places_info;
      TextView fsPlacesInfo = ViewBindings.findChildViewById(rootView, id);
      if (fsPlacesInfo == null) {
        break missingId;
      }

      id = R.id.fs_title;
      TextView fsTitle = ViewBindings.findChildViewById(rootView, id);
      if (fsTitle == null) {
        break missingId;
      }

      id = R.id.fs_toolbar;
      TutuToolbar fsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fsToolbar == null) {
        break missingId;
      }

      id = R.id.fs_total_price;
      TextView fsTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (fsTotalPrice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException instead
      // of returning.
      return new WizardTrainFragmentSmartbookBinding((LinearLayout) rootView, fsArrivalTimeInfo,
          fsArrivalTimeTitle, fsArrowsContainer, fsBlueButton, fsBottomLink, fsCarNumberInfo,
          fsCarSchemeTitle, fsCarschemeviewContainer, fsDepartureTimeTitle, fsDepatrureTimeInfo,
          fsDetailedWarning, fsPlacesInfo, fsTitle, fsToolbar, fsTotalPrice);
    }
    // Runs only after a break; the numeric id is turned into its resource name so the exception
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
