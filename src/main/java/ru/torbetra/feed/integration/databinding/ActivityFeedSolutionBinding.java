/*
 * Binds the activity_feed_solution layout, whose root view is itself a FragmentContainerView
 * serving as the navigation host. Both inflate overloads create the view and delegate to bind,
 * which casts the root and stores that same object as both rootView and feedSolutionNavHost.
 */
package ru.torbetra.feed.integration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.feed.integration.R;

public final class ActivityFeedSolutionBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView feedSolutionNavHost;

  private ActivityFeedSolutionBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView feedSolutionNavHost) {
    this.rootView = rootView;
    this.feedSolutionNavHost = feedSolutionNavHost;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view manually below, so bind gets the
    // layout root instead of the parent.
    View root = inflater.inflate(R.layout.activity_feed_solution, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; passing true with a null parent
      // throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedSolutionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no child views to look up; the root is cast directly, so a view that is not a
    // FragmentContainerView makes bind throw ClassCastException.
    FragmentContainerView feedSolutionNavHost = (FragmentContainerView) rootView;

    return new ActivityFeedSolutionBinding((FragmentContainerView) rootView, feedSolutionNavHost);
  }
}
