/*
 * Wraps the payment-method selector layout, whose root view is itself a RecyclerView, so one view
 * is exposed under two names. Callers either inflate the layout through inflate, which ends in
 * bind, or pass an already inflated root straight to bind.
 */
package ru.torbetra.checkout.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.checkout.solution.R;

public final class CosnViewPaymentMethodSelectorBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvPaymentMethods;

  private CosnViewPaymentMethodSelectorBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvPaymentMethods) {
    this.rootView = rootView;
    this.rvPaymentMethods = rvPaymentMethods;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CosnViewPaymentMethodSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CosnViewPaymentMethodSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params; attaching happens separately below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cosn_view_payment_method_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CosnViewPaymentMethodSelectorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root itself is the list; a root of any other type
    // fails this cast.
    RecyclerView rvPaymentMethods = (RecyclerView) rootView;

    return new CosnViewPaymentMethodSelectorBinding((RecyclerView) rootView, rvPaymentMethods);
  }
}
