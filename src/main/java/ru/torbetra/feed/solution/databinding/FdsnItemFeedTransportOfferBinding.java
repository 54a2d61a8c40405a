/*
 * Binds the fdsn_item_feed_transport_offer layout into typed fields. Its LinearLayoutCompat root
 * contains a booking TextView, a nested LinearLayoutCompat lOffer, RecyclerViews for labels and
 * routes, a FadingEdgeRecyclerView for variants and a recommendation text. inflate builds the tree
 * and passes it to bind, which resolves all six IDs in order and returns a binding holding them,
 * or throws for the first one missing. Fields are final and set once, so a binding keeps pointing
 * at the same views for its whole life.
 */
package ru.torbetra.feed.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.feed.solution.R;
import ru.torbetra.feed.solution.foundation.presentation.ui.FadingEdgeRecyclerView;

public final class FdsnItemFeedTransportOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * btnBooking is declared as TextView, so only TextView members are available through it,
   * whatever widget subclass the layout uses for that ID.
   */
  @NonNull
  public final TextView btnBooking;

  @NonNull
  public final LinearLayoutCompat lOffer;

  @NonNull
  public final RecyclerView rvLabels;

  @NonNull
  public final RecyclerView rvRoutes;

  @NonNull
  public final FadingEdgeRecyclerView rvVariants;

  @NonNull
  public final TextView tvRecommendation;

  private FdsnItemFeedTransportOfferBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnBooking, @NonNull LinearLayoutCompat lOffer,
      @NonNull RecyclerView rvLabels, @NonNull RecyclerView rvRoutes,
      @NonNull FadingEdgeRecyclerView rvVariants, @NonNull TextView tvRecommendation) {
    this.rootView = rootView;
    this.btnBooking = btnBooking;
    this.lOffer = lOffer;
    this.rvLabels = rvLabels;
    this.rvRoutes = rvRoutes;
    this.rvVariants = rvVariants;
    this.tvRecommendation = tvRecommendation;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FdsnItemFeedTransportOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FdsnItemFeedTransportOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; addView below attaches it
    // only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fdsn_item_feed_transport_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FdsnItemFeedTransportOfferBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnBooking;
      TextView btnBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnBooking == null) {
        break missingId;
      }

      id = R.id.lOffer;
      LinearLayoutCompat lOffer = ViewBindings.findChildViewById(rootView, id);
      if (lOffer == null) {
        break missingId;
      }

      id = R.id.rvLabels;
      RecyclerView rvLabels = ViewBindings.findChildViewById(rootView, id);
      if (rvLabels == null) {
        break missingId;
      }

      id = R.id.rvRoutes;
      RecyclerView rvRoutes = ViewBindings.findChildViewById(rootView, id);
      if (rvRoutes == null) {
        break missingId;
      }

      id = R.id.rvVariants;
      // findChildViewById returns a generic type, so assigning it here casts: a view of another
      // class under rvVariants throws ClassCastException instead of breaking out to the
      // missing-view message.
      FadingEdgeRecyclerView rvVariants = ViewBindings.findChildViewById(rootView, id);
      if (rvVariants == null) {
        break missingId;
      }

      id = R.id.tvRecommendation;
      TextView tvRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendation == null) {
        break missingId;
      }

      return new FdsnItemFeedTransportOfferBinding((LinearLayoutCompat) rootView, btnBooking,
          lOffer, rvLabels, rvRoutes, rvVariants, tvRecommendation);
    }
    // Runs only after a break; getResourceName turns the failing ID into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
