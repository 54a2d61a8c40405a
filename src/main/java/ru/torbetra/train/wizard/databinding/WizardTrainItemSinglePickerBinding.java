/*
 * Wraps the views of the wizard_train_item_single_picker layout in one object, so callers reach
 * them through typed final fields instead of repeated id lookups. Both inflate overloads build the
 * view tree and hand its root to bind. bind looks up each required child by id, wraps the nested
 * picker view in its own binding and builds the instance. bind can also be called directly on a
 * tree that is already inflated. Every field is set once in the private constructor, so a binding
 * exists only when all required views were found.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.train.wizard.R;

public final class WizardTrainItemSinglePickerBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final Space ispBottomSpace;

  @NonNull
  public final TextView ispCancel;

  @NonNull
  public final GridLayout ispLayout;

  @NonNull
  public final TextView ispOk;

  @NonNull
  public final TextView ispTextview;

  /**
   * Binding of the nested picker view, built in bind from the view found under the
   * wizard_train_layout_picker_binding id.
   */
  @NonNull
  public final WizardTrainLayoutPickerBinding wizardTrainLayoutPickerBinding;

  private WizardTrainItemSinglePickerBinding(@NonNull GridLayout rootView,
      @NonNull Space ispBottomSpace, @NonNull TextView ispCancel, @NonNull GridLayout ispLayout,
      @NonNull TextView ispOk, @NonNull TextView ispTextview,
      @NonNull WizardTrainLayoutPickerBinding wizardTrainLayoutPickerBinding) {
    this.rootView = rootView;
    this.ispBottomSpace = ispBottomSpace;
    this.ispCancel = ispCancel;
    this.ispLayout = ispLayout;
    this.ispOk = ispOk;
    this.ispTextview = ispTextview;
    this.wizardTrainLayoutPickerBinding = wizardTrainLayoutPickerBinding;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainItemSinglePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainItemSinglePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent only supplies matching layout params.
    // Attaching happens below, so bind sees the layout's own root either way. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.wizard_train_item_single_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainItemSinglePickerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a break names it in the exception below.
    int id;
    // Each lookup runs in order and breaks out at the first miss, so only the first absent view is
    // named. With isp_cancel and isp_ok both absent, the message names isp_cancel.
    missingId: {
      id = R.id.isp_bottom_space;
      Space ispBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (ispBottomSpace == null) {
        break missingId;
      }

      id = R.id.isp_cancel;
      TextView ispCancel = ViewBindings.findChildViewById(rootView, id);
      if (ispCancel == null) {
        break missingId;
      }

      // The layout root doubles as ispLayout, so no lookup is made for it. This cast throws
      // ClassCastException if the view passed in is not a GridLayout.
      GridLayout ispLayout = (GridLayout) rootView;

      id = R.id.isp_ok;
      TextView ispOk = ViewBindings.findChildViewById(rootView, id);
      if (ispOk == null) {
        break missingId;
      }

      id = R.id.isp_textview;
      TextView ispTextview = ViewBindings.findChildViewById(rootView, id);
      if (ispTextview == null) {
        break missingId;
      }

      id = R.id.wizard_train_layout_picker_binding;
      View wizardTrainLayoutPickerBinding = ViewBindings.findChildViewById(rootView, id);
      if (wizardTrainLayoutPickerBinding == null) {
        break missingId;
      }
      // The nested view is wrapped only after the null check above, so a null never reaches
      // WizardTrainLayoutPickerBinding.bind.
      WizardTrainLayoutPickerBinding binding_wizardTrainLayoutPickerBinding = WizardTrainLayoutPickerBinding.bind(wizardTrainLayoutPickerBinding);

      return new WizardTrainItemSinglePickerBinding((GridLayout) rootView, ispBottomSpace,
          ispCancel, ispLayout, ispOk, ispTextview, binding_wizardTrainLayoutPickerBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
