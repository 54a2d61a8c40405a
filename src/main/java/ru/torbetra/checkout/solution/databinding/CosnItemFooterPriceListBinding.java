/*
 * Wraps an inflated layout with a LinearLayout root holding two TextViews and a ShimmerFrameLayout
 * from com.facebook.shimmer. inflate and bind work as in the other bindings: bind finds tvItem,
 * tvPrice and vPricePlaceholder in that order and throws on the first one that is absent.
 */
package ru.torbetra.checkout.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.torbetra.checkout.solution.R;

public final class CosnItemFooterPriceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvPrice;

  /**
   * This binding neither starts nor stops the shimmer animation; that is left to whoever holds the
   * binding.
   */
  @NonNull
  public final ShimmerFrameLayout vPricePlaceholder;

  private CosnItemFooterPriceListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItem,
      @NonNull TextView tvPrice, @NonNull ShimmerFrameLayout vPricePlaceholder) {
    this.rootView = rootView;
    this.tvItem = tvItem;
    this.tvPrice = tvPrice;
    this.vPricePlaceholder = vPricePlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CosnItemFooterPriceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CosnItemFooterPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent. The root is added only after inflation, and
    // bind then runs on it.
    View root = inflater.inflate(R.layout.cosn_item_footer_price_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CosnItemFooterPriceListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // With tvPrice and vPricePlaceholder both missing, the error names tvPrice, because lookups
    // stop at the first failure.
    missingId: {
      id = R.id.tvItem;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.vPricePlaceholder;
      ShimmerFrameLayout vPricePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vPricePlaceholder == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CosnItemFooterPriceListBinding((LinearLayout) rootView, tvItem, tvPrice,
          vPricePlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
