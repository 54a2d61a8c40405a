/*
 * View binding of cosn_item_payment_fail_message_general.xml, as the view binding generator writes it.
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
 * Binding for cosn_item_payment_fail_message_general. The private constructor means every instance
 * passed through bind's check that btnReturnToPayment exists.
 */
public final class CosnItemPaymentFailMessageGeneralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FilledButton btnReturnToPayment;

  private CosnItemPaymentFailMessageGeneralBinding(@NonNull LinearLayout rootView, @NonNull FilledButton btnReturnToPayment) {
    this.rootView = rootView;
    this.btnReturnToPayment = btnReturnToPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CosnItemPaymentFailMessageGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater while attachToParent is false gives the root parent-based
   * layout params without adding it. The explicit addView that follows needs parent to be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static CosnItemPaymentFailMessageGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cosn_item_payment_fail_message_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: if no child with R.id.btnReturnToPayment exists, it throws NullPointerException
   * naming that id rather than returning a binding with a null field.
   */
  @NonNull
  public static CosnItemPaymentFailMessageGeneralBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnReturnToPayment;
      FilledButton btnReturnToPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnToPayment == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type gives
      // ClassCastException even when the button was found.
      return new CosnItemPaymentFailMessageGeneralBinding((LinearLayout) rootView, btnReturnToPayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
