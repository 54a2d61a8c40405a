/*
 * Binds fragment_chat_wrapper, whose root is itself a FragmentContainerView. The container field
 * and getRoot() return the same object, and bind performs no child lookups.
 */
package ru.torbetra.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.support.R;

public final class FragmentChatWrapperBinding implements ViewBinding {
  private final FragmentContainerView rootView;

  public final FragmentContainerView container;

  private FragmentChatWrapperBinding(FragmentContainerView rootView,
      FragmentContainerView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }

  public static FragmentChatWrapperBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChatWrapperBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately so that the
    // inflated view is what gets bound.
    View root = inflater.inflate(R.layout.fragment_chat_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChatWrapperBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no findChildViewById call because the container is the root. A missing id cannot
    // occur, so only the null check and the cast can fail.
    FragmentContainerView container = (FragmentContainerView) rootView;

    return new FragmentChatWrapperBinding((FragmentContainerView) rootView, container);
  }
}
