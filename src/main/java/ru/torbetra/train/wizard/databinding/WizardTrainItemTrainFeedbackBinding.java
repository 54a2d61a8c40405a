/*
 * Holds the author text, divider and feedback text of the wizard_train_item_train_feedback layout
 * under a LinearLayout root. Inflation goes through the three-argument inflate, which delegates to
 * bind. bind finds the three children by id and throws if any is absent, so every field of a built
 * binding is non-null.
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

public final class WizardTrainItemTrainFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itfAuthorData;

  @NonNull
  public final View itfDivider;

  @NonNull
  public final TextView itfFeedback;

  private WizardTrainItemTrainFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itfAuthorData, @NonNull View itfDivider, @NonNull TextView itfFeedback) {
    this.rootView = rootView;
    this.itfAuthorData = itfAuthorData;
    this.itfDivider = itfDivider;
    this.itfFeedback = itfFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainItemTrainFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainItemTrainFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the view is added by hand afterwards, and a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.wizard_train_item_train_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainItemTrainFeedbackBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a break names it in the exception below.
    int id;
    // Checks run author data, then divider, then feedback, and the first miss ends the block with
    // id still set to it. For example, a missing divider yields a message naming the itf_divider
    // resource.
    missingId: {
      id = R.id.itf_author_data;
      TextView itfAuthorData = ViewBindings.findChildViewById(rootView, id);
      if (itfAuthorData == null) {
        break missingId;
      }

      id = R.id.itf_divider;
      // The divider is typed only as View, so any widget class under this id passes the lookup.
      View itfDivider = ViewBindings.findChildViewById(rootView, id);
      if (itfDivider == null) {
        break missingId;
      }

      id = R.id.itf_feedback;
      TextView itfFeedback = ViewBindings.findChildViewById(rootView, id);
      if (itfFeedback == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a tree whose root is not a
      // LinearLayout.
      return new WizardTrainItemTrainFeedbackBinding((LinearLayout) rootView, itfAuthorData,
          itfDivider, itfFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
