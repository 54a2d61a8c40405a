/*
 * View binding of fddh_bottom_sheet_fragment_feed_hotel_partner_details (generated form). The hotel partner details bottom sheet: its web view.
 */
package ru.torbetra.feed.details_hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.feed.details_hotel.R;

public final class FddhBottomSheetFragmentFeedHotelPartnerDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView webView;

  private FddhBottomSheetFragmentFeedHotelPartnerDetailsBinding(@NonNull FrameLayout rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FddhBottomSheetFragmentFeedHotelPartnerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no container layout params are applied to the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FddhBottomSheetFragmentFeedHotelPartnerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards, so bind receives the
    // layout's own root rather than the parent that inflate would return.
    View root = inflater.inflate(R.layout.fddh_bottom_sheet_fragment_feed_hotel_partner_details, parent, false);
    // parent must not be null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FddhBottomSheetFragmentFeedHotelPartnerDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a missing view breaks out to the error path below, and a found view returns
    // from inside.
    missingId: {
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new FddhBottomSheetFragmentFeedHotelPartnerDetailsBinding((FrameLayout) rootView, webView);
    }
    // Turns the numeric id into its resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
