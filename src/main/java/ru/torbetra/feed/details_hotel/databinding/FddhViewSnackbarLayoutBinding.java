/*
 * Binds a layout whose root view is itself the SnackbarView and which has no children looked up by
 * ID, so the binding only holds and returns that root. inflate creates the view detached, adds it
 * to parent if asked, and passes it to bind, which wraps it.
 */
package ru.torbetra.feed.details_hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.feed.details.hotels.presentation.base.ui.SnackbarView;
import ru.torbetra.feed.details_hotel.R;

/**
 * Класс View Binding для макета <code>fddh_view_snackbar_layout</code>.
 */
public final class FddhViewSnackbarLayoutBinding implements ViewBinding {
  @NonNull
  private final SnackbarView rootView;

  private FddhViewSnackbarLayoutBinding(@NonNull SnackbarView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SnackbarView getRoot() {
    return rootView;
  }

  @NonNull
  public static FddhViewSnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FddhViewSnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new SnackbarView rather than parent. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fddh_view_snackbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FddhViewSnackbarLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no child lookups here. The cast requires the given view to be a SnackbarView and
    // throws ClassCastException for any other type.
    return new FddhViewSnackbarLayoutBinding((SnackbarView) rootView);
  }
}
