/*
 * Binds the ass_push_collapsed layout to typed view fields. inflate builds the layout and then
 * delegates to bind, which looks up ivThumbnail, tvSubtitle and tvTitle and fails fast if any of
 * them is absent.
 */
package ru.torbetra.app_store_services_api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.app_store_services_api.R;

public final class AssPushCollapsedBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivThumbnail;

  public final TextView tvSubtitle;

  public final TextView tvTitle;

  private AssPushCollapsedBinding(LinearLayout rootView, ImageView ivThumbnail,
      TextView tvSubtitle, TextView tvTitle) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AssPushCollapsedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AssPushCollapsedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout parameters and
    // attaching is done below by hand. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.ass_push_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AssPushCollapsedBinding bind(View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the view it looked for, so
    // the error below names the first missing one. Lookups run in the order ivThumbnail,
    // tvSubtitle, tvTitle.
    missingId: {
      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new AssPushCollapsedBinding((LinearLayout) rootView, ivThumbnail, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
