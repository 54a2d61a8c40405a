/*
 * Binds the ass_push_expanded layout to the same three views as the collapsed binding:
 * ivThumbnail, tvSubtitle and tvTitle. inflate creates the view tree and bind resolves the
 * children, throwing NullPointerException that names the first missing id.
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

public final class AssPushExpandedBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivThumbnail;

  public final TextView tvSubtitle;

  public final TextView tvTitle;

  private AssPushExpandedBinding(LinearLayout rootView, ImageView ivThumbnail,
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

  public static AssPushExpandedBinding inflate(LayoutInflater inflater) {
    // With a null parent the root's layout parameters are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  public static AssPushExpandedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here and handled by addView below, so the returned root is always
    // the inflated layout itself, never the parent.
    View root = inflater.inflate(R.layout.ass_push_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AssPushExpandedBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup. For example, if only tvSubtitle is absent, id still
    // equals R.id.tvSubtitle at the break, and that resource name goes into the message.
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

      // Succeeds only when all three lookups found a view and rootView is a LinearLayout;
      // otherwise the cast throws.
      return new AssPushExpandedBinding((LinearLayout) rootView, ivThumbnail, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
