/*
 * Wraps the wizard_train_item_recyclerview_progress layout, whose root is itself a ProgressBar and
 * which has no child fields. inflate passes the inflated root to bind, which only null-checks and
 * casts it before the private constructor stores it.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.train.wizard.R;

public final class WizardTrainItemRecyclerviewProgressBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private WizardTrainItemRecyclerviewProgressBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainItemRecyclerviewProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainItemRecyclerviewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wizard_train_item_recyclerview_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainItemRecyclerviewProgressBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored as is; with
    // it, the holder fails at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a ProgressBar throws ClassCastException here.
    return new WizardTrainItemRecyclerviewProgressBinding((ProgressBar) rootView);
  }
}
