/*
 * View binding of cosn_item_add_voyager.xml, as the view binding generator writes it.
 */
package ru.torbetra.checkout.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.checkout.solution.R;
import ru.torbetra.checkout.ui.base.view.CheckoutBorderlessButton;

/**
 * Binds a layout whose root is itself a CheckoutBorderlessButton, so there are no child fields,
 * only the root.
 */
public final class CosnItemAddVoyagerBinding implements ViewBinding {
  @NonNull
  private final CheckoutBorderlessButton rootView;

  private CosnItemAddVoyagerBinding(@NonNull CheckoutBorderlessButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckoutBorderlessButton getRoot() {
    return rootView;
  }

  @NonNull
  public static CosnItemAddVoyagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CosnItemAddVoyagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag leaves attaching to the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cosn_item_add_voyager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CosnItemAddVoyagerBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this check turns a null argument into
    // a NullPointerException whose message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens; the only requirement is that the view is a
    // CheckoutBorderlessButton, else the cast throws ClassCastException.
    return new CosnItemAddVoyagerBinding((CheckoutBorderlessButton) rootView);
  }
}
