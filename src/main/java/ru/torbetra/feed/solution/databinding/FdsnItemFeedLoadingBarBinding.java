/*
 * Wraps the fdsn_item_feed_loading_bar layout, whose root is itself a FeedProgressBar, so the
 * binding keeps only that root and hands it out through getRoot.
 */
package ru.torbetra.feed.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.feed.solution.presentation.feed.ui.widget.FeedProgressBar;

import ru.torbetra.feed.solution.R;

public final class FdsnItemFeedLoadingBarBinding implements ViewBinding {
  @NonNull
  private final FeedProgressBar rootView;

  private FdsnItemFeedLoadingBarBinding(@NonNull FeedProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FeedProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static FdsnItemFeedLoadingBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FdsnItemFeedLoadingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so a parent, if given, only supplies layout params. Attaching
    // happens on the next line, so a true attachToParent with a null parent fails there with
    // NullPointerException.
    View root = inflater.inflate(R.layout.fdsn_item_feed_loading_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FdsnItemFeedLoadingBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed to bind is not a FeedProgressBar.
    return new FdsnItemFeedLoadingBarBinding((FeedProgressBar) rootView);
  }
}
