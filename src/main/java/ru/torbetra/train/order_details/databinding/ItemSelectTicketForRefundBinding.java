/*
 * Binds one row of the refund ticket selection: the check mark, the title, the single ticket's type
 * and number, and the container for the lines of a several-ticket row.
 */
package ru.torbetra.train.order_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.train.order_details.R;

/**
 * Holds the root of a refund selection row and five child views, found once by bind and reused
 * while the row is shown.
 */
public final class ItemSelectTicketForRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final LinearLayout commonContainer;

  @NonNull
  public final TextView singleNumber;

  @NonNull
  public final TextView singleType;

  @NonNull
  public final TextView title;

  private ItemSelectTicketForRefundBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkbox,
      @NonNull LinearLayout commonContainer,
      @NonNull TextView singleNumber,
      @NonNull TextView singleType,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.commonContainer = commonContainer;
    this.singleNumber = singleNumber;
    this.singleType = singleType;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectTicketForRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, as for a row that will be placed later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectTicketForRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the root is added to parent only if
    // attachToParent is true, and a null parent there throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_select_ticket_for_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectTicketForRefundBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups in a fixed order; the first null one breaks out with its id still set, and the
    // remaining views are not searched.
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.commonContainer;
      // The search result is typed as LinearLayout; a view of another type under this id would
      // fail with a ClassCastException.
      LinearLayout commonContainer = ViewBindings.findChildViewById(rootView, id);
      if (commonContainer == null) {
        break missingId;
      }

      id = R.id.singleNumber;
      TextView singleNumber = ViewBindings.findChildViewById(rootView, id);
      if (singleNumber == null) {
        break missingId;
      }

      id = R.id.singleType;
      TextView singleType = ViewBindings.findChildViewById(rootView, id);
      if (singleType == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or this line throws a
      // ClassCastException.
      return new ItemSelectTicketForRefundBinding((LinearLayout) rootView, checkbox, commonContainer, singleNumber, singleType, title);
    }
    // Resolves the stored id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
