/*
 * Binds one ticket card of the order-tickets screen: title, passenger name, document, birth date,
 * ticket number, the price-info link and the divider below the card.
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
 * Holds the ticket card's LinearLayout root and seven child views, found once by bind and kept for
 * the card's lifetime.
 */
public final class ItemOrderTicketInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvBirthdate;

  @NonNull
  public final TextView tvDocument;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPriceInfo;

  @NonNull
  public final TextView tvTicketNumber;

  @NonNull
  public final TextView tvTitle;

  private ItemOrderTicketInfoBinding(@NonNull LinearLayout rootView,
      @NonNull View divider,
      @NonNull TextView tvBirthdate,
      @NonNull TextView tvDocument,
      @NonNull TextView tvName,
      @NonNull TextView tvPriceInfo,
      @NonNull TextView tvTicketNumber,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvBirthdate = tvBirthdate;
    this.tvDocument = tvDocument;
    this.tvName = tvName;
    this.tvPriceInfo = tvPriceInfo;
    this.tvTicketNumber = tvTicketNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTicketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, as when a card is built before it is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; if attachToParent is true the root is added by
    // hand, and parent must then be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_order_ticket_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTicketInfoBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      // The order of the lookups decides which id is reported when several are missing: with both
      // tvDocument and tvTitle absent, the message names tvDocument, because it is checked first.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvBirthdate;
      TextView tvBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdate == null) {
        break missingId;
      }

      id = R.id.tvDocument;
      TextView tvDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvDocument == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPriceInfo;
      TextView tvPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceInfo == null) {
        break missingId;
      }

      id = R.id.tvTicketNumber;
      TextView tvTicketNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root throws a
      // ClassCastException.
      return new ItemOrderTicketInfoBinding((LinearLayout) rootView, divider, tvBirthdate, tvDocument, tvName, tvPriceInfo, tvTicketNumber, tvTitle);
    }
    // Reached only through a break; the id becomes its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
