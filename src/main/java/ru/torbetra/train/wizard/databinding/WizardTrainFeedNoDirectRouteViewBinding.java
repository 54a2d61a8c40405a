/*
 * Binds the wizard_train_feed_no_direct_route_view layout and exposes its root LinearLayout and
 * the btn_open_tutu_site ProgressButton as final fields that are set once. Callers either inflate
 * through the overloads, which then call bind, or pass an already inflated view straight to bind.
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

public final class WizardTrainFeedNoDirectRouteViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressButton btnOpenTutuSite;

  private WizardTrainFeedNoDirectRouteViewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressButton btnOpenTutuSite) {
    this.rootView = rootView;
    this.btnOpenTutuSite = btnOpenTutuSite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainFeedNoDirectRouteViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to resolve against, and the
    // root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainFeedNoDirectRouteViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wizard_train_feed_no_direct_route_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainFeedNoDirectRouteViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_open_tutu_site;
      // The returned view is cast to ProgressButton on assignment, so a view of another class
      // under this id ends in a ClassCastException rather than in the null branch.
      ProgressButton btnOpenTutuSite = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenTutuSite == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root fails here even after the button
      // was found.
      return new WizardTrainFeedNoDirectRouteViewBinding((LinearLayout) rootView,
          btnOpenTutuSite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
