/*
 * View binding for the checkout activity layout, whose root view is a FragmentContainerView.
 * inflate() builds the views and delegates to bind(), which checks the root, casts it and wraps
 * it. getRoot() and mainActivityFragContainer then refer to the same view.
 */
package ru.torbetra.checkout.integration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.checkout.integration.R;

public final class ActivityCheckoutSolutionBinding implements ViewBinding {
  private final FragmentContainerView rootView;

  public final FragmentContainerView mainActivityFragContainer;

  private ActivityCheckoutSolutionBinding(FragmentContainerView rootView,
      FragmentContainerView mainActivityFragContainer) {
    this.rootView = rootView;
    this.mainActivityFragContainer = mainActivityFragContainer;
  }

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }

  public static ActivityCheckoutSolutionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCheckoutSolutionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false still uses parent to create the layout params.
    // Attaching is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_checkout_solution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCheckoutSolutionBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the fragment container.
    FragmentContainerView mainActivityFragContainer = (FragmentContainerView) rootView;

    // The cast throws ClassCastException if the layout's root is not a FragmentContainerView.
    return new ActivityCheckoutSolutionBinding((FragmentContainerView) rootView,
        mainActivityFragContainer);
  }
}
