/*
 * Binds the view_old_new_prices layout, a LinearLayout holding two TextViews for the actual and
 * the old price. inflate creates the tree and calls bind, which finds both TextViews by ID and
 * returns an instance only if both exist; otherwise it throws with the resource name of the
 * missing view.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.train.wizard.R;

public final class ViewOldNewPricesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actualPrice;

  @NonNull
  public final TextView oldPrice;

  private ViewOldNewPricesBinding(@NonNull LinearLayout rootView, @NonNull TextView actualPrice,
      @NonNull TextView oldPrice) {
    this.rootView = rootView;
    this.actualPrice = actualPrice;
    this.oldPrice = oldPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOldNewPricesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOldNewPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step because inflate with attachToRoot true returns the
    // parent, not the new root, and bind needs the new root.
    View root = inflater.inflate(R.layout.view_old_new_prices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOldNewPricesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actualPrice;
      TextView actualPrice = ViewBindings.findChildViewById(rootView, id);
      if (actualPrice == null) {
        break missingId;
      }

      id = R.id.oldPrice;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      // The root is cast without an ID lookup; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ViewOldNewPricesBinding((LinearLayout) rootView, actualPrice, oldPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
