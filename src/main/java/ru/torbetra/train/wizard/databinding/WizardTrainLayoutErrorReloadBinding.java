/*
 * Binds the wizard_train_layout_error_reload layout, a LinearLayout whose one required child is
 * the reload ProgressButton. inflate builds the tree, and bind looks up the button. bind throws a
 * NullPointerException naming ler_reload_bt when the button is absent.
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

import ru.torbetra.design.core.ProgressButton;
import ru.torbetra.train.wizard.R;

public final class WizardTrainLayoutErrorReloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressButton lerReloadBt;

  private WizardTrainLayoutErrorReloadBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressButton lerReloadBt) {
    this.rootView = rootView;
    this.lerReloadBt = lerReloadBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainLayoutErrorReloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainLayoutErrorReloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only while attachToParent is false, since addView is called on it
    // otherwise.
    View root = inflater.inflate(R.layout.wizard_train_layout_error_reload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainLayoutErrorReloadBinding bind(@NonNull View rootView) {
    int id = R.id.ler_reload_bt;
    // The lookup gets its type from the assignment. A view with this id that is not a
    // ProgressButton fails with ClassCastException rather than the missing-view message.
    ProgressButton lerReloadBt = ViewBindings.findChildViewById(rootView, id);
    if (lerReloadBt == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new WizardTrainLayoutErrorReloadBinding((LinearLayout) rootView, lerReloadBt);
  }
}
