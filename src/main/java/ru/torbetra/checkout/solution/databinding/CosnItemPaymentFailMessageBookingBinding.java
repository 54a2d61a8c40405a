/*
 * View binding of cosn_item_payment_fail_message_booking.xml, as the view binding generator writes it.
 */
package ru.torbetra.checkout.solution.databinding;

import ru.torbetra.design.FilledButton;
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
 * Holds the views of one inflated cosn_item_payment_fail_message_booking layout. Instances come
 * only from bind, so both fields are non-null once construction succeeds.
 */
public final class CosnItemPaymentFailMessageBookingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id among the root's children. If the layout lacks it, bind throws instead of leaving
   * this null.
   */
  @NonNull
  public final FilledButton btnContactSupport;

  private CosnItemPaymentFailMessageBookingBinding(@NonNull LinearLayout rootView, @NonNull FilledButton btnContactSupport) {
    this.rootView = rootView;
    this.btnContactSupport = btnContactSupport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CosnItemPaymentFailMessageBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is given parent but is never allowed to attach, so the root still gets layout
   * params from parent. Attaching happens here only when attachToParent is true, and then parent
   * must be non-null because addView is called on it.
   */
  @NonNull
  public static CosnItemPaymentFailMessageBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cosn_item_payment_fail_message_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CosnItemPaymentFailMessageBookingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    missingId: {
      id = R.id.btnContactSupport;
      FilledButton btnContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnContactSupport == null) {
        break missingId;
      }

      return new CosnItemPaymentFailMessageBookingBinding((LinearLayout) rootView, btnContactSupport);
    }
    // With one lookup, id can only be R.id.btnContactSupport here; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
