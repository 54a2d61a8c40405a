/*
 * View binding of cosn_fragment_cart.xml, as the view binding generator writes it.
 */
package ru.torbetra.checkout.solution.databinding;

import ru.torbetra.checkout.ui.base.view.ErrorView;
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
 * Binds the cart layout: a toolbar, an error view, and an included loading block that is held as
 * its own binding object rather than as a plain View.
 */
public final class CosnFragmentCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ErrorView vError;

  /**
   * The included layout is exposed through CosnItemBaseLoadingBinding, so its inner views are
   * reached through this field instead of separate fields on this class.
   */
  @NonNull
  public final CosnItemBaseLoadingBinding vLoading;

  private CosnFragmentCartBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull ErrorView vError, @NonNull CosnItemBaseLoadingBinding vLoading) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.vError = vError;
    this.vLoading = vLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a parent and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static CosnFragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CosnFragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is requested, because attaching is done separately
    // below; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.cosn_fragment_cart, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CosnFragmentCartBinding bind(@NonNull View rootView) {
    // Always holds the id of the last lookup, so a break leaves the missing view's id here for the
    // exception message.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vError;
      ErrorView vError = ViewBindings.findChildViewById(rootView, id);
      if (vError == null) {
        break missingId;
      }

      // The include's root is found as a plain View first, and only if it exists is it handed to
      // CosnItemBaseLoadingBinding.bind; a missing include is reported under the vLoading id.
      id = R.id.vLoading;
      View vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }
      CosnItemBaseLoadingBinding binding_vLoading = CosnItemBaseLoadingBinding.bind(vLoading);

      // Requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new CosnFragmentCartBinding((LinearLayout) rootView, toolbar, vError, binding_vLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
