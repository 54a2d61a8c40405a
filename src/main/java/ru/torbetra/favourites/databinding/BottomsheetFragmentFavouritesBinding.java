/*
 * Wraps the favourites bottom sheet layout, whose root view is itself the fragment container, so
 * getRoot and favouritesContainer return the same view. inflate creates the view and hands it to
 * bind, which checks the view and casts it.
 */
package ru.torbetra.favourites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.favourites.R;

/**
 * A view binding for the <code>bottomsheet_fragment_favourites.xml</code> layout file.
 */
public final class BottomsheetFragmentFavouritesBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView favouritesContainer;

  private BottomsheetFragmentFavouritesBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView favouritesContainer) {
    this.rootView = rootView;
    this.favouritesContainer = favouritesContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetFragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetFragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand when asked; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_fragment_favourites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetFragmentFavouritesBinding bind(@NonNull View rootView) {
    // The check is explicit because the NonNull annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FragmentContainerView fails here with ClassCastException.
    FragmentContainerView favouritesContainer = (FragmentContainerView) rootView;

    return new BottomsheetFragmentFavouritesBinding((FragmentContainerView) rootView, favouritesContainer);
  }
}

