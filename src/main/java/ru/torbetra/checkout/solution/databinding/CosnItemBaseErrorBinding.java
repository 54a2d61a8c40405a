/*
 * View binding of cosn_item_base_error.xml, as the view binding generator writes it.
 */
package ru.torbetra.checkout.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.checkout.solution.R;
import ru.torbetra.checkout.ui.base.view.ErrorView;

/**
 * Binds a layout whose root view is an ErrorView and exposes nothing but that root, through
 * getRoot.
 */
public final class CosnItemBaseErrorBinding implements ViewBinding {
  @NonNull
  private final ErrorView rootView;

  private CosnItemBaseErrorBinding(@NonNull ErrorView rootView) {
    this.rootView = rootView;
  }

  /**
   * The return type narrows ViewBinding's View to ErrorView, so callers can use ErrorView members
   * without a cast.
   */
  @Override
  @NonNull
  public ErrorView getRoot() {
    return rootView;
  }

  @NonNull
  public static CosnItemBaseErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CosnItemBaseErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params for the root; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.cosn_item_base_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CosnItemBaseErrorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only check on the view's type: if the inflated or passed view is not an
    // ErrorView, this throws ClassCastException.
    return new CosnItemBaseErrorBinding((ErrorView) rootView);
  }
}
