/*
 * Binds the two price text views of the offer price layout. inflate adds the layout's views into
 * the caller's parent and binds against that parent, which then becomes the binding's root. bind
 * requires both tvPrice and tvPriceFrom and throws for whichever is found missing first.
 */
package ru.torbetra.feed.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.feed.solution.R;

public final class FdsnViewOfferPriceBinding implements ViewBinding {
  /**
   * This is the parent group when built by inflate, otherwise the view given to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceFrom;

  private FdsnViewOfferPriceBinding(@NonNull View rootView, @NonNull TextView tvPrice, @NonNull TextView tvPriceFrom) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
    this.tvPriceFrom = tvPriceFrom;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FdsnViewOfferPriceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is explicit because the NonNull annotation does not stop a null argument at
    // runtime. The parent is where the layout attaches and what bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.fdsn_view_offer_price, parent);
    return bind(parent);
  }

  @NonNull
  public static FdsnViewOfferPriceBinding bind(@NonNull View rootView) {
    int id;
    // tvPrice is looked up before tvPriceFrom. If tvPrice is missing, the block exits with id
    // equal to R.id.tvPrice, and tvPriceFrom is never searched.
    missingId: {
      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceFrom;
      TextView tvPriceFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceFrom == null) {
        break missingId;
      }

      return new FdsnViewOfferPriceBinding((View) rootView, tvPrice, tvPriceFrom);
    }
    // This line runs only when a lookup failed. It reports that ID by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
