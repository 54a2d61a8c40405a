/*
 * Binds the wizard_bus_loading_error layout to a typed reference for its ProgressButton. inflate
 * creates the tree and always passes its root to bind, which checks that the ok_button child
 * exists before wrapping it with the LinearLayout root.
 */
package ru.torbetra.bus.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.bus.wizard.R;
import ru.torbetra.design.core.ProgressButton;

public final class WizardBusLoadingErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressButton okButton;

  private WizardBusLoadingErrorBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressButton okButton) {
    this.rootView = rootView;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardBusLoadingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardBusLoadingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the root returned to bind is the layout's
    // root and not the parent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.wizard_bus_loading_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardBusLoadingErrorBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup, so the error raised after the block reports R.id.ok_button when
    // the button is missing.
    missingId: {
      id = R.id.ok_button;
      ProgressButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // Any root that is not a LinearLayout fails with ClassCastException at this cast.
      return new WizardBusLoadingErrorBinding((LinearLayout) rootView, okButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
