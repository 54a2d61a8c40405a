/*
 * Binds the activity_payment layout, whose root is itself the FrameLayout exposed as
 * flNewPaymentContainer, so both fields hold the same view. The inflate overloads build the view
 * detached, add it to the parent only on request, then hand it to bind, which rejects a null root
 * and casts it without any child lookup.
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
 * A view binding class for the layout file {@code activity_payment.xml}.
 */
public final class ActivityPaymentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flNewPaymentContainer;

  private ActivityPaymentBinding(@NonNull FrameLayout rootView,

      @NonNull FrameLayout flNewPaymentContainer) {
    this.rootView = rootView;

    this.flNewPaymentContainer = flNewPaymentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params resolve against it, and attachment happens
    // separately, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root view itself, so no child search is done, and a root of any other
    // type throws ClassCastException here.
    FrameLayout flNewPaymentContainer = (FrameLayout) rootView;

    return new ActivityPaymentBinding((FrameLayout) rootView,
        flNewPaymentContainer);
  }
}
