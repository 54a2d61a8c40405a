/*
 * Wraps the fdsn_item_offers_header layout: a ConstraintLayout root with two required TextViews,
 * tvSecondaryText and tvSorting. bind finds them in that order and builds the binding only when
 * both exist; otherwise it throws naming the first absent one. The inflate overloads create the
 * layout and call bind.
 */
package ru.torbetra.feed.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.feed.solution.R;

public final class FdsnItemOffersHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSecondaryText;

  @NonNull
  public final TextView tvSorting;

  private FdsnItemOffersHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvSecondaryText, @NonNull TextView tvSorting) {
    this.rootView = rootView;
    this.tvSecondaryText = tvSecondaryText;
    this.tvSorting = tvSorting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FdsnItemOffersHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FdsnItemOffersHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it below.
    View root = inflater.inflate(R.layout.fdsn_item_offers_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FdsnItemOffersHeaderBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id keeps the value set just before the failed lookup, and that value is what the
    // error reports.
    missingId: {
      id = R.id.tvSecondaryText;
      TextView tvSecondaryText = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryText == null) {
        break missingId;
      }

      // Reached only after tvSecondaryText was found; if both are missing, the error names
      // tvSecondaryText alone.
      id = R.id.tvSorting;
      TextView tvSorting = ViewBindings.findChildViewById(rootView, id);
      if (tvSorting == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FdsnItemOffersHeaderBinding((ConstraintLayout) rootView, tvSecondaryText, tvSorting);
    }
    // For a missing tvSorting the message reads "Missing required view with ID: " followed by a
    // name of the form package:id/tvSorting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
