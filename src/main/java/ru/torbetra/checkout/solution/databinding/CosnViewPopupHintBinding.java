/*
 * Binds the popup hint layout: a ConstraintLayout root holding a close icon, a pointer icon, and a
 * message container with its text. inflate builds the view tree and hands the root to bind. bind
 * looks up each child by id and builds the holder only after all four are found, so a binding
 * either has every view or is never created.
 */
package ru.torbetra.checkout.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.checkout.solution.R;

public final class CosnViewPopupHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPointer;

  @NonNull
  public final LinearLayout llMessageContainer;

  @NonNull
  public final TextView tvPopupHintMessage;

  private CosnViewPopupHintBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivPointer, @NonNull LinearLayout llMessageContainer,
      @NonNull TextView tvPopupHintMessage) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPointer = ivPointer;
    this.llMessageContainer = llMessageContainer;
    this.tvPopupHintMessage = tvPopupHintMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CosnViewPopupHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CosnViewPopupHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind always receives the layout root; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.cosn_view_popup_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CosnViewPopupHintBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Reassigning id before each lookup keeps it pointing at the view that failed, and the error
      // message after the block relies on that.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPointer;
      ImageView ivPointer = ViewBindings.findChildViewById(rootView, id);
      if (ivPointer == null) {
        break missingId;
      }

      id = R.id.llMessageContainer;
      LinearLayout llMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMessageContainer == null) {
        break missingId;
      }

      id = R.id.tvPopupHintMessage;
      TextView tvPopupHintMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupHintMessage == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast fails if the layout root is not a
      // ConstraintLayout.
      return new CosnViewPopupHintBinding((ConstraintLayout) rootView, ivClose, ivPointer,
          llMessageContainer, tvPopupHintMessage);
    }
    // Converts the numeric id into its package:type/entry resource name, so the exception names
    // the view the layout lacks rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
