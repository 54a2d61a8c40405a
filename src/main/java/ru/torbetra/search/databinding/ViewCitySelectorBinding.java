/*
 * Holds direct references to the views of the view_city_selector layout, so callers reach the two
 * RoundedButton fields, the swap container with its two images, and the two TextViews without
 * repeated lookups. inflate builds the layout and passes its root to bind. bind resolves every
 * child by id and throws before any binding is built if one is absent.
 */
package ru.torbetra.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.search.R;
import ru.torbetra.search.presentation.RoundedButton;

public final class ViewCitySelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnSwap;

  @NonNull
  public final RoundedButton from;

  @NonNull
  public final ImageView ivSwapRounded;

  @NonNull
  public final ImageView ivSwapTransparent;

  @NonNull
  public final RoundedButton to;

  @NonNull
  public final TextView tvFakeFrom;

  @NonNull
  public final TextView tvFakeTo;

  private ViewCitySelectorBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout btnSwap,
      @NonNull RoundedButton from, @NonNull ImageView ivSwapRounded,
      @NonNull ImageView ivSwapTransparent, @NonNull RoundedButton to,
      @NonNull TextView tvFakeFrom, @NonNull TextView tvFakeTo) {
    this.rootView = rootView;
    this.btnSwap = btnSwap;
    this.from = from;
    this.ivSwapRounded = ivSwapRounded;
    this.ivSwapTransparent = ivSwapTransparent;
    this.to = to;
    this.tvFakeFrom = tvFakeFrom;
    this.tvFakeTo = tvFakeTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCitySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent without attaching, so the root gets no layout params from a parent
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCitySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching layout params. Attaching is
    // done by hand below, so passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_city_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCitySelectorBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of the labeled block leaves id
    // naming the view that was not found. Lookups run in field order: if both btnSwap and to are
    // missing, the error names btnSwap.
    missingId: {
      id = R.id.btnSwap;
      FrameLayout btnSwap = ViewBindings.findChildViewById(rootView, id);
      if (btnSwap == null) {
        break missingId;
      }

      id = R.id.from;
      RoundedButton from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.ivSwapRounded;
      ImageView ivSwapRounded = ViewBindings.findChildViewById(rootView, id);
      if (ivSwapRounded == null) {
        break missingId;
      }

      id = R.id.ivSwapTransparent;
      ImageView ivSwapTransparent = ViewBindings.findChildViewById(rootView, id);
      if (ivSwapTransparent == null) {
        break missingId;
      }

      id = R.id.to;
      RoundedButton to = ViewBindings.findChildViewById(rootView, id);
      if (to == null) {
        break missingId;
      }

      id = R.id.tvFakeFrom;
      TextView tvFakeFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFakeFrom == null) {
        break missingId;
      }

      id = R.id.tvFakeTo;
      TextView tvFakeTo = ViewBindings.findChildViewById(rootView, id);
      if (tvFakeTo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found. A root of another
      // type throws ClassCastException here.
      return new ViewCitySelectorBinding((ConstraintLayout) rootView, btnSwap, from, ivSwapRounded,
          ivSwapTransparent, to, tvFakeFrom, tvFakeTo);
    }
    // Converts the numeric id into its resource name, in package:id/name form, so the exception
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
