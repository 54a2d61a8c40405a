/*
 * Binds the snackbar layout, whose views are inflated directly into a caller-supplied parent.
 * inflate adds them to parent, and bind then treats parent as the root, finding the close icon and
 * the text view beneath it and holding both alongside that root.
 */
package ru.torbetra.feed.details_hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.feed.details_hotel.R;

/**
 * Класс View Binding для макета <code>fddh_view_snackbar</code>.
 */
public final class FddhViewSnackbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvText;

  private FddhViewSnackbarBinding(@NonNull View rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FddhViewSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the inflated views are attached into it and parent itself becomes
    // the binding root. This check fails early and names the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, so no separate root view comes back
    // and bind is given parent instead.
    inflater.inflate(R.layout.fddh_view_snackbar, parent);
    return bind(parent);
  }

  @NonNull
  public static FddhViewSnackbarBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, so any View that contains both IDs can serve as
      // the root, including the parent passed by inflate.
      return new FddhViewSnackbarBinding(rootView, ivClose, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
