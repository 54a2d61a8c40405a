/*
 * Gives typed access to a layout whose root is a FrameLayout and has no child references; both
 * inflate overloads end in bind, which ViewPaymentTypesBinding also calls on an included view.
 */
package ru.torbetra.payment.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.payment.core.R;

public final class BuyWithGooglepayButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private BuyWithGooglepayButtonBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyWithGooglepayButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyWithGooglepayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size layout params from it without attaching;
    // attaching is done below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.buy_with_googlepay_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyWithGooglepayButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BuyWithGooglepayButtonBinding((FrameLayout) rootView);
  }
}
