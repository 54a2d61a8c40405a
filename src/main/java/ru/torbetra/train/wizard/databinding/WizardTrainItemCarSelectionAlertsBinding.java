/*
 * View binding for wizard_train_item_car_selection_alerts.xml: the train's alerts, one view each.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.torbetra.train.wizard.R;

/**
 * Binding fails at once in bind when the one required child is absent, so a broken layout shows up
 * when the view is first bound and not later as a null field.
 */
public final class WizardTrainItemCarSelectionAlertsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Searched for under rootView by its id; it is a separate reference from rootView, and alerts
   * are added into it by other code.
   */
  @NonNull
  public final LinearLayout serverWarnings;

  private WizardTrainItemCarSelectionAlertsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout serverWarnings) {
    this.rootView = rootView;
    this.serverWarnings = serverWarnings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainItemCarSelectionAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainItemCarSelectionAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root to parent only when asked, so the returned
    // binding always wraps the layout's own root.
    View root = inflater.inflate(R.layout.wizard_train_item_car_selection_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainItemCarSelectionAlertsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the throw below, with id still
    // holding the resource that could not be found.
    missingId: {
      // id is assigned before the search so that, if the search returns null, the error message
      // can name this exact view.
      id = R.id.serverWarnings;
      LinearLayout serverWarnings = ViewBindings.findChildViewById(rootView, id);
      if (serverWarnings == null) {
        break missingId;
      }
      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException even though the child was found.
      return new WizardTrainItemCarSelectionAlertsBinding((LinearLayout) rootView, serverWarnings);
    }
    // getResourceName turns the int id back into its "package:id/name" form, so a missing child
    // gives a message ending in ":id/serverWarnings".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
