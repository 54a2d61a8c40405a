/*
 * Binds the fragment_web_payment layout: a LinearLayout root holding a progress bar, a TutuToolbar
 * and a WebView. inflate creates the view detached, attaches it only when asked, then bind finds
 * each child by id in a fixed order. It stops at the first one that is absent and reports its
 * resource name in a NullPointerException.
 */
package ru.torbetra.train.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.core.TutuToolbar;
import ru.torbetra.train.payment.R;

/**
 * A view binding class for the layout file {@code fragment_web_payment.xml}.
 */
public final class FragmentWebPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TutuToolbar ttPayment;

  @NonNull
  public final WebView wvNewPayment;

  private FragmentWebPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbLoading, @NonNull TutuToolbar ttPayment,
      @NonNull WebView wvNewPayment) {
    this.rootView = rootView;

    this.pbLoading = pbLoading;
    this.ttPayment = ttPayment;
    this.wvNewPayment = wvNewPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout params are resolved against
    // it, and adding the view is done separately below.
    View root = inflater.inflate(R.layout.fragment_web_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebPaymentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    // Each lookup sets id before searching, so breaking out of the labelled block leaves id at the
    // first missing view, e.g. if tt_payment is absent the error names tt_payment and wvNewPayment
    // is never searched.
    missingId: {
      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tt_payment;
      TutuToolbar ttPayment = ViewBindings.findChildViewById(rootView, id);
      if (ttPayment == null) {
        break missingId;
      }

      id = R.id.wvNewPayment;
      WebView wvNewPayment = ViewBindings.findChildViewById(rootView, id);
      if (wvNewPayment == null) {
        break missingId;
      }

      // Reached only when all three children were found, and the root is cast to LinearLayout
      // without a type check.
      return new FragmentWebPaymentBinding((LinearLayout) rootView, pbLoading, ttPayment,
          wvNewPayment);
    }
    // getResourceName turns the numeric id left by the break back into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
