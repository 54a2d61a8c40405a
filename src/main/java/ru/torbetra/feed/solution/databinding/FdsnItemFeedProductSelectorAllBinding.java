/*
 * Wraps the fdsn_item_feed_product_selector_all layout, whose root is a single ImageView with no
 * child views, so the binding holds only that root. inflate passes the inflated view to bind,
 * which casts it after a null check.
 */
package ru.torbetra.feed.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.feed.solution.R;

public final class FdsnItemFeedProductSelectorAllBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private FdsnItemFeedProductSelectorAllBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FdsnItemFeedProductSelectorAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FdsnItemFeedProductSelectorAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fdsn_item_feed_product_selector_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FdsnItemFeedProductSelectorAllBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only validation; a root that is not an
    // ImageView throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FdsnItemFeedProductSelectorAllBinding((ImageView) rootView);
  }
}
