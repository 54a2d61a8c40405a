/*
 * View binding of cosn_item_payment_method.xml, as the view binding generator writes it.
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
 * Wraps a cosn_item_payment_method row whose root is a ConstraintLayout. It exposes the two icons,
 * the title and description texts, and the selection check as non-null fields set once by bind.
 */
public final class CosnItemPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final ImageView ivInfoIcon;

  @NonNull
  public final ImageView ivSelectionCheck;

  /**
   * Private, so the only way in is bind, after each of the five children has been found.
   */
  private CosnItemPaymentMethodBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvTitle, @NonNull TextView tvDescription, @NonNull ImageView ivInfoIcon, @NonNull ImageView ivSelectionCheck) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
    this.ivInfoIcon = ivInfoIcon;
    this.ivSelectionCheck = ivSelectionCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CosnItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without letting the inflater attach, then adds the root itself only when asked. This
   * keeps parent's layout params on the root either way, but needs a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static CosnItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cosn_item_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CosnItemPaymentMethodBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the break carries out the id of the view that was not
    // found.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, with ivIcon and
      // tvTitle present but tvDescription absent, the break leaves id at R.id.tvDescription, the
      // message names it, and ivInfoIcon and ivSelectionCheck are never searched.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.ivInfoIcon;
      ImageView ivInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoIcon == null) {
        break missingId;
      }

      id = R.id.ivSelectionCheck;
      ImageView ivSelectionCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectionCheck == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException even when all five children exist.
      return new CosnItemPaymentMethodBinding((ConstraintLayout) rootView, ivIcon, tvTitle, tvDescription, ivInfoIcon, ivSelectionCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
