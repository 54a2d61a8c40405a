/*
 * View binding for wizard_train_item_car_selection_train_info.xml: the trip line above the car list.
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
 * Binds the trip line's two text views; both must exist or bind throws, so neither field is ever
 * null.
 */
public final class WizardTrainItemCarSelectionTrainInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id tvArrival; its text is filled in by other code.
   */
  @NonNull
  public final TextView tvArrival;

  /**
   * Found by id tvDeparture; it is checked after tvArrival in bind.
   */
  @NonNull
  public final TextView tvDeparture;

  private WizardTrainItemCarSelectionTrainInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvArrival, @NonNull TextView tvDeparture) {
    this.rootView = rootView;
    this.tvArrival = tvArrival;
    this.tvDeparture = tvDeparture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainItemCarSelectionTrainInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without LayoutParams until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainItemCarSelectionTrainInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the root itself; parent, when given, is used
    // only for LayoutParams and the optional addView below.
    View root = inflater.inflate(R.layout.wizard_train_item_car_selection_train_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainItemCarSelectionTrainInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first because lookups run in alphabetical order of the ids; if both views are
      // missing the message names tvArrival.
      id = R.id.tvArrival;
      TextView tvArrival = ViewBindings.findChildViewById(rootView, id);
      if (tvArrival == null) {
        break missingId;
      }
      // Reached only after tvArrival was found; on a null here id still holds tvDeparture for the
      // error below.
      id = R.id.tvDeparture;
      TextView tvDeparture = ViewBindings.findChildViewById(rootView, id);
      if (tvDeparture == null) {
        break missingId;
      }
      // The root cast requires a LinearLayout, or it throws ClassCastException after both views
      // were found.
      return new WizardTrainItemCarSelectionTrainInfoBinding((LinearLayout) rootView, tvArrival, tvDeparture);
    }
    // Turns id into its "package:id/name" form, for example ending in ":id/tvDeparture", for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
