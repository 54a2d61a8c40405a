/*
 * View binding of fddh_fragment_feed_hotel_partner_details (generated form). The hotel partner details screen: its
 * toolbar over the partner's web page.
 */
package ru.torbetra.feed.details_hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.feed.details_hotel.R;
import ru.torbetra.feed.solution.foundation.presentation.ui.TutuToolbar;

/**
 * Holds the views that bind found once, so callers reach them as fields instead of looking them up
 * again; instances come only from the static inflate and bind methods, since the constructor is
 * private.
 */
public final class FddhFragmentFeedHotelPartnerDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TutuToolbar toolbar;

  @NonNull
  public final WebView webView;

  private FddhFragmentFeedHotelPartnerDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TutuToolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FddhFragmentFeedHotelPartnerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FddhFragmentFeedHotelPartnerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToParent false, so the parent only supplies layout params;
    // the addView below does the attaching. When attachToParent is true, parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fddh_fragment_feed_hotel_partner_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FddhFragmentFeedHotelPartnerDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first missing view. The
    // order is toolbar then webView, so a layout without both reports toolbar.
    missingId: {
      id = R.id.toolbar;
      TutuToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FddhFragmentFeedHotelPartnerDetailsBinding((LinearLayout) rootView, toolbar, webView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
