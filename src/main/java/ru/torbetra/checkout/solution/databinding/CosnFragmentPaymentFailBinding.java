/*
 * View binding of cosn_fragment_payment_fail.xml, as the view binding generator writes it.
 */
package ru.torbetra.checkout.solution.databinding;

import androidx.recyclerview.widget.RecyclerView;
import ru.torbetra.design.Toolbar;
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
 * Binds the payment fail layout, with a toolbar and the list under the id rvFail; bind is the only
 * way to get an instance and leaves no field null.
 */
public final class CosnFragmentPaymentFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView rvFail;

  private CosnFragmentPaymentFailBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull RecyclerView rvFail) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.rvFail = rvFail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static CosnFragmentPaymentFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CosnFragmentPaymentFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; when attaching is asked for, it is done below, and a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.cosn_fragment_payment_fail, parent, false);
    // Throws NullPointerException when attachToParent is true but parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CosnFragmentPaymentFailBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, toolbar then rvFail, so the error after a break names
    // whichever was missing.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.rvFail;
      RecyclerView rvFail = ViewBindings.findChildViewById(rootView, id);
      if (rvFail == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; other root types throw ClassCastException.
      return new CosnFragmentPaymentFailBinding((LinearLayout) rootView, toolbar, rvFail);
    }
    // Converts the remembered id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
