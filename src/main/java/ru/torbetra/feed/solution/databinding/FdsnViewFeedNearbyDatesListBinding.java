/*
 * Binds the calendar image button and the dates RecyclerView of the nearby dates list layout.
 * inflate adds the layout into the caller's parent and then binds against that parent, so getRoot
 * returns the parent itself. bind requires both children and throws for the first one it cannot
 * find.
 */
package ru.torbetra.feed.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.feed.solution.R;

public final class FdsnViewFeedNearbyDatesListBinding implements ViewBinding {
  /**
   * This root is the parent given to inflate, or whatever view was passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton ibCalendar;

  @NonNull
  public final RecyclerView rvDates;

  private FdsnViewFeedNearbyDatesListBinding(@NonNull View rootView, @NonNull ImageButton ibCalendar, @NonNull RecyclerView rvDates) {
    this.rootView = rootView;
    this.ibCalendar = ibCalendar;
    this.rvDates = rvDates;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FdsnViewFeedNearbyDatesListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation does not stop Java callers from passing null, so the check is
    // explicit. The parent is both the attach target and the bind root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.fdsn_view_feed_nearby_dates_list, parent);
    return bind(parent);
  }

  @NonNull
  public static FdsnViewFeedNearbyDatesListBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order: ibCalendar, then rvDates. Each one assigns id first, so after a
    // break id names the child that was missing. If ibCalendar is absent, rvDates is never
    // searched.
    missingId: {
      id = R.id.ibCalendar;
      ImageButton ibCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ibCalendar == null) {
        break missingId;
      }

      id = R.id.rvDates;
      RecyclerView rvDates = ViewBindings.findChildViewById(rootView, id);
      if (rvDates == null) {
        break missingId;
      }

      return new FdsnViewFeedNearbyDatesListBinding((View) rootView, ibCalendar, rvDates);
    }
    // Converts the failing numeric ID into its resource name before throwing NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
