/*
 * Wraps the fdsn_item_feed_offers_loading layout: a FrameLayout root holding a FeedProgressBar
 * with id progressBar. bind must find that child before it builds the binding, otherwise it
 * throws. The inflate overloads create the view and then delegate to bind.
 */
package ru.torbetra.feed.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.feed.solution.presentation.feed.ui.widget.FeedProgressBar;

import ru.torbetra.feed.solution.R;

public final class FdsnItemFeedOffersLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FeedProgressBar progressBar;

  private FdsnItemFeedOffersLoadingBinding(@NonNull FrameLayout rootView, @NonNull FeedProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FdsnItemFeedOffersLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FdsnItemFeedOffersLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes the addView call below throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fdsn_item_feed_offers_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FdsnItemFeedOffersLoadingBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump straight to the error path below with id still
    // holding the id that was not found. Only a successful lookup returns from inside the block.
    missingId: {
      id = R.id.progressBar;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has this id.
      FeedProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FdsnItemFeedOffersLoadingBinding((FrameLayout) rootView, progressBar);
    }
    // getResourceName turns the id into a name of the form package:id/progressBar, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
