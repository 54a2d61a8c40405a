/*
 * View binding of fddh_fragment_gallery (generated form). The full-screen gallery: the toolbar,
 * the paged photo list and the position counter.
 */
package ru.torbetra.feed.details_hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.Toolbar;
import ru.torbetra.feed.details_hotel.R;

/**
 * Each bound view is final and non-null once built, because bind returns an instance only after
 * every lookup succeeds.
 */
public final class FddhFragmentGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView vCounter;

  private FddhFragmentGalleryBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvGallery,
      @NonNull Toolbar toolbar, @NonNull TextView vCounter) {
    this.rootView = rootView;
    this.rvGallery = rvGallery;
    this.toolbar = toolbar;
    this.vCounter = vCounter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FddhFragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FddhFragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root gets the parent's layout params; the addView
    // below then attaches it. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fddh_fragment_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FddhFragmentGalleryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order rvGallery, toolbar, vCounter. The first one that finds nothing
    // breaks out with id still holding its value, so a layout lacking all three reports rvGallery.
    missingId: {
      id = R.id.rvGallery;
      RecyclerView rvGallery = ViewBindings.findChildViewById(rootView, id);
      if (rvGallery == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The found view must be an instance of the design module's Toolbar; the generic result of
      // findChildViewById is cast on assignment, so a view of another type throws
      // ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vCounter;
      TextView vCounter = ViewBindings.findChildViewById(rootView, id);
      if (vCounter == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FddhFragmentGalleryBinding((FrameLayout) rootView, rvGallery, toolbar, vCounter);
    }
    // The message carries the resource name of the first missing id, for example an entry name
    // such as vCounter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
