/*
 * Gives typed access to a layout whose root is itself a FragmentContainerView. The inflate
 * overloads inflate the layout and pass the root to bind, which wraps it so that getRoot and
 * tutuIdSolutionFragmentContainer both return that same view.
 */
package ru.torbetra.wallet.integration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.wallet.integration.R;

public final class WltTutuIdSolutionFragmentContainerViewBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView tutuIdSolutionFragmentContainer;

  private WltTutuIdSolutionFragmentContainerViewBinding(
      @NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView tutuIdSolutionFragmentContainer) {
    this.rootView = rootView;
    this.tutuIdSolutionFragmentContainer = tutuIdSolutionFragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static WltTutuIdSolutionFragmentContainerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WltTutuIdSolutionFragmentContainerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand afterwards, so the
    // returned root is the inflated view and not the parent. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.wlt_tutu_id_solution_fragment_container_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WltTutuIdSolutionFragmentContainerViewBinding bind(@NonNull View rootView) {
    // Checks explicitly because the @NonNull annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root view itself, so this cast throws ClassCastException if the
    // layout's root is any other view type.
    FragmentContainerView tutuIdSolutionFragmentContainer = (FragmentContainerView) rootView;

    return new WltTutuIdSolutionFragmentContainerViewBinding((FragmentContainerView) rootView, tutuIdSolutionFragmentContainer
        );
  }
}
