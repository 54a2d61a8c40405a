/*
 * Binds the wizard_train_dialog_custom_edit_text layout, a FrameLayout root around one EditText.
 * inflate produces the tree and passes it to bind, which finds edit_text by ID and returns a
 * binding that holds the root and the EditText, or throws if that view is absent.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.train.wizard.R;

public final class WizardTrainDialogCustomEditTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText editText;

  private WizardTrainDialogCustomEditTextBinding(@NonNull FrameLayout rootView,
      @NonNull EditText editText) {
    this.rootView = rootView;
    this.editText = editText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainDialogCustomEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainDialogCustomEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater fit the root's layout params to
    // that parent. Attaching happens next only when asked for, and then parent must not be null.
    View root = inflater.inflate(R.layout.wizard_train_dialog_custom_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainDialogCustomEditTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // With a single lookup, the thrown message can only name edit_text; the root cast runs only
      // once that view is found.
      return new WizardTrainDialogCustomEditTextBinding((FrameLayout) rootView, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
