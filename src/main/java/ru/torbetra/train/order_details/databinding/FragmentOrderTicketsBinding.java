/*
 * Binds the order-tickets screen layout to typed fields. inflate builds the view tree from the
 * layout resource and always hands the result to bind. bind finds the ticket container and the
 * toolbar under the root and wraps them, together with the root, in one immutable holder. Callers
 * reach the views only through the public final fields and getRoot.
 */
package ru.torbetra.train.order_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.core.TutuToolbar;
import ru.torbetra.train.order_details.R;

public final class FragmentOrderTicketsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ticketsContainer;

  @NonNull
  public final TutuToolbar toolbar;

  private FragmentOrderTicketsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ticketsContainer, @NonNull TutuToolbar toolbar) {
    this.rootView = rootView;
    this.ticketsContainer = ticketsContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the parent supply layout params, and the
    // attach is then done by hand. When attachToParent is true, parent must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_order_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderTicketsBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ticketsContainer;
      LinearLayout ticketsContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketsContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TutuToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentOrderTicketsBinding((LinearLayout) rootView, ticketsContainer, toolbar);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, with no
    // toolbar the message ends with a name of the form package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
