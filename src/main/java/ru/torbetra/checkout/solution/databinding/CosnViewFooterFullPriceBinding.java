/*
 * Binds a price footer holding an info icon, two price texts and a ShimmerFrameLayout placeholder,
 * all inflated into a container the caller supplies. inflate requires that parent, adds the
 * layout's views to it and binds the parent itself as the root, so getRoot returns the caller's
 * container. bind looks up the four ids in order and either returns an instance with every field
 * set or throws a NullPointerException naming the first id that is absent.
 */
package ru.torbetra.checkout.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.torbetra.checkout.solution.R;

public final class CosnViewFooterFullPriceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceWithoutDiscount;

  /**
   * ShimmerFrameLayout draws an animated shimmer over its content; showing or hiding it relative
   * to tvPrice is not done in this class.
   */
  @NonNull
  public final ShimmerFrameLayout vPricePlaceholder;

  private CosnViewFooterFullPriceBinding(@NonNull View rootView, @NonNull ImageView ivInfo,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceWithoutDiscount,
      @NonNull ShimmerFrameLayout vPricePlaceholder) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.tvPrice = tvPrice;
    this.tvPriceWithoutDiscount = tvPriceWithoutDiscount;
    this.vPricePlaceholder = vPricePlaceholder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CosnViewFooterFullPriceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards the runtime null case that @NonNull does not prevent, failing early with the message
    // "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the content to parent and discards the returned view. bind then searches parent's
    // children in child order, so if parent already holds a view with one of these ids, whichever
    // match comes first is the one bound.
    inflater.inflate(R.layout.cosn_view_footer_full_price, parent);
    return bind(parent);
  }

  @NonNull
  public static CosnViewFooterFullPriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookup order sets which id gets reported: if both ivInfo and tvPrice are absent, the
    // error names ivInfo, because its check runs first.
    missingId: {
      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceWithoutDiscount;
      TextView tvPriceWithoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWithoutDiscount == null) {
        break missingId;
      }

      id = R.id.vPricePlaceholder;
      ShimmerFrameLayout vPricePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vPricePlaceholder == null) {
        break missingId;
      }

      return new CosnViewFooterFullPriceBinding(rootView, ivInfo, tvPrice, tvPriceWithoutDiscount,
          vPricePlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
