/*
 * Binds the five children of the product selector button layout: an icon, a progress bar, an
 * empty-or-error text and primary and secondary texts. inflate attaches the layout to the given
 * parent and then binds against that parent, so getRoot returns the caller's group. bind looks up
 * all five by ID in a fixed order and builds the holder only if every lookup succeeds. Otherwise
 * it throws with the resource name of the first missing ID.
 */
package ru.torbetra.feed.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.feed.solution.R;

public final class FdsnViewProductSelectorButtonBinding implements ViewBinding {
  /**
   * When the binding is created through inflate, this root is the parent group, not a view of its
   * own.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivProductIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvEmptyOrError;

  @NonNull
  public final TextView tvPrimary;

  @NonNull
  public final TextView tvSecondary;

  private FdsnViewProductSelectorButtonBinding(@NonNull View rootView, @NonNull ImageView ivProductIcon, @NonNull ProgressBar progressBar, @NonNull TextView tvEmptyOrError, @NonNull TextView tvPrimary, @NonNull TextView tvSecondary) {
    this.rootView = rootView;
    this.ivProductIcon = ivProductIcon;
    this.progressBar = progressBar;
    this.tvEmptyOrError = tvEmptyOrError;
    this.tvPrimary = tvPrimary;
    this.tvSecondary = tvSecondary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FdsnViewProductSelectorButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked explicitly because the annotation does not prevent null at runtime.
    // The layout attaches into it and bind searches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.fdsn_view_product_selector_button, parent);
    return bind(parent);
  }

  @NonNull
  public static FdsnViewProductSelectorButtonBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is ivProductIcon, progressBar, tvEmptyOrError, tvPrimary, then tvSecondary.
    // Each lookup sets id first, so a break leaves the ID of the failed child in id. For example,
    // if only tvSecondary is absent, the first four lookups succeed and id ends as
    // R.id.tvSecondary.
    missingId: {
      id = R.id.ivProductIcon;
      ImageView ivProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProductIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvEmptyOrError;
      TextView tvEmptyOrError = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyOrError == null) {
        break missingId;
      }

      id = R.id.tvPrimary;
      TextView tvPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimary == null) {
        break missingId;
      }

      id = R.id.tvSecondary;
      TextView tvSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondary == null) {
        break missingId;
      }

      // All five references are non-null here, which matches the NonNull fields.
      return new FdsnViewProductSelectorButtonBinding((View) rootView, ivProductIcon, progressBar, tvEmptyOrError, tvPrimary, tvSecondary);
    }
    // This runs only after a break. The numeric id is resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
