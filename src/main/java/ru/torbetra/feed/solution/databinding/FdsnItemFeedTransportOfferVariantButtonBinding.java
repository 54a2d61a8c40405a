package ru.torbetra.feed.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.design.ProgressButton;

import ru.torbetra.feed.solution.R;

public final class FdsnItemFeedTransportOfferVariantButtonBinding implements ViewBinding {
  @NonNull
  private final ProgressButton rootView;

  private FdsnItemFeedTransportOfferVariantButtonBinding(@NonNull ProgressButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressButton getRoot() {
    return rootView;
  }

  @NonNull
  public static FdsnItemFeedTransportOfferVariantButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FdsnItemFeedTransportOfferVariantButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fdsn_item_feed_transport_offer_variant_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FdsnItemFeedTransportOfferVariantButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FdsnItemFeedTransportOfferVariantButtonBinding((ProgressButton) rootView);
  }
}
