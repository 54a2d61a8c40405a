/*
 * Binds the waiting block of a feed module: a FrameLayout root holding a progress bar, with no looked-up children.
 */
package ru.torbetra.design.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.design.core.R;

/**
 * A view binding for the <code>feed_module_view_all_waiting.xml</code> layout file.
 */
public final class FeedModuleViewAllWaitingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Private, so instances come only from bind, which wraps the root as the only view.
   */
  private FeedModuleViewAllWaitingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedModuleViewAllWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedModuleViewAllWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added once, after inflation, and
    // a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.feed_module_view_all_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedModuleViewAllWaitingBinding bind(@NonNull View rootView) {
    // With no children to look up, this null test and the FrameLayout cast below are the only
    // checks, and the cast throws ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FeedModuleViewAllWaitingBinding((FrameLayout) rootView);
  }
}
