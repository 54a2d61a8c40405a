/*
 * Binds a price-details footer made of a title, an amount text inside a FrameLayout with a shimmer
 * placeholder, an expand/collapse icon, a RecyclerView for a price list and a nested
 * FooterFullPriceView. inflate adds the layout into a parent that must be given and binds that
 * parent itself, so getRoot returns the caller's container. bind resolves the seven ids in a fixed
 * order and either returns an instance with every field set or throws a NullPointerException
 * naming the first missing id. Callers reach the views only through the public final fields.
 */
package ru.torbetra.checkout.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.torbetra.checkout.solution.R;
import ru.torbetra.checkout.ui.base.adapter.view.FooterFullPriceView;

public final class CosnViewFooterPriceDetailsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flAmount;

  @NonNull
  public final ImageView ivPriceListExpandCollapse;

  /**
   * Only located here: nothing in this class sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView rvPriceList;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShimmerFrameLayout vAmountPlaceholder;

  /**
   * FooterFullPriceView is a custom view type; bind only finds it by id and does not set it up in
   * any way.
   */
  @NonNull
  public final FooterFullPriceView vFullPrice;

  private CosnViewFooterPriceDetailsBinding(@NonNull View rootView, @NonNull FrameLayout flAmount,
      @NonNull ImageView ivPriceListExpandCollapse, @NonNull RecyclerView rvPriceList,
      @NonNull TextView tvAmount, @NonNull TextView tvTitle,
      @NonNull ShimmerFrameLayout vAmountPlaceholder, @NonNull FooterFullPriceView vFullPrice) {
    this.rootView = rootView;
    this.flAmount = flAmount;
    this.ivPriceListExpandCollapse = ivPriceListExpandCollapse;
    this.rvPriceList = rvPriceList;
    this.tvAmount = tvAmount;
    this.tvTitle = tvTitle;
    this.vAmountPlaceholder = vAmountPlaceholder;
    this.vFullPrice = vFullPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CosnViewFooterPriceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent" before any inflation, since the
    // annotation alone does not stop null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cosn_view_footer_price_details, parent);
    // Binding the parent means lookups cover everything under it, including views it held before
    // this call. Calling bind directly on a view that is not a ViewGroup finds no children and
    // fails on flAmount, the first id.
    return bind(parent);
  }

  @NonNull
  public static CosnViewFooterPriceDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.flAmount;
      FrameLayout flAmount = ViewBindings.findChildViewById(rootView, id);
      if (flAmount == null) {
        break missingId;
      }

      id = R.id.ivPriceListExpandCollapse;
      ImageView ivPriceListExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceListExpandCollapse == null) {
        break missingId;
      }

      id = R.id.rvPriceList;
      RecyclerView rvPriceList = ViewBindings.findChildViewById(rootView, id);
      if (rvPriceList == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vAmountPlaceholder;
      ShimmerFrameLayout vAmountPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vAmountPlaceholder == null) {
        break missingId;
      }

      id = R.id.vFullPrice;
      // Checked last, so the error names vFullPrice only when all six earlier ids were found.
      FooterFullPriceView vFullPrice = ViewBindings.findChildViewById(rootView, id);
      if (vFullPrice == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; several are TextViews, so swapping
      // tvAmount and tvTitle would still compile but bind each field to the other view.
      return new CosnViewFooterPriceDetailsBinding(rootView, flAmount, ivPriceListExpandCollapse,
          rvPriceList, tvAmount, tvTitle, vAmountPlaceholder, vFullPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
