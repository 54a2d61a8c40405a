/*
 * Binds the fdsn_item_feed_offer_summary_header layout, a LinearLayoutCompat root holding a
 * caption and a title TextView, into typed final fields. inflate always ends in bind, which looks
 * up both children and returns a binding only when both exist; otherwise it throws, naming the
 * missing one.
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

public final class FdsnItemFeedOfferSummaryHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvTitle;

  private FdsnItemFeedOfferSummaryHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvCaption, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCaption = tvCaption;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FdsnItemFeedOfferSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FdsnItemFeedOfferSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; addView below attaches the root when asked, and
    // a null parent with attachToParent true would fail there with NullPointerException.
    View root = inflater.inflate(R.layout.fdsn_item_feed_offer_summary_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FdsnItemFeedOfferSummaryHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // tvCaption is checked before tvTitle, so if both are missing the exception names tvCaption
      // and tvTitle is never looked up.
      id = R.id.tvCaption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FdsnItemFeedOfferSummaryHeaderBinding((LinearLayoutCompat) rootView, tvCaption,
          tvTitle);
    }
    // Reached only through a break, with id still holding the ID that failed; getResourceName
    // turns it into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
