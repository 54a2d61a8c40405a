/*
 * Wraps the fdsn_item_tickets_subcription_transport layout, whose root is a
 * TicketsSubscriptionCheckbox. The binding stores that root and returns it typed from getRoot.
 */
package ru.torbetra.feed.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.feed.solution.presentation.tickets.subscription.ui.widget.TicketsSubscriptionCheckbox;

import ru.torbetra.feed.solution.R;

public final class FdsnItemTicketsSubcriptionTransportBinding implements ViewBinding {
  @NonNull
  private final TicketsSubscriptionCheckbox rootView;

  private FdsnItemTicketsSubcriptionTransportBinding(@NonNull TicketsSubscriptionCheckbox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TicketsSubscriptionCheckbox getRoot() {
    return rootView;
  }

  @NonNull
  public static FdsnItemTicketsSubcriptionTransportBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FdsnItemTicketsSubcriptionTransportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if present, only supplies layout params here. With attachToParent true it must
    // be non-null, or addView below throws.
    View root = inflater.inflate(R.layout.fdsn_item_tickets_subcription_transport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FdsnItemTicketsSubcriptionTransportBinding bind(@NonNull View rootView) {
    // Explicit null check, so a null view fails with a NullPointerException naming rootView rather
    // than surfacing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TicketsSubscriptionCheckbox.
    return new FdsnItemTicketsSubcriptionTransportBinding((TicketsSubscriptionCheckbox) rootView);
  }
}
