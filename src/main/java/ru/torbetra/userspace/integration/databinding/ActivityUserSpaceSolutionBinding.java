/*
 * Gives typed access to the views of the activity_user_space_solution layout, whose root is itself
 * a FragmentContainerView. inflate builds the view tree and hands it to bind, which casts the root
 * and stores it twice, once as the root and once as activityFragmentContainer.
 */
package ru.torbetra.userspace.integration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.userspace.integration.R;

public final class ActivityUserSpaceSolutionBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView activityFragmentContainer;

  private ActivityUserSpaceSolutionBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView activityFragmentContainer) {
    this.rootView = rootView;
    this.activityFragmentContainer = activityFragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSpaceSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSpaceSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params, and the view
    // is added by hand below; passing true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_user_space_solution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSpaceSolutionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root is the container itself, so no child lookup is needed; a root of any other
    // type throws ClassCastException.
    FragmentContainerView activityFragmentContainer = (FragmentContainerView) rootView;

    return new ActivityUserSpaceSolutionBinding((FragmentContainerView) rootView,
        activityFragmentContainer);
  }
}
