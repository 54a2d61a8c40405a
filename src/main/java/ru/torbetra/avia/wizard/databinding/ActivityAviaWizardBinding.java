/*
 * Holds typed references to the views of the activity_avia_wizard layout. inflate creates the view
 * tree and hands it to bind, which looks up the compose toolbar, fragment container and toolbar by
 * id and fails fast if any is absent. The root must be a CoordinatorLayout, since bind casts it.
 */
package ru.torbetra.avia.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.avia.wizard.R;
import ru.torbetra.design.core.TutuToolbar;

public final class ActivityAviaWizardBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final ComposeView composeToolbar;

  public final FrameLayout fragmentContainer;

  public final TutuToolbar toolbar;

  private ActivityAviaWizardBinding(CoordinatorLayout rootView,
      ComposeView composeToolbar, FrameLayout fragmentContainer,
      TutuToolbar toolbar) {
    this.rootView = rootView;
    this.composeToolbar = composeToolbar;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityAviaWizardBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  public static ActivityAviaWizardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the root as the returned
    // view. If attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_avia_wizard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAviaWizardBinding bind(View rootView) {
    // id always holds the last id tried. When a lookup fails and the labelled block is left, the
    // exception names that first missing view by its resource name.
    int id;
    missingId: {
      id = R.id.compose_toolbar;
      ComposeView composeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (composeToolbar == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TutuToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAviaWizardBinding((CoordinatorLayout) rootView, composeToolbar,
          fragmentContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
