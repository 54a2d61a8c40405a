/*
 * Gives typed access to the bus_core_dialog_info_fullscreen layout: a FrameLayout root and the
 * cancel, message, ok and title TextViews. Inflating goes through bind, which resolves the four
 * children in that order. It throws a NullPointerException naming the first id it cannot find, so
 * a partly bound object is never returned.
 */
package ru.torbetra.bus_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.bus_core.R;

public final class BusCoreDialogInfoFullscreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView title;

  private BusCoreDialogInfoFullscreenBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cancel, @NonNull TextView message, @NonNull TextView ok,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.message = message;
    this.ok = ok;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusCoreDialogInfoFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false creates a standalone root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusCoreDialogInfoFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used here for layout params; addView below attaches the root afterwards
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.bus_core_dialog_info_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusCoreDialogInfoFullscreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If message is absent, the break leaves id at R.id.message, and ok and title are never
    // searched.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose top view is another type fails here.
      return new BusCoreDialogInfoFullscreenBinding((FrameLayout) rootView, cancel, message, ok,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
