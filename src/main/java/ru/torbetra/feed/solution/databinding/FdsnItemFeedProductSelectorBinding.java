/*
 * Wraps the fdsn_item_feed_product_selector layout, whose root is a FeedProductSelectorButton. The
 * binding only stores that root and returns it from getRoot.
 */
package ru.torbetra.feed.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.feed.solution.presentation.feed.ui.widget.FeedProductSelectorButton;

import ru.torbetra.feed.solution.R;

public final class FdsnItemFeedProductSelectorBinding implements ViewBinding {
  @NonNull
  private final FeedProductSelectorButton rootView;

  private FdsnItemFeedProductSelectorBinding(@NonNull FeedProductSelectorButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FeedProductSelectorButton getRoot() {
    return rootView;
  }

  @NonNull
  public static FdsnItemFeedProductSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FdsnItemFeedProductSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's layout params apply even when the view is not attached; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.fdsn_item_feed_product_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FdsnItemFeedProductSelectorBinding bind(@NonNull View rootView) {
    // A null rootView fails here with a NullPointerException naming rootView, before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FeedProductSelectorButton throws ClassCastException.
    return new FdsnItemFeedProductSelectorBinding((FeedProductSelectorButton) rootView);
  }
}
