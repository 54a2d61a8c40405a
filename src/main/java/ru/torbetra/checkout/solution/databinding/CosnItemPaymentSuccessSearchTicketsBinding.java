/*
 * View binding of cosn_item_payment_success_search_tickets.xml, as the view binding generator writes it.
 */
package ru.torbetra.checkout.solution.databinding;

import ru.torbetra.design.FilledButton;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.checkout.solution.R;

/**
 * Holds a title TextView and a FilledButton from cosn_item_payment_success_search_tickets, with a
 * LinearLayout root. Both fields are guaranteed non-null because bind throws before construction
 * if either is missing.
 */
public final class CosnItemPaymentSuccessSearchTicketsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FilledButton btnSearch;

  private CosnItemPaymentSuccessSearchTicketsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull FilledButton btnSearch) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.btnSearch = btnSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CosnItemPaymentSuccessSearchTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent for layout params but without attaching. Only when attachToParent is true
   * is the root added, so a null parent is allowed only with false.
   */
  @NonNull
  public static CosnItemPaymentSuccessSearchTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cosn_item_payment_success_search_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up tvTitle, then btnSearch. The first one absent ends the search, and its id is the one
   * named in the NullPointerException.
   */
  @NonNull
  public static CosnItemPaymentSuccessSearchTicketsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup is what lets the failure message name the right view after
      // the break.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      FilledButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      // Requires a LinearLayout root; a different root class throws ClassCastException here after
      // both children were found.
      return new CosnItemPaymentSuccessSearchTicketsBinding((LinearLayout) rootView, tvTitle, btnSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
