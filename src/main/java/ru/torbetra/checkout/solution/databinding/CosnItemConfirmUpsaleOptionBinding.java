/*
 * View binding of cosn_item_confirm_upsale_option.xml, as the view binding generator writes it.
 */
package ru.torbetra.checkout.solution.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.checkout.solution.R;

/**
 * Binds a ConstraintLayout root with six required children: the ImageViews ivSelect and
 * ivSelectErrorCorner, and the four TextViews from tvTitle to tvTotalPrice.
 */
public final class CosnItemConfirmUpsaleOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  /**
   * bind requires this view to be present in the layout whatever its visibility, since view lookup
   * does not skip hidden views.
   */
  @NonNull
  public final ImageView ivSelectErrorCorner;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvPriceDetails;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private and reached only through bind, which passes the six children in declaration order.
   */
  private CosnItemConfirmUpsaleOptionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSelect, @NonNull ImageView ivSelectErrorCorner, @NonNull TextView tvTitle, @NonNull TextView tvDetails, @NonNull TextView tvPriceDetails, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.ivSelectErrorCorner = ivSelectErrorCorner;
    this.tvTitle = tvTitle;
    this.tvDetails = tvDetails;
    this.tvPriceDetails = tvPriceDetails;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CosnItemConfirmUpsaleOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes in the XML get no LayoutParams until a
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CosnItemConfirmUpsaleOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cosn_item_confirm_upsale_option, parent, false);
    if (attachToParent) {
      // The view is attached here, after inflation has finished; if parent is null and
      // attachToParent is true, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CosnItemConfirmUpsaleOptionBinding bind(@NonNull View rootView) {
    int id;
    // The ids are tried in the order ivSelect, ivSelectErrorCorner, tvTitle, tvDetails,
    // tvPriceDetails, tvTotalPrice; if only tvPriceDetails is missing, four lookups succeed and id
    // ends as R.id.tvPriceDetails.
    missingId: {
      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ivSelectErrorCorner;
      ImageView ivSelectErrorCorner = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectErrorCorner == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvPriceDetails;
      TextView tvPriceDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDetails == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Every child reference passed here has been null-checked above; only the ConstraintLayout
      // cast of the root is unchecked.
      return new CosnItemConfirmUpsaleOptionBinding((ConstraintLayout) rootView, ivSelect, ivSelectErrorCorner, tvTitle, tvDetails, tvPriceDetails, tvTotalPrice);
    }
    // The message names the first of the six ids, in lookup order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
