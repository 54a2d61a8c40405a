/*
 * Wraps the fdsn_item_feed_nearby_dates_list layout, whose single root is a
 * TransportFeedNearbyDatesListView. Both inflate overloads funnel into bind, which only checks for
 * null and casts.
 */
package ru.torbetra.feed.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.feed.solution.presentation.feed.ui.widget.TransportFeedNearbyDatesListView;

import ru.torbetra.feed.solution.R;

public final class FdsnItemFeedNearbyDatesListBinding implements ViewBinding {
  @NonNull
  private final TransportFeedNearbyDatesListView rootView;

  private FdsnItemFeedNearbyDatesListBinding(@NonNull TransportFeedNearbyDatesListView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TransportFeedNearbyDatesListView getRoot() {
    return rootView;
  }

  @NonNull
  public static FdsnItemFeedNearbyDatesListBinding inflate(@NonNull LayoutInflater inflater) {
    // A binding made this way has no parent, so the root carries no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FdsnItemFeedNearbyDatesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the view joins it only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fdsn_item_feed_nearby_dates_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FdsnItemFeedNearbyDatesListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type makes this cast throw ClassCastException rather than return a
    // binding.
    return new FdsnItemFeedNearbyDatesListBinding((TransportFeedNearbyDatesListView) rootView);
  }
}
