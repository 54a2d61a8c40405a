/*
 * Binds the wizard_train_fragment_parameters_seat_selection layout, whose root is a
 * CoordinatorLayout, to typed references. These cover pairs of GridLayout and TextView, a laundry
 * row with a SwitchCompat, a toolbar, a NestedScrollView, two plain views, and one included layout
 * wrapped in its own binding. inflate always hands the new root to bind, and bind is the only path
 * to an instance. bind checks each id in turn and builds the nested binding last. It then either
 * returns the filled holder or throws, naming the first id not found.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.core.TutuToolbar;
import ru.torbetra.train.wizard.R;

public final class WizardTrainFragmentParametersSeatSelectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final GridLayout fpssCarnumberBt;

  @NonNull
  public final TextView fpssCarnumberTextview;

  @NonNull
  public final GridLayout fpssGenderBt;

  @NonNull
  public final TextView fpssGenderTextview;

  @NonNull
  public final GridLayout fpssLevelsBt;

  @NonNull
  public final TextView fpssLevelsTextview;

  /**
   * Declared as plain View, so any view class under fpss_picker_bg satisfies bind; only its
   * presence is checked.
   */
  @NonNull
  public final View fpssPickerBg;

  @NonNull
  public final GridLayout fpssPlacementBt;

  @NonNull
  public final TextView fpssPlacementTextview;

  @NonNull
  public final NestedScrollView fpssScrollview;

  @NonNull
  public final GridLayout fpssSeatrangeBt;

  @NonNull
  public final TextView fpssSeatsrangeTextview;

  @NonNull
  public final TutuToolbar fsspToolbar;

  @NonNull
  public final View pssBottomShadow;

  @NonNull
  public final LinearLayout pssLaundryButton;

  @NonNull
  public final SwitchCompat pssLaundrySwitch;

  @NonNull
  public final TextView pssLaundryTextview;

  /**
   * Holds a nested binding, not a view. bind produces it by passing the view found under
   * wizard_train_layout_new_order_params_info_binding to that class's bind.
   */
  @NonNull
  public final WizardTrainLayoutNewOrderParamsInfoBinding wizardTrainLayoutNewOrderParamsInfoBinding;

  /**
   * Private, so instances come only from bind, which supplies seventeen views plus the nested
   * binding, none of them null.
   */
  private WizardTrainFragmentParametersSeatSelectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull GridLayout fpssCarnumberBt, @NonNull TextView fpssCarnumberTextview,
      @NonNull GridLayout fpssGenderBt, @NonNull TextView fpssGenderTextview,
      @NonNull GridLayout fpssLevelsBt, @NonNull TextView fpssLevelsTextview,
      @NonNull View fpssPickerBg, @NonNull GridLayout fpssPlacementBt,
      @NonNull TextView fpssPlacementTextview, @NonNull NestedScrollView fpssScrollview,
      @NonNull GridLayout fpssSeatrangeBt, @NonNull TextView fpssSeatsrangeTextview,
      @NonNull TutuToolbar fsspToolbar, @NonNull View pssBottomShadow,
      @NonNull LinearLayout pssLaundryButton, @NonNull SwitchCompat pssLaundrySwitch,
      @NonNull TextView pssLaundryTextview,
      @NonNull WizardTrainLayoutNewOrderParamsInfoBinding wizardTrainLayoutNewOrderParamsInfoBinding) {
    this.rootView = rootView;
    this.fpssCarnumberBt = fpssCarnumberBt;
    this.fpssCarnumberTextview = fpssCarnumberTextview;
    this.fpssGenderBt = fpssGenderBt;
    this.fpssGenderTextview = fpssGenderTextview;
    this.fpssLevelsBt = fpssLevelsBt;
    this.fpssLevelsTextview = fpssLevelsTextview;
    this.fpssPickerBg = fpssPickerBg;
    this.fpssPlacementBt = fpssPlacementBt;
    this.fpssPlacementTextview = fpssPlacementTextview;
    this.fpssScrollview = fpssScrollview;
    this.fpssSeatrangeBt = fpssSeatrangeBt;
    this.fpssSeatsrangeTextview = fpssSeatsrangeTextview;
    this.fsspToolbar = fsspToolbar;
    this.pssBottomShadow = pssBottomShadow;
    this.pssLaundryButton = pssLaundryButton;
    this.pssLaundrySwitch = pssLaundrySwitch;
    this.pssLaundryTextview = pssLaundryTextview;
    this.wizardTrainLayoutNewOrderParamsInfoBinding = wizardTrainLayoutNewOrderParamsInfoBinding;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same object bind received, already cast to CoordinatorLayout.
    return rootView;
  }

  @NonNull
  public static WizardTrainFragmentParametersSeatSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainFragmentParametersSeatSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params, and the inflater never attaches because
    // attachToRoot is false. addView below attaches the view when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.wizard_train_fragment_parameters_seat_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainFragmentParametersSeatSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A null lookup breaks out to the throw. A full pass ends in the return, so the block never
    // falls through.
    missingId: {
      // Checks run alphabetically by id name, and the first failure stops the scan. If both
      // fpss_gender_bt and pss_laundry_switch were absent, only fpss_gender_bt would be reported.
      id = R.id.fpss_carnumber_bt;
      GridLayout fpssCarnumberBt = ViewBindings.findChildViewById(rootView, id);
      if (fpssCarnumberBt == null) {
        break missingId;
      }

      id = R.id.fpss_carnumber_textview;
      TextView fpssCarnumberTextview = ViewBindings.findChildViewById(rootView, id);
      if (fpssCarnumberTextview == null) {
        break missingId;
      }

      id = R.id.fpss_gender_bt;
      GridLayout fpssGenderBt = ViewBindings.findChildViewById(rootView, id);
      if (fpssGenderBt == null) {
        break missingId;
      }

      id = R.id.fpss_gender_textview;
      TextView fpssGenderTextview = ViewBindings.findChildViewById(rootView, id);
      if (fpssGenderTextview == null) {
        break missingId;
      }

      id = R.id.fpss_levels_bt;
      GridLayout fpssLevelsBt = ViewBindings.findChildViewById(rootView, id);
      if (fpssLevelsBt == null) {
        break missingId;
      }

      id = R.id.fpss_levels_textview;
      TextView fpssLevelsTextview = ViewBindings.findChildViewById(rootView, id);
      if (fpssLevelsTextview == null) {
        break missingId;
      }

      id = R.id.fpss_picker_bg;
      View fpssPickerBg = ViewBindings.findChildViewById(rootView, id);
      if (fpssPickerBg == null) {
        break missingId;
      }

      id = R.id.fpss_placement_bt;
      GridLayout fpssPlacementBt = ViewBindings.findChildViewById(rootView, id);
      if (fpssPlacementBt == null) {
        break missingId;
      }

      id = R.id.fpss_placement_textview;
      TextView fpssPlacementTextview = ViewBindings.findChildViewById(rootView, id);
      if (fpssPlacementTextview == null) {
        break missingId;
      }

      id = R.id.fpss_scrollview;
      // NestedScrollView and the other concrete types are enforced by the assignment cast. A
      // mismatched class under an id throws ClassCastException instead of the missing-view
      // message.
      NestedScrollView fpssScrollview = ViewBindings.findChildViewById(rootView, id);
      if (fpssScrollview == null) {
        break missingId;
      }

      id = R.id.fpss_seatrange_bt;
      GridLayout fpssSeatrangeBt = ViewBindings.findChildViewById(rootView, id);
      if (fpssSeatrangeBt == null) {
        break missingId;
      }

      id = R.id.fpss_seatsrange_textview;
      TextView fpssSeatsrangeTextview = ViewBindings.findChildViewById(rootView, id);
      if (fpssSeatsrangeTextview == null) {
        break missingId;
      }

      id = R.id.fssp_toolbar;
      TutuToolbar fsspToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fsspToolbar == null) {
        break missingId;
      }

      id = R.id.pss_bottom_shadow;
      View pssBottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (pssBottomShadow == null) {
        break missingId;
      }

      id = R.id.pss_laundry_button;
      LinearLayout pssLaundryButton = ViewBindings.findChildViewById(rootView, id);
      if (pssLaundryButton == null) {
        break missingId;
      }

      id = R.id.pss_laundry_switch;
      // pss_laundry_button, pss_laundry_switch and pss_laundry_textview are each required by their
      // own id. Because the search covers all descendants, how they nest among themselves does not
      // matter here.
      SwitchCompat pssLaundrySwitch = ViewBindings.findChildViewById(rootView, id);
      if (pssLaundrySwitch == null) {
        break missingId;
      }

      id = R.id.pss_laundry_textview;
      TextView pssLaundryTextview = ViewBindings.findChildViewById(rootView, id);
      if (pssLaundryTextview == null) {
        break missingId;
      }

      // The included layout is found by this id like any other child, and its own contents are
      // left to the nested bind.
      id = R.id.wizard_train_layout_new_order_params_info_binding;
      View wizardTrainLayoutNewOrderParamsInfoBindingView = ViewBindings.findChildViewById(rootView, id);
      if (wizardTrainLayoutNewOrderParamsInfoBindingView == null) {
        break missingId;
      }
      // Built last, after every other lookup, so anything the nested bind throws comes out only
      // once all of this layout's own views were found.
      WizardTrainLayoutNewOrderParamsInfoBinding wizardTrainLayoutNewOrderParamsInfoBinding = WizardTrainLayoutNewOrderParamsInfoBinding.bind(wizardTrainLayoutNewOrderParamsInfoBindingView);

      // If rootView is not a CoordinatorLayout, this cast throws ClassCastException after all
      // lookups have passed.
      return new WizardTrainFragmentParametersSeatSelectionBinding((CoordinatorLayout) rootView,
          fpssCarnumberBt, fpssCarnumberTextview, fpssGenderBt, fpssGenderTextview, fpssLevelsBt,
          fpssLevelsTextview, fpssPickerBg, fpssPlacementBt, fpssPlacementTextview, fpssScrollview,
          fpssSeatrangeBt, fpssSeatsrangeTextview, fsspToolbar, pssBottomShadow, pssLaundryButton,
          pssLaundrySwitch, pssLaundryTextview, wizardTrainLayoutNewOrderParamsInfoBinding);
    }
    // Resolves the int to a name; for example, a missing fssp_toolbar gives a message ending in
    // id/fssp_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
