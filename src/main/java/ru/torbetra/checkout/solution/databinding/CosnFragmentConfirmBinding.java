/*
 * View binding of cosn_fragment_confirm.xml, as the view binding generator writes it.
 */
package ru.torbetra.checkout.solution.databinding;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import ru.torbetra.design.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.checkout.solution.R;

/**
 * Binds the confirm layout, whose root is a ConstraintLayout, exposing the toolbar, the
 * confirmations list and a ComposeView named for an overlapping timer.
 */
public final class CosnFragmentConfirmBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot() returns that type and bind casts the given root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView rvConfirmations;

  /**
   * A ComposeView that hosts Jetpack Compose content inside this view-based layout; the binding
   * only finds it, and whatever it shows must be set on it later.
   */
  @NonNull
  public final ComposeView cvOverlappingTimer;

  private CosnFragmentConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar, @NonNull RecyclerView rvConfirmations, @NonNull ComposeView cvOverlappingTimer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.rvConfirmations = rvConfirmations;
    this.cvOverlappingTimer = cvOverlappingTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the root gets no layout params from a parent.
   */
  @NonNull
  public static CosnFragmentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CosnFragmentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; when attachToParent is true the view is added below,
    // and a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.cosn_fragment_confirm, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CosnFragmentConfirmBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after a break the message names the first missing
    // view of toolbar, rvConfirmations and cvOverlappingTimer, searched in that order.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.rvConfirmations;
      RecyclerView rvConfirmations = ViewBindings.findChildViewById(rootView, id);
      if (rvConfirmations == null) {
        break missingId;
      }

      id = R.id.cvOverlappingTimer;
      ComposeView cvOverlappingTimer = ViewBindings.findChildViewById(rootView, id);
      if (cvOverlappingTimer == null) {
        break missingId;
      }

      // Reached only when all three views exist; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new CosnFragmentConfirmBinding((ConstraintLayout) rootView, toolbar, rvConfirmations, cvOverlappingTimer);
    }
    // Converts the remembered id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
