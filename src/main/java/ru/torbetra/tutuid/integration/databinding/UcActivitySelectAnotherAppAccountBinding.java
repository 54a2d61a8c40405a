/*
 * Wraps the inflated uc_activity_select_another_app_account layout, whose root view is itself a
 * FragmentContainerView, in a typed holder. Callers either go through one of the inflate
 * overloads, which always end in bind, or call bind on a view they already have; both paths
 * produce the same holder.
 */
package ru.torbetra.tutuid.integration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.tutuid.integration.R;

/**
 * The binding for uc_activity_select_another_app_account.xml
 */
public final class UcActivitySelectAnotherAppAccountBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * This is the very same object as rootView, because bind casts the root view to both fields.
   */
  @NonNull
  public final FragmentContainerView activityFragmentContainer;

  private UcActivitySelectAnotherAppAccountBinding(@NonNull FragmentContainerView rootView,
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
  public static UcActivitySelectAnotherAppAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcActivitySelectAnotherAppAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so addView below is the only attach step. When
    // attachToParent is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.uc_activity_select_another_app_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcActivitySelectAnotherAppAccountBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here because the root is the container. A root view of any other
    // type fails with a ClassCastException at this cast.
    FragmentContainerView activityFragmentContainer = (FragmentContainerView) rootView;

    return new UcActivitySelectAnotherAppAccountBinding((FragmentContainerView) rootView,
        activityFragmentContainer);
  }
}
