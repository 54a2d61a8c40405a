/*
 * Gives typed access to the views of the filter checkbox layout: a stub for the left checkbox, an
 * image and two text views. inflate adds the layout to a required parent and then calls bind on
 * that parent, so getRoot returns the parent. bind checks each id in a fixed order, builds the
 * holder only when all four views exist, and otherwise throws naming the first one missing.
 */
package ru.torbetra.feed.filters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.feed.filters.R;

public final class FdfsViewFilterCheckboxBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * This holds the stub itself. Once the stub is inflated it replaces itself in the hierarchy, so
   * this field keeps pointing at the removed stub, not at the checkbox.
   */
  @NonNull
  public final ViewStub checkboxLeft;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvPrimary;

  @NonNull
  public final TextView tvSecondary;

  private FdfsViewFilterCheckboxBinding(@NonNull View rootView, @NonNull ViewStub checkboxLeft,
      @NonNull ImageView imageView, @NonNull TextView tvPrimary, @NonNull TextView tvSecondary) {
    this.rootView = rootView;
    this.checkboxLeft = checkboxLeft;
    this.imageView = imageView;
    this.tvPrimary = tvPrimary;
    this.tvSecondary = tvSecondary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FdfsViewFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views under parent, which is why bind receives
    // parent rather than a freshly created view.
    inflater.inflate(R.layout.fdfs_view_filter_checkbox, parent);
    return bind(parent);
  }

  @NonNull
  public static FdfsViewFilterCheckboxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkboxLeft;
      ViewStub checkboxLeft = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLeft == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      return new FdfsViewFilterCheckboxBinding(rootView, checkboxLeft, imageView, tvPrimary,
          tvSecondary);
    }
    // The numeric id is turned into its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
