/*
 * Wraps the buy_with_googlepay_button layout, whose root FrameLayout is the only view it exposes,
 * so no child views are looked up. inflate builds the view detached, adds it to the parent only
 * when asked, and passes it to bind, which ViewPaymentTypesBinding also calls directly on an
 * already-inflated included view.
 */
package ru.torbetra.train.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.train.payment.R;

/**
 * A view binding class for the layout file {@code buy_with_googlepay_button.xml}.
 */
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

    // The cast assumes the passed view's root is a FrameLayout, and a different root type throws
    // ClassCastException.
    return new BuyWithGooglepayButtonBinding((FrameLayout) rootView);
  }
}
