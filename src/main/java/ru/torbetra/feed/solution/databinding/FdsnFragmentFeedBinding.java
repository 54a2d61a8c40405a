/*
 * Wraps the view tree of the fdsn_fragment_feed layout, rooted at a CoordinatorLayout, and exposes
 * its app bar, toolbar, lists, containers, a ViewStub and one nested binding as final fields.
 * Inflate builds the tree and passes the root to bind. Bind finds each required child by ID in a
 * fixed order and throws on the first one that is missing. For the mapView entry it does not store
 * the view itself but binds it again with FdsnHotelMapBinding. The result is built only when every
 * lookup and the nested bind succeed.
 */
package ru.torbetra.feed.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.torbetra.feed.solution.R;
import ru.torbetra.feed.solution.foundation.presentation.ui.HorizontalSelectorRecyclerView;
import ru.torbetra.feed.solution.presentation.feed.ui.widget.FeedCollapsingToolbar;

/**
 * Instances come only from bind, so all fields are non-null and belong to the tree under getRoot.
 */
public final class FdsnFragmentFeedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView bottomSheetUpperStrip;

  @NonNull
  public final ComposeView bottomSnackbarContainer;

  @NonNull
  public final FrameLayout buyNextTicketContainer;

  @NonNull
  public final FeedCollapsingToolbar collapsingToolbar;

  @NonNull
  public final LinearLayout filterShortcutsContainer;

  /**
   * Holds the stub as found at bind time. Android removes a ViewStub from its parent when it is
   * inflated, so binding this tree again after that would fail on this ID.
   */
  @NonNull
  public final ViewStub hotelDetailsStub;

  @NonNull
  public final LinearLayout llHotelDetails;

  /**
   * Holds a binding object rather than a view: the child with ID mapView is treated as the root of
   * its own binding, so its inner views are reached through this field.
   */
  @NonNull
  public final FdsnHotelMapBinding mapView;

  @NonNull
  public final RecyclerView rvFilterShortcuts;

  @NonNull
  public final HorizontalSelectorRecyclerView rvMapListSelector;

  @NonNull
  public final RecyclerView rvOffers;

  private FdsnFragmentFeedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageView bottomSheetUpperStrip,
      @NonNull ComposeView bottomSnackbarContainer,
      @NonNull FrameLayout buyNextTicketContainer,
      @NonNull FeedCollapsingToolbar collapsingToolbar,
      @NonNull LinearLayout filterShortcutsContainer, @NonNull ViewStub hotelDetailsStub,
      @NonNull LinearLayout llHotelDetails, @NonNull FdsnHotelMapBinding mapView,
      @NonNull RecyclerView rvFilterShortcuts,
      @NonNull HorizontalSelectorRecyclerView rvMapListSelector,
      @NonNull RecyclerView rvOffers) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.bottomSheetUpperStrip = bottomSheetUpperStrip;
    this.bottomSnackbarContainer = bottomSnackbarContainer;
    this.buyNextTicketContainer = buyNextTicketContainer;
    this.collapsingToolbar = collapsingToolbar;
    this.filterShortcutsContainer = filterShortcutsContainer;
    this.hotelDetailsStub = hotelDetailsStub;
    this.llHotelDetails = llHotelDetails;
    this.mapView = mapView;
    this.rvFilterShortcuts = rvFilterShortcuts;
    this.rvMapListSelector = rvMapListSelector;
    this.rvOffers = rvOffers;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FdsnFragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FdsnFragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root comes back and bind can use it; with
    // attachToParent true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fdsn_fragment_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FdsnFragmentFeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break reports the first missing view and skips
    // everything after it.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.bottomSheetUpperStrip;
      ImageView bottomSheetUpperStrip = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetUpperStrip == null) {
        break missingId;
      }

      id = R.id.bottomSnackbarContainer;
      ComposeView bottomSnackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSnackbarContainer == null) {
        break missingId;
      }

      id = R.id.buyNextTicketContainer;
      FrameLayout buyNextTicketContainer = ViewBindings.findChildViewById(rootView, id);
      if (buyNextTicketContainer == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      FeedCollapsingToolbar collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.filterShortcutsContainer;
      LinearLayout filterShortcutsContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterShortcutsContainer == null) {
        break missingId;
      }

      id = R.id.hotelDetailsStub;
      ViewStub hotelDetailsStub = ViewBindings.findChildViewById(rootView, id);
      if (hotelDetailsStub == null) {
        break missingId;
      }

      id = R.id.llHotelDetails;
      LinearLayout llHotelDetails = ViewBindings.findChildViewById(rootView, id);
      if (llHotelDetails == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The lookup is typed as plain View because only its presence is checked here; its concrete
      // type is left to the nested bind.
      View mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }
      // Runs before the last three lookups. Any exception from FdsnHotelMapBinding.bind escapes
      // this method unchanged, so a fault inside the map tree is reported in place of a missing
      // rvFilterShortcuts, rvMapListSelector or rvOffers.
      FdsnHotelMapBinding binding_mapView = FdsnHotelMapBinding.bind(mapView);

      id = R.id.rvFilterShortcuts;
      RecyclerView rvFilterShortcuts = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterShortcuts == null) {
        break missingId;
      }

      id = R.id.rvMapListSelector;
      HorizontalSelectorRecyclerView rvMapListSelector = ViewBindings.findChildViewById(rootView, id);
      if (rvMapListSelector == null) {
        break missingId;
      }

      id = R.id.rvOffers;
      RecyclerView rvOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvOffers == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout runs only after all lookups succeed and throws
      // ClassCastException for any other root type.
      return new FdsnFragmentFeedBinding((CoordinatorLayout) rootView, appbarLayout,
          bottomSheetUpperStrip, bottomSnackbarContainer, buyNextTicketContainer, collapsingToolbar,
          filterShortcutsContainer, hotelDetailsStub, llHotelDetails, binding_mapView,
          rvFilterShortcuts, rvMapListSelector, rvOffers);
    }
    // Converts the remembered ID into its resource name for the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
