/*
 * View binding of fdrt_item_review (generated form). One review row: rating badge, route, comment, the read-full link and the reviewer line.
 */
package ru.torbetra.feed.ratings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.feed.ratings.presentation.ui.widget.RatingView;
import ru.torbetra.feed.ratings.R;

/**
 * Exposes the six child views of one review row as fields. bind finds each of them by id once, so
 * callers never search the view tree again.
 */
public final class FdrtItemReviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutReadFull;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvReadFull;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final RatingView vRating;

  private FdrtItemReviewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutReadFull, @NonNull TextView tvContent, @NonNull TextView tvDescription, @NonNull TextView tvReadFull, @NonNull TextView tvRoute, @NonNull RatingView vRating) {
    this.rootView = rootView;
    this.layoutReadFull = layoutReadFull;
    this.tvContent = tvContent;
    this.tvDescription = tvDescription;
    this.tvReadFull = tvReadFull;
    this.tvRoute = tvRoute;
    this.vRating = vRating;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FdrtItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FdrtItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached in the next step, and only
    // when asked.
    View root = inflater.inflate(R.layout.fdrt_item_review, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FdrtItemReviewBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up. When the block is left early, it therefore names the
    // view that was not found.
    int id;
    // Lookups run in a fixed order and the block is left at the first null. If tvContent and
    // tvRoute are both absent, only tvContent is reported, because the lookups after it never run.
    missingId: {
      id = R.id.layoutReadFull;
      // The lookup searches the root's descendants by id. Its result is assigned through an
      // implicit cast, so a view with this id but another type throws ClassCastException here.
      FrameLayout layoutReadFull = ViewBindings.findChildViewById(rootView, id);
      if (layoutReadFull == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvReadFull;
      TextView tvReadFull = ViewBindings.findChildViewById(rootView, id);
      if (tvReadFull == null) {
        break missingId;
      }

      id = R.id.tvRoute;
      TextView tvRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute == null) {
        break missingId;
      }

      id = R.id.vRating;
      RatingView vRating = ViewBindings.findChildViewById(rootView, id);
      if (vRating == null) {
        break missingId;
      }

      // Reached only when all six views were found. The root is cast on the assumption that the
      // layout's root is a FrameLayout.
      return new FdrtItemReviewBinding((FrameLayout) rootView, layoutReadFull, tvContent, tvDescription, tvReadFull, tvRoute, vRating);
    }
    // getResourceName turns the numeric id into its package:type/entry name, ending in
    // id/tvDescription when that view is the one missing, so the message names the layout entry
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
