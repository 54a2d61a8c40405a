/*
 * Binds the hotel reviews screen layout to typed fields. inflate loads the layout, and bind looks
 * up eleven required child views by ID and hands them to the private constructor, which stores
 * them in public final fields for the fragment to use. Because a binding can only come from bind,
 * every field holds a view that was actually found. If any ID is absent, the whole bind fails with
 * an exception rather than returning a partially filled object.
 */
package ru.torbetra.feed.ratings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.ScreenStateErrorNoInternetView;
import ru.torbetra.design.ScreenStateErrorUnknownView;
import ru.torbetra.feed.ratings.R;

public final class FdrtFragmentHotelReviewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ComposeView cvFooter;

  @NonNull
  public final ComposeView cvHeader;

  @NonNull
  public final ComposeView cvNoReviewsBanner;

  @NonNull
  public final ComposeView hotelStoriesWidget;

  @NonNull
  public final LinearLayout llReviewsCard;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvBookingReviews;

  @NonNull
  public final ScreenStateErrorNoInternetView vErrorNoInternet;

  @NonNull
  public final ScreenStateErrorUnknownView vErrorUnknown;

  @NonNull
  public final ComposeView vHotelRatings;

  private FdrtFragmentHotelReviewsBinding(@NonNull RelativeLayout rootView,
      @NonNull ComposeView cvFooter, @NonNull ComposeView cvHeader,
      @NonNull ComposeView cvNoReviewsBanner, @NonNull ComposeView hotelStoriesWidget,
      @NonNull LinearLayout llReviewsCard, @NonNull NestedScrollView nsvContainer,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvBookingReviews,
      @NonNull ScreenStateErrorNoInternetView vErrorNoInternet,
      @NonNull ScreenStateErrorUnknownView vErrorUnknown, @NonNull ComposeView vHotelRatings) {
    this.rootView = rootView;
    this.cvFooter = cvFooter;
    this.cvHeader = cvHeader;
    this.cvNoReviewsBanner = cvNoReviewsBanner;
    this.hotelStoriesWidget = hotelStoriesWidget;
    this.llReviewsCard = llReviewsCard;
    this.nsvContainer = nsvContainer;
    this.pbLoading = pbLoading;
    this.rvBookingReviews = rvBookingReviews;
    this.vErrorNoInternet = vErrorNoInternet;
    this.vErrorUnknown = vErrorUnknown;
    this.vHotelRatings = vHotelRatings;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * params from a parent and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FdrtFragmentHotelReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FdrtFragmentHotelReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build layout params for the
    // root from it. Attaching is done by hand below, so passing false here keeps the view from
    // being added twice.
    View root = inflater.inflate(R.layout.fdrt_fragment_hotel_reviews, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FdrtFragmentHotelReviewsBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break, it still holds the ID of the view
    // that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block and falls through to the exception
    // below; the return inside the block runs only when all eleven views are found.
    missingId: {
      id = R.id.cvFooter;
      // Lookups run in this fixed order, so if several views are missing only the first one in the
      // sequence is reported.
      ComposeView cvFooter = ViewBindings.findChildViewById(rootView, id);
      if (cvFooter == null) {
        break missingId;
      }

      id = R.id.cvHeader;
      ComposeView cvHeader = ViewBindings.findChildViewById(rootView, id);
      if (cvHeader == null) {
        break missingId;
      }

      id = R.id.cvNoReviewsBanner;
      ComposeView cvNoReviewsBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvNoReviewsBanner == null) {
        break missingId;
      }

      id = R.id.hotelStoriesWidget;
      ComposeView hotelStoriesWidget = ViewBindings.findChildViewById(rootView, id);
      if (hotelStoriesWidget == null) {
        break missingId;
      }

      id = R.id.llReviewsCard;
      LinearLayout llReviewsCard = ViewBindings.findChildViewById(rootView, id);
      if (llReviewsCard == null) {
        break missingId;
      }

      id = R.id.nsvContainer;
      NestedScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvContainer == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rvBookingReviews;
      RecyclerView rvBookingReviews = ViewBindings.findChildViewById(rootView, id);
      if (rvBookingReviews == null) {
        break missingId;
      }

      id = R.id.vErrorNoInternet;
      ScreenStateErrorNoInternetView vErrorNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (vErrorNoInternet == null) {
        break missingId;
      }

      id = R.id.vErrorUnknown;
      ScreenStateErrorUnknownView vErrorUnknown = ViewBindings.findChildViewById(rootView, id);
      if (vErrorUnknown == null) {
        break missingId;
      }

      id = R.id.vHotelRatings;
      ComposeView vHotelRatings = ViewBindings.findChildViewById(rootView, id);
      if (vHotelRatings == null) {
        break missingId;
      }

      // The cast assumes the root of the bound view is a RelativeLayout; any other root type fails
      // here with a ClassCastException.
      return new FdrtFragmentHotelReviewsBinding((RelativeLayout) rootView, cvFooter, cvHeader,
          cvNoReviewsBanner, hotelStoriesWidget, llReviewsCard, nsvContainer, pbLoading,
          rvBookingReviews, vErrorNoInternet, vErrorUnknown, vHotelRatings);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message identifies
    // the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
