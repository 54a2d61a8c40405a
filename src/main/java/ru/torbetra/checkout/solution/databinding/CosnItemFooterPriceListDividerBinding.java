/*
 * Wraps an inflated layout whose root is a single View with no looked-up children. bind does no id
 * lookups and fails only on a null root.
 */
package ru.torbetra.checkout.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.checkout.solution.R;

public final class CosnItemFooterPriceListDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CosnItemFooterPriceListDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CosnItemFooterPriceListDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CosnItemFooterPriceListDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent only supplies LayoutParams here. Attaching happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cosn_item_footer_price_list_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CosnItemFooterPriceListDividerBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time. This check turns a null argument into a
    // NullPointerException with the message rootView at bind time, instead of a later failure in
    // code that calls getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CosnItemFooterPriceListDividerBinding(rootView);
  }
}
