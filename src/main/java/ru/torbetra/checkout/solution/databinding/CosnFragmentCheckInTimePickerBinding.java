/*
 * View binding of cosn_fragment_check_in_time_picker.xml, as the view binding generator writes it.
 */
package ru.torbetra.checkout.solution.databinding;

import android.widget.NumberPicker;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.checkout.solution.R;

/**
 * Binds the check-in time picker layout: a NumberPicker and two text views used as cancel and OK
 * actions; instances come only from bind, with every field set.
 */
public final class CosnFragmentCheckInTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker npCheckInTime;

  /**
   * A TextView, not a Button; any click handling has to be attached by the code that uses this
   * binding.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  private CosnFragmentCheckInTimePickerBinding(@NonNull LinearLayout rootView, @NonNull NumberPicker npCheckInTime, @NonNull TextView btnCancel, @NonNull TextView btnOk) {
    this.rootView = rootView;
    this.npCheckInTime = npCheckInTime;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no parent layout params and is not attached.
   */
  @NonNull
  public static CosnFragmentCheckInTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CosnFragmentCheckInTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on; when it is true the view is added to the parent in a
    // separate step, and a non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.cosn_fragment_check_in_time_picker, parent, false);
    // With attachToParent true and a null parent, the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CosnFragmentCheckInTimePickerBinding bind(@NonNull View rootView) {
    // Records each id before its lookup; the lookups run in order npCheckInTime, btnCancel, btnOk,
    // so if btnCancel is missing, id stays R.id.btnCancel and btnOk is never searched.
    int id;
    missingId: {
      id = R.id.npCheckInTime;
      NumberPicker npCheckInTime = ViewBindings.findChildViewById(rootView, id);
      if (npCheckInTime == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast requires the layout root to be a
      // LinearLayout.
      return new CosnFragmentCheckInTimePickerBinding((LinearLayout) rootView, npCheckInTime, btnCancel, btnOk);
    }
    // Turns the recorded id into its resource name, so the NullPointerException names the missing
    // view instead of giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
