/*
 * Binds the fdsn_item_feed_offers_summary layout into typed final fields. Its ConstraintLayout
 * root holds a button, a progress bar, an entries RecyclerView, an empty-feed text, a title and a
 * FeedOfferPriceView. inflate produces the tree and passes it to bind, which resolves the six
 * children in order and either returns a complete binding or throws for the first one missing.
 * This class only holds references: it sets no adapter, text or visibility on any of these views.
 */
package ru.torbetra.feed.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.feed.solution.R;
import ru.torbetra.feed.solution.presentation.feed.ui.widget.FeedOfferPriceView;

public final class FdsnItemFeedOffersSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvEntries;

  @NonNull
  public final TextView tvEmptyFeed;

  @NonNull
  public final TextView tvTitle;

  /**
   * findChildViewById returns a generic type, so assigning its result to this field's type is a
   * cast: if the layout puts another view class under vPrice, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final FeedOfferPriceView vPrice;

  private FdsnItemFeedOffersSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton button, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvEntries, @NonNull TextView tvEmptyFeed, @NonNull TextView tvTitle,
      @NonNull FeedOfferPriceView vPrice) {
    this.rootView = rootView;
    this.button = button;
    this.progressBar = progressBar;
    this.rvEntries = rvEntries;
    this.tvEmptyFeed = tvEmptyFeed;
    this.tvTitle = tvTitle;
    this.vPrice = vPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FdsnItemFeedOffersSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FdsnItemFeedOffersSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated root, not the parent. Attaching is
    // then done by addView only when attachToParent is true, which also requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fdsn_item_feed_offers_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FdsnItemFeedOffersSummaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Order here decides which ID is reported: with button present and progressBar and vPrice
      // both missing, the break happens at progressBar and the message names it.
      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvEntries;
      RecyclerView rvEntries = ViewBindings.findChildViewById(rootView, id);
      if (rvEntries == null) {
        break missingId;
      }

      id = R.id.tvEmptyFeed;
      TextView tvEmptyFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyFeed == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vPrice;
      FeedOfferPriceView vPrice = ViewBindings.findChildViewById(rootView, id);
      if (vPrice == null) {
        break missingId;
      }

      return new FdsnItemFeedOffersSummaryBinding((ConstraintLayout) rootView, button, progressBar,
          rvEntries, tvEmptyFeed, tvTitle, vPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
