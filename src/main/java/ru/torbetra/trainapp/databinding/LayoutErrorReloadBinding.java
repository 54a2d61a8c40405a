/*
 * Binds an error layout whose LinearLayout root contains one ProgressButton, exposed as
 * lerReloadBt for the caller to wire up. inflate builds R.layout.layout_error_reload, and bind
 * checks for the button before constructing the instance.
 */
package ru.torbetra.trainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.core.ProgressButton;
import ru.torbetra.trainapp.R;

public final class LayoutErrorReloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once constructed, because bind throws instead of passing on a missing button.
   */
  @NonNull
  public final ProgressButton lerReloadBt;

  private LayoutErrorReloadBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressButton lerReloadBt) {
    this.rootView = rootView;
    this.lerReloadBt = lerReloadBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorReloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorReloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root that bind casts; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.layout_error_reload, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorReloadBinding bind(@NonNull View rootView) {
    // Looks up the required child; its ID is reported if missing.
    int id;
    missing: {
      // Even with one lookup, the labelled block lets the failure path below build its message
      // from id; if ler_reload_bt is absent, the message names it.
      id = R.id.ler_reload_bt;
      ProgressButton lerReloadBt = ViewBindings.findChildViewById(rootView, id);
      if (lerReloadBt == null) {
        break missing;
      }
      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutErrorReloadBinding((LinearLayout) rootView, lerReloadBt);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
