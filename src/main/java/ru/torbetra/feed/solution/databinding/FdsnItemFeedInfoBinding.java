/*
 * Wraps an inflated fdsn_item_feed_info layout, exposing its ConstraintLayout root and eight child
 * views as typed public fields. The three-argument inflate() inflates without attaching, adds the
 * root to parent when attachToParent is true, and then calls bind(); the one-argument overload
 * passes no parent. bind() looks the children up by ID in declaration order and aborts at the
 * first one absent, throwing a NullPointerException that names that ID's resource. As a result,
 * every instance holds all eight views non-null.
 */
package ru.torbetra.feed.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.feed.solution.R;

public final class FdsnItemFeedInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class under this ID.
   */
  @NonNull
  public final View btnAction;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvActionButtonTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private FdsnItemFeedInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View btnAction, @NonNull Guideline guideline, @NonNull ImageView ivClose, @NonNull ImageView ivIcon, @NonNull ImageView ivImage, @NonNull TextView tvActionButtonTitle, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.guideline = guideline;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.ivImage = ivImage;
    this.tvActionButtonTitle = tvActionButtonTitle;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FdsnItemFeedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FdsnItemFeedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not parent, as bind() requires.
    View root = inflater.inflate(R.layout.fdsn_item_feed_info, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FdsnItemFeedInfoBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if only tvDescription is absent, the first six lookups succeed, id ends as
    // R.id.tvDescription, tvTitle is never looked up, and the exception reports that ID's resource
    // name.
    missingId: {
      id = R.id.btnAction;
      View btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvActionButtonTitle;
      TextView tvActionButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionButtonTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new FdsnItemFeedInfoBinding((ConstraintLayout) rootView, btnAction, guideline, ivClose, ivIcon, ivImage, tvActionButtonTitle, tvDescription, tvTitle);
    }
    // getResourceName maps the numeric ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
