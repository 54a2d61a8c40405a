/*
 * Binds one ticket of the refund confirmation: passenger name, ticket type and number.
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
 * Holds the root of one confirmed refund ticket and its three TextViews, found once by bind.
 */
public final class ItemSelectedTicketForRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  private ItemSelectedTicketForRefundBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNumber,
      @NonNull TextView tvTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedTicketForRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the view has no layout params until it
    // is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedTicketForRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always done here rather than by the inflater; with attachToParent true and a
    // null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_selected_ticket_for_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedTicketForRefundBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run tvNumber, tvTitle, tvType; id always holds the one just searched, so a break
    // reports the first view that was not found.
    missingId: {
      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws a
      // ClassCastException.
      return new ItemSelectedTicketForRefundBinding((LinearLayout) rootView, tvNumber, tvTitle, tvType);
    }
    // Reached only after a break; resolves the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
