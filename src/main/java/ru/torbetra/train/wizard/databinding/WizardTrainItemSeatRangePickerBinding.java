/*
 * Binds the seat range picker layout: a GridLayout root with cancel and OK text views, a caption
 * text view and two nested picker sub-layouts. bind finds each child in order. For each picker, it
 * hands the found sub-root to WizardTrainLayoutPickerBinding.bind, so each side gets its own
 * holder. The root is also exposed as icrpLayout. The holder is built only after every lookup and
 * nested bind succeeds.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.train.wizard.R;

public final class WizardTrainItemSeatRangePickerBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final TextView icrpCancel;

  /**
   * The same object that getRoot returns, taken by casting the root rather than by a child search.
   */
  @NonNull
  public final GridLayout icrpLayout;

  /**
   * Built by WizardTrainLayoutPickerBinding.bind from the child found at icrp_left_picker_layout,
   * separate from the right picker's holder although both use the same class.
   */
  @NonNull
  public final WizardTrainLayoutPickerBinding icrpLeftPickerLayout;

  @NonNull
  public final TextView icrpOk;

  @NonNull
  public final TextView icrpPickerTextview;

  @NonNull
  public final WizardTrainLayoutPickerBinding icrpRightPickerLayout;

  private WizardTrainItemSeatRangePickerBinding(@NonNull GridLayout rootView,
      @NonNull TextView icrpCancel, @NonNull GridLayout icrpLayout,
      @NonNull WizardTrainLayoutPickerBinding icrpLeftPickerLayout, @NonNull TextView icrpOk,
      @NonNull TextView icrpPickerTextview,
      @NonNull WizardTrainLayoutPickerBinding icrpRightPickerLayout) {
    this.rootView = rootView;
    this.icrpCancel = icrpCancel;
    this.icrpLayout = icrpLayout;
    this.icrpLeftPickerLayout = icrpLeftPickerLayout;
    this.icrpOk = icrpOk;
    this.icrpPickerTextview = icrpPickerTextview;
    this.icrpRightPickerLayout = icrpRightPickerLayout;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainItemSeatRangePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainItemSeatRangePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wizard_train_item_seat_range_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainItemSeatRangePickerBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.icrp_cancel;
      TextView icrpCancel = ViewBindings.findChildViewById(rootView, id);
      if (icrpCancel == null) {
        break missingId;
      }

      // A root that is not a GridLayout fails here, after only icrp_cancel was checked, so any
      // later missing id is never reported.
      GridLayout icrpLayout = (GridLayout) rootView;

      id = R.id.icrp_left_picker_layout;
      View icrpLeftPickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (icrpLeftPickerLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as the left picker is found, so any exception it throws
      // escapes before icrp_ok, icrp_picker_textview or the right picker are checked.
      WizardTrainLayoutPickerBinding binding_icrpLeftPickerLayout = WizardTrainLayoutPickerBinding.bind(icrpLeftPickerLayout);

      id = R.id.icrp_ok;
      TextView icrpOk = ViewBindings.findChildViewById(rootView, id);
      if (icrpOk == null) {
        break missingId;
      }

      id = R.id.icrp_picker_textview;
      TextView icrpPickerTextview = ViewBindings.findChildViewById(rootView, id);
      if (icrpPickerTextview == null) {
        break missingId;
      }

      id = R.id.icrp_right_picker_layout;
      View icrpRightPickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (icrpRightPickerLayout == null) {
        break missingId;
      }
      WizardTrainLayoutPickerBinding binding_icrpRightPickerLayout = WizardTrainLayoutPickerBinding.bind(icrpRightPickerLayout);

      return new WizardTrainItemSeatRangePickerBinding((GridLayout) rootView, icrpCancel,
          icrpLayout, binding_icrpLeftPickerLayout, icrpOk, icrpPickerTextview,
          binding_icrpRightPickerLayout);
    }
    // id arrives here still holding the missing id; exceptions thrown inside the nested binds
    // never reach this point, because they leave bind directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
