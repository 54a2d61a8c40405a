/*
 * View binding for wizard_train_layout_picker.xml: one number picker with its arrows; its views are looked up by the code that fills it.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.train.wizard.R;

/**
 * Wraps the picker layout and exposes only its root LinearLayout. bind checks no child views, so
 * callers find the picker's inner views on the root themselves; inflate creates the layout and
 * hands it to bind.
 */
public final class WizardTrainLayoutPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WizardTrainLayoutPickerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainLayoutPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainLayoutPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; the view is attached below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.wizard_train_layout_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainLayoutPickerBinding bind(@NonNull View rootView) {
    // No lookups run, so the only failure is a root of another type than LinearLayout, which makes
    // this cast throw.
    return new WizardTrainLayoutPickerBinding((LinearLayout) rootView);
  }
}
