/*
 * Wraps the search screen layout, a ConstraintLayout root, with typed references to a fragment
 * container, a ComposeView, an image and a Space. inflate builds R.layout.fragment_search_screen
 * and forwards the root to bind. bind resolves the four children in a fixed order and calls the
 * private constructor only after all are found, so every field is non-null once an instance
 * exists.
 */
package ru.torbetra.trainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.trainapp.R;

public final class FragmentSearchScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView container;

  /**
   * Its ID is the camel-case R.id.cvBduiMainTop, unlike the underscore IDs of the other children;
   * bind looks up exactly that constant, so renaming the ID in the layout must keep the two in
   * step.
   */
  @NonNull
  public final ComposeView cvBduiMainTop;

  @NonNull
  public final ImageView ivRailStation;

  @NonNull
  public final Space space;

  private FragmentSearchScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView container, @NonNull ComposeView cvBduiMainTop,
      @NonNull ImageView ivRailStation, @NonNull Space space) {
    this.rootView = rootView;
    this.container = container;
    this.cvBduiMainTop = cvBduiMainTop;
    this.ivRailStation = ivRailStation;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, not parent, so bind gets the
    // right view; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_search_screen, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child; the ID of the first missing one is reported.
    int id;
    // If only space is absent, the three earlier lookups succeed, id is left at R.id.space, and
    // the exception names that resource.
    missing: {
      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missing;
      }
      id = R.id.cvBduiMainTop;
      ComposeView cvBduiMainTop = ViewBindings.findChildViewById(rootView, id);
      if (cvBduiMainTop == null) {
        break missing;
      }
      id = R.id.iv_rail_station;
      ImageView ivRailStation = ViewBindings.findChildViewById(rootView, id);
      if (ivRailStation == null) {
        break missing;
      }
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missing;
      }
      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentSearchScreenBinding((ConstraintLayout) rootView, container, cvBduiMainTop,
          ivRailStation, space);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
