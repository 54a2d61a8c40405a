/*
 * Binds one passenger row of the order details: the name and the status line.
 */
package ru.torbetra.train.order_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.train.order_details.R;

/**
 * Holds the passenger row's LinearLayout root and its two TextViews, found once by bind, so
 * callers can reach them without looking them up again.
 */
public final class ItemOrderDetailsPassengerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  private ItemOrderDetailsPassengerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is inflated without a parent and gets no layout
    // params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches the row; when
    // attachToParent is true the code adds it itself, and a null parent then throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_order_details_passenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsPassengerBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before the search, so a break leaves id holding the first view that
    // was not found; later views are not checked.
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException.
      return new ItemOrderDetailsPassengerBinding((LinearLayout) rootView, tvName, tvStatus);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
