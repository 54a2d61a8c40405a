/*
 * Inflates the unknown-error layout and finds its four child views by id, exposing them as public
 * fields alongside the ConstraintLayout root. Both inflate overloads end in bind, which looks the
 * views up one at a time. If any view is absent, bind throws a NullPointerException naming the
 * first missing id, so a binding object exists only when all four views were found.
 */
package ru.torbetra.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.core.ProgressButton;
import ru.torbetra.support.R;

public final class ViewTutuUnknownErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton btnTryUnknown;

  @NonNull
  public final TextView headerMessageUnknown;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView messageUnknown;

  private ViewTutuUnknownErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton btnTryUnknown, @NonNull TextView headerMessageUnknown,
      @NonNull ImageView imgView, @NonNull TextView messageUnknown) {
    this.rootView = rootView;
    this.btnTryUnknown = btnTryUnknown;
    this.headerMessageUnknown = headerMessageUnknown;
    this.imgView = imgView;
    this.messageUnknown = messageUnknown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTutuUnknownErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout params declared on the XML root are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTutuUnknownErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent is passed only so the root's layout
    // params are built for it. When attachToParent is true, parent must be non-null, because it is
    // dereferenced next.
    View root = inflater.inflate(R.layout.view_tutu_unknown_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTutuUnknownErrorBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to that lookup's id.
    // For example, if imgView is absent, the error names R.id.imgView, and messageUnknown is never
    // searched for.
    missingId: {
      id = R.id.btnTryUnknown;
      ProgressButton btnTryUnknown = ViewBindings.findChildViewById(rootView, id);
      if (btnTryUnknown == null) {
        break missingId;
      }

      id = R.id.headerMessageUnknown;
      TextView headerMessageUnknown = ViewBindings.findChildViewById(rootView, id);
      if (headerMessageUnknown == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.messageUnknown;
      TextView messageUnknown = ViewBindings.findChildViewById(rootView, id);
      if (messageUnknown == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewTutuUnknownErrorBinding((ConstraintLayout) rootView, btnTryUnknown,
          headerMessageUnknown, imgView, messageUnknown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
