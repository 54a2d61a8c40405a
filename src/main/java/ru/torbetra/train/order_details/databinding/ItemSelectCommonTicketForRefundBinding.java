/*
 * Binds one ticket line inside a refund row that covers several tickets: name, type and number.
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
 * Holds the root of one ticket line and its three TextViews, found once by bind.
 */
public final class ItemSelectCommonTicketForRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  private ItemSelectCommonTicketForRefundBinding(@NonNull LinearLayout rootView,
      @NonNull TextView number,
      @NonNull TextView title,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.number = number;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCommonTicketForRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the line gets no layout params until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCommonTicketForRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the root is added by hand only when attachToParent
    // is true, and that path throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_select_common_ticket_for_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCommonTicketForRefundBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order number, title, type; the first one that returns null breaks out
    // with its id still stored.
    missingId: {
      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise a ClassCastException
      // is thrown here.
      return new ItemSelectCommonTicketForRefundBinding((LinearLayout) rootView, number, title, type);
    }
    // Turns the id of the first missing view into its resource name, which the exception message
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
