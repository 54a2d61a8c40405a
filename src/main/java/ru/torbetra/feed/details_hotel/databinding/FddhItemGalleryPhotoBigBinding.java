/*
 * View binding of fddh_item_gallery_photo_big (generated form). One page of the full-screen
 * gallery: the photo itself is the root.
 */
package ru.torbetra.feed.details_hotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.feed.details_hotel.R;

/**
 * The root and ivGalleryPhoto end up as the same ImageView object, because the layout consists of
 * the photo alone.
 */
public final class FddhItemGalleryPhotoBigBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivGalleryPhoto;

  private FddhItemGalleryPhotoBigBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivGalleryPhoto) {
    this.rootView = rootView;
    this.ivGalleryPhoto = ivGalleryPhoto;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FddhItemGalleryPhotoBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FddhItemGalleryPhotoBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView attaches afterwards; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fddh_item_gallery_photo_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FddhItemGalleryPhotoBigBinding bind(@NonNull View rootView) {
    // The null check is explicit because no child lookup follows that would otherwise fail on a
    // null root; a null root gives a NullPointerException whose message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no id lookup: the root itself is the photo, so both fields share one reference. A
    // root that is not an ImageView throws ClassCastException.
    ImageView ivGalleryPhoto = (ImageView) rootView;

    return new FddhItemGalleryPhotoBigBinding((ImageView) rootView, ivGalleryPhoto);
  }
}
