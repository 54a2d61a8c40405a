/*
 * Binds the wizard_train_layout_laundry_option_switcher layout: a FrameLayout root holding a
 * LinearLayout, a SwitchCompat and a TextView. The inflate overloads produce the tree and pass it
 * to bind. bind looks up the three children in order and builds the binding only when all are
 * present; otherwise it throws with the first missing id.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.train.wizard.R;

public final class WizardTrainLayoutLaundryOptionSwitcherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a LinearLayout, not a Button widget. A view of another class under llos_button makes
   * the typed lookup in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout llosButton;

  @NonNull
  public final SwitchCompat llosSwitch;

  @NonNull
  public final TextView llosText;

  private WizardTrainLayoutLaundryOptionSwitcherBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llosButton, @NonNull SwitchCompat llosSwitch,
      @NonNull TextView llosText) {
    this.rootView = rootView;
    this.llosButton = llosButton;
    this.llosSwitch = llosSwitch;
    this.llosText = llosText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainLayoutLaundryOptionSwitcherBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainLayoutLaundryOptionSwitcherBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on; the view is attached after inflating, so bind gets the
    // layout root.
    View root = inflater.inflate(R.layout.wizard_train_layout_laundry_option_switcher, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainLayoutLaundryOptionSwitcherBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a break names it in the exception below.
    int id;
    // With llos_switch and llos_text both missing, id still holds the llos_switch value at the
    // break, so the message names llos_switch.
    missingId: {
      id = R.id.llos_button;
      LinearLayout llosButton = ViewBindings.findChildViewById(rootView, id);
      if (llosButton == null) {
        break missingId;
      }

      id = R.id.llos_switch;
      SwitchCompat llosSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llosSwitch == null) {
        break missingId;
      }

      id = R.id.llos_text;
      TextView llosText = ViewBindings.findChildViewById(rootView, id);
      if (llosText == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all lookups, so a wrong root type surfaces as
      // ClassCastException rather than a missing-view message.
      return new WizardTrainLayoutLaundryOptionSwitcherBinding((FrameLayout) rootView, llosButton,
          llosSwitch, llosText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
