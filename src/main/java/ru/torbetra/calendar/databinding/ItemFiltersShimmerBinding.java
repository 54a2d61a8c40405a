/*
 * Generated view binding of item_filters_shimmer.xml: the placeholder shown while the filter row
 * loads; it has no views with ids.
 */
package ru.torbetra.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.calendar.R;

/**
 * A view binding for the <code>item_filters_shimmer.xml</code> layout file.
 */
public final class ItemFiltersShimmerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemFiltersShimmerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFiltersShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFiltersShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filters_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFiltersShimmerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemFiltersShimmerBinding(rootView);
  }
}
