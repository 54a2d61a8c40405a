/*
 * Binds the layout inflated from R.layout.fragment_calendar_old, whose root is a
 * CoordinatorLayout, into typed fields. bind checks each child id in turn; for the two picker
 * areas it finds the container view and hands it to LayoutPickerBinding.bind, so those two fields
 * hold nested bindings rather than views. The inflate overloads create the tree and always finish
 * in bind, which throws on the first missing id.
 */
package ru.torbetra.trainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.trainapp.R;

public final class FragmentCalendarOldBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView fcBackBt;

  /**
   * A nested binding built from the container found under fc_left_picker_layout; the picker's
   * inner views are reached through this object, not through fields here.
   */
  @NonNull
  public final LayoutPickerBinding fcLeftPickerLayout;

  @NonNull
  public final RecyclerView fcMonthsRecyclerview;

  @NonNull
  public final LayoutPickerBinding fcRightPickerLayout;

  @NonNull
  public final ImageView fcTimeBt;

  @NonNull
  public final GridLayout fcTimeSelector;

  /**
   * Typed as plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View fcTimeSelectorBg;

  @NonNull
  public final TextView fcTimeSelectorCancel;

  @NonNull
  public final TextView fcTimeSelectorOk;

  @NonNull
  public final TextView fcTitle;

  /**
   * Private; bind is the only caller and passes nested bindings already built for both picker
   * areas.
   */
  private FragmentCalendarOldBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView fcBackBt, @NonNull LayoutPickerBinding fcLeftPickerLayout,
      @NonNull RecyclerView fcMonthsRecyclerview, @NonNull LayoutPickerBinding fcRightPickerLayout,
      @NonNull ImageView fcTimeBt, @NonNull GridLayout fcTimeSelector,
      @NonNull View fcTimeSelectorBg, @NonNull TextView fcTimeSelectorCancel,
      @NonNull TextView fcTimeSelectorOk, @NonNull TextView fcTitle) {
    this.rootView = rootView;
    this.fcBackBt = fcBackBt;
    this.fcLeftPickerLayout = fcLeftPickerLayout;
    this.fcMonthsRecyclerview = fcMonthsRecyclerview;
    this.fcRightPickerLayout = fcRightPickerLayout;
    this.fcTimeBt = fcTimeBt;
    this.fcTimeSelector = fcTimeSelector;
    this.fcTimeSelectorBg = fcTimeSelectorBg;
    this.fcTimeSelectorCancel = fcTimeSelectorCancel;
    this.fcTimeSelectorOk = fcTimeSelectorOk;
    this.fcTitle = fcTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings: parent only supplies layout params, attaching is done manually,
    // and attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_calendar_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarOldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id ends as the first id whose lookup returned null; for example, if fc_time_bt is absent,
    // the back button, left picker, months list and right picker are found first, and the
    // exception below names fc_time_bt.
    missingId: {
      id = R.id.fc_back_bt;
      ImageView fcBackBt = ViewBindings.findChildViewById(rootView, id);
      if (fcBackBt == null) {
        break missingId;
      }

      id = R.id.fc_left_picker_layout;
      // Looked up as a plain View because its contents are bound separately on the next line.
      View fcLeftPickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (fcLeftPickerLayout == null) {
        break missingId;
      }
      // Runs right after the container is found, so any failure inside LayoutPickerBinding.bind
      // happens before the remaining ids here are checked.
      LayoutPickerBinding binding_fcLeftPickerLayout = LayoutPickerBinding.bind(fcLeftPickerLayout);

      id = R.id.fc_months_recyclerview;
      RecyclerView fcMonthsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fcMonthsRecyclerview == null) {
        break missingId;
      }

      id = R.id.fc_right_picker_layout;
      View fcRightPickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (fcRightPickerLayout == null) {
        break missingId;
      }
      // The right picker gets its own nested binding built from its own container view, separate
      // from the left one even though both use LayoutPickerBinding.
      LayoutPickerBinding binding_fcRightPickerLayout = LayoutPickerBinding.bind(fcRightPickerLayout);

      id = R.id.fc_time_bt;
      ImageView fcTimeBt = ViewBindings.findChildViewById(rootView, id);
      if (fcTimeBt == null) {
        break missingId;
      }

      id = R.id.fc_time_selector;
      GridLayout fcTimeSelector = ViewBindings.findChildViewById(rootView, id);
      if (fcTimeSelector == null) {
        break missingId;
      }

      id = R.id.fc_time_selector_bg;
      View fcTimeSelectorBg = ViewBindings.findChildViewById(rootView, id);
      if (fcTimeSelectorBg == null) {
        break missingId;
      }

      id = R.id.fc_time_selector_cancel;
      TextView fcTimeSelectorCancel = ViewBindings.findChildViewById(rootView, id);
      if (fcTimeSelectorCancel == null) {
        break missingId;
      }

      id = R.id.fc_time_selector_ok;
      TextView fcTimeSelectorOk = ViewBindings.findChildViewById(rootView, id);
      if (fcTimeSelectorOk == null) {
        break missingId;
      }

      id = R.id.fc_title;
      TextView fcTitle = ViewBindings.findChildViewById(rootView, id);
      if (fcTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a CoordinatorLayout;
      // it runs only after every lookup and both nested binds succeeded.
      return new FragmentCalendarOldBinding((CoordinatorLayout) rootView, fcBackBt,
          binding_fcLeftPickerLayout, fcMonthsRecyclerview, binding_fcRightPickerLayout, fcTimeBt,
          fcTimeSelector, fcTimeSelectorBg, fcTimeSelectorCancel, fcTimeSelectorOk, fcTitle);
    }
    // Only reached through a break, so id always holds the id whose lookup failed; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
