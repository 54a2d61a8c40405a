/*
 * Provides a typed holder for the network error layout: a ConstraintLayout root with a
 * ProgressButton, two TextViews and an ImageView. inflate produces the tree and delegates to bind,
 * which looks up the four children in order and throws on the first missing ID. The private
 * constructor runs only after every lookup succeeds, so each field of a built instance refers to a
 * real view.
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

public final class ViewTutuNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressButton btnTry;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView message;

  private ViewTutuNetworkErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressButton btnTry, @NonNull TextView desc, @NonNull ImageView imgView,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.btnTry = btnTry;
    this.desc = desc;
    this.imgView = imgView;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTutuNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTutuNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater itself; the parent, if any, only contributes layout
    // params. Attaching is done by addView only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_tutu_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTutuNetworkErrorBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is btnTry, desc, imgView, message, with id updated before each one. For
    // example, a layout lacking both desc and message reports desc, because the block exits there.
    missingId: {
      id = R.id.btnTry;
      ProgressButton btnTry = ViewBindings.findChildViewById(rootView, id);
      if (btnTry == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children are found, so a root of
      // another type throws ClassCastException rather than the missing-view exception.
      return new ViewTutuNetworkErrorBinding((ConstraintLayout) rootView, btnTry, desc, imgView,
          message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
