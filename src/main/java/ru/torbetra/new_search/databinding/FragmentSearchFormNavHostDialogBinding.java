/*
 * Binds the fragment_search_form_nav_host_dialog layout, whose root is a FragmentContainerView.
 * inflate builds the view tree and hands it to bind, which exposes that single view through both
 * getRoot and dialogContainer.
 */
package ru.torbetra.new_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.new_search.R;

public final class FragmentSearchFormNavHostDialogBinding implements ViewBinding {
  private final FragmentContainerView rootView;

  public final FragmentContainerView dialogContainer;

  private FragmentSearchFormNavHostDialogBinding(FragmentContainerView rootView,
      FragmentContainerView dialogContainer) {
    this.rootView = rootView;
    this.dialogContainer = dialogContainer;
  }

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }

  public static FragmentSearchFormNavHostDialogBinding inflate(
      LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-generated layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  public static FragmentSearchFormNavHostDialogBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attaching, and the view is added by hand afterwards;
    // the parent is used during inflation only to generate layout params.
    View root = inflater.inflate(R.layout.fragment_search_form_nav_host_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSearchFormNavHostDialogBinding bind(View rootView) {
    // A null root fails fast with the parameter name as the message, and a non-null root of any
    // other view type throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the dialog container
    FragmentContainerView dialogContainer = (FragmentContainerView) rootView;

    return new FragmentSearchFormNavHostDialogBinding((FragmentContainerView) rootView,
        dialogContainer);
  }
}
