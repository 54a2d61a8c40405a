/*
 * Binds the fdsn_item_feed_offers_summary_entry layout, a LinearLayoutCompat root with duration,
 * name and price TextViews, into typed final fields. Both inflate overloads end in bind, which
 * resolves the three children in the fixed order duration, name, price, and returns a binding only
 * when all are found.
 */
package ru.torbetra.feed.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.feed.solution.R;

public final class FdsnItemFeedOffersSummaryEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Only bind calls this constructor, after every lookup succeeded, so none of the fields is ever
   * null.
   */
  private FdsnItemFeedOffersSummaryEntryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvDuration, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FdsnItemFeedOffersSummaryEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FdsnItemFeedOffersSummaryEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the entry root itself for bind; when attachToParent
    // is true, addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fdsn_item_feed_offers_summary_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FdsnItemFeedOffersSummaryEntryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; a different root class throws
      // ClassCastException rather than the missing-view exception.
      return new FdsnItemFeedOffersSummaryEntryBinding((LinearLayoutCompat) rootView, tvDuration,
          tvName, tvPrice);
    }
    // id still holds the first failing ID, for example R.id.tvName when tvDuration was found but
    // tvName was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
