/*
 * Wraps an inflated layout with a ConstraintLayout root and four required children: an ImageView
 * and three TextViews. inflate inflates the layout resource and passes the root to bind. bind
 * looks the children up in a fixed order and builds the binding when all are present; otherwise it
 * throws, naming the first missing id.
 */
package ru.torbetra.checkout.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.checkout.solution.R;

/**
 * Field values are fixed once bind returns; the binding never queries the view tree again.
 */
public final class CosnItemFooterPaymentOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDetailsTitle;

  @NonNull
  public final TextView tvTitle;

  private CosnItemFooterPaymentOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelect, @NonNull TextView tvDescription,
      @NonNull TextView tvDetailsTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvDescription = tvDescription;
    this.tvDetailsTitle = tvDetailsTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CosnItemFooterPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CosnItemFooterPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent only supplying LayoutParams. Pass a non-null parent whenever
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.cosn_item_footer_payment_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CosnItemFooterPaymentOptionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out with id set to the missing child. If ivSelect and tvTitle were
    // both missing, ivSelect would be reported, because it is checked first.
    missingId: {
      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDetailsTitle;
      TextView tvDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after all four
      // children were found.
      return new CosnItemFooterPaymentOptionBinding((ConstraintLayout) rootView, ivSelect,
          tvDescription, tvDetailsTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
