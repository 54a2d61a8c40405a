/*
 * Binds the snackbar content with a close cross: a LinearLayout root with a loader, the message and the cross.
 */
package ru.torbetra.design.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.core.R;

/**
 * A view binding for the <code>view_snackbar_with_cross.xml</code> layout file.
 */
public final class ViewSnackbarWithCrossBinding implements ViewBinding {
  /**
   * The root view given to bind, returned by getRoot for adding the snackbar content to its
   * container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private, so bind is the only constructor path, and it calls here only after the close icon,
   * loader and message have all been found.
   */
  private ViewSnackbarWithCrossBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull ProgressBar pbLoading, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.pbLoading = pbLoading;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSnackbarWithCrossBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSnackbarWithCrossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only decides whether the root is added after inflation; the inflater itself
    // never attaches it, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.view_snackbar_with_cross, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSnackbarWithCrossBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the three lookups, so after a break it holds the ID that
    // returned null, and the later lookups are skipped.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ViewSnackbarWithCrossBinding((LinearLayout) rootView, ivClose, pbLoading, tvMessage);
    }
    // The missing ID becomes a resource name for the message, and a NullPointerException is thrown
    // instead of returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
