/*
 * View binding for wizard_train_item_car_selection_best_seats_error.xml: the best seats card shown when loading failed, with its retry button.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.torbetra.train.wizard.R;

/**
 * Binds the error card's retry button; the button is required, so bind throws on a layout without
 * it rather than leaving a null.
 */
public final class WizardTrainItemCarSelectionBestSeatsErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The retry button, found by id btnBSLoadAgain; any click handling is attached to it by other
   * code.
   */
  @NonNull
  public final Button btnBSLoadAgain;

  private WizardTrainItemCarSelectionBestSeatsErrorBinding(@NonNull LinearLayout rootView, @NonNull Button btnBSLoadAgain) {
    this.rootView = rootView;
    this.btnBSLoadAgain = btnBSLoadAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainItemCarSelectionBestSeatsErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainItemCarSelectionBestSeatsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root get LayoutParams for parent's type
    // while still returning the root itself.
    View root = inflater.inflate(R.layout.wizard_train_item_car_selection_best_seats_error, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainItemCarSelectionBestSeatsErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the search so that, when it fails, the throw below can look up this id's
      // name.
      id = R.id.btnBSLoadAgain;
      Button btnBSLoadAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnBSLoadAgain == null) {
        break missingId;
      }
      // The cast requires the root to be a LinearLayout, or it throws ClassCastException after the
      // button was found.
      return new WizardTrainItemCarSelectionBestSeatsErrorBinding((LinearLayout) rootView, btnBSLoadAgain);
    }
    // Converts the id to its "package:id/btnBSLoadAgain" name for the message; this path runs only
    // when the button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
