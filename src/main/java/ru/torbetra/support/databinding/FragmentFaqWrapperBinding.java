/*
 * Binds fragment_faq_wrapper, whose root FragmentContainerView is also exposed as faqContainer.
 * Both fields name one view, and bind needs no child search.
 */
package ru.torbetra.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.support.R;

public final class FragmentFaqWrapperBinding implements ViewBinding {
  private final FragmentContainerView rootView;

  public final FragmentContainerView faqContainer;

  private FragmentFaqWrapperBinding(FragmentContainerView rootView,
      FragmentContainerView faqContainer) {
    this.rootView = rootView;
    this.faqContainer = faqContainer;
  }

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }

  public static FragmentFaqWrapperBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentFaqWrapperBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind wraps the inflated view. An attachToParent of true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_faq_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFaqWrapperBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // faqContainer is the root view itself, so a wrong root class fails at this cast rather than
    // with a missing-id error.
    FragmentContainerView faqContainer = (FragmentContainerView) rootView;

    return new FragmentFaqWrapperBinding((FragmentContainerView) rootView, faqContainer);
  }
}
