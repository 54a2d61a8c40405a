/*
 * View binding for wizard_train_item_car_selection_heading.xml: the heading of a group of cars.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.torbetra.train.wizard.R;

/**
 * Binds the heading layout and its one text view; bind throws if the text view is absent, so
 * txtHeading is never null.
 */
public final class WizardTrainItemCarSelectionHeadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id txtHeading under the root; the heading text is set on it by other code.
   */
  @NonNull
  public final TextView txtHeading;

  private WizardTrainItemCarSelectionHeadingBinding(@NonNull LinearLayout rootView, @NonNull TextView txtHeading) {
    this.rootView = rootView;
    this.txtHeading = txtHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainItemCarSelectionHeadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout_ attributes give no LayoutParams until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainItemCarSelectionHeadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams matching parent, yet
    // returns the root itself for bind.
    View root = inflater.inflate(R.layout.wizard_train_item_car_selection_heading, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainItemCarSelectionHeadingBinding bind(@NonNull View rootView) {
    // Holds the id under lookup so the message below can name the view that was not found.
    int id;
    missingId: {
      // A view with this id that is not a TextView throws ClassCastException on the assignment
      // below instead of failing the null check.
      id = R.id.txtHeading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }
      // The cast requires the root to be a LinearLayout; otherwise this throws ClassCastException.
      return new WizardTrainItemCarSelectionHeadingBinding((LinearLayout) rootView, txtHeading);
    }
    // Maps the id back to a "package:id/txtHeading" string, so the message says which view the
    // layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
