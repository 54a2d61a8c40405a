/*
 * Gives typed access to the views of the filter apply-button layout. inflate attaches the layout's
 * views to a given parent and passes that same parent to bind. bind finds the icon and both text
 * views by id and builds the holder, or throws naming the first id it could not find.
 */
package ru.torbetra.feed.filters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.feed.filters.R;

public final class FdfsViewFilterApplyButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvPrimary;

  @NonNull
  public final AppCompatTextView tvSecondary;

  private FdfsViewFilterApplyButtonBinding(@NonNull View rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvPrimary, @NonNull AppCompatTextView tvSecondary) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvPrimary = tvPrimary;
    this.tvSecondary = tvSecondary;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate this is the parent that was passed in, because the layout's views were
    // attached to it rather than returned as a new root.
    return rootView;
  }

  @NonNull
  public static FdfsViewFilterApplyButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop Java callers from passing null, so this check fails early with
    // a named exception.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.fdfs_view_filter_apply_button, parent);
    return bind(parent);
  }

  @NonNull
  public static FdfsViewFilterApplyButtonBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break leaves it on the missing view. For example, if
    // the icon and primary text are found but the secondary text is absent, the block exits with
    // id equal to R.id.tvSecondary.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvPrimary;
      TextView tvPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimary == null) {
        break missingId;
      }

      id = R.id.tvSecondary;
      AppCompatTextView tvSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondary == null) {
        break missingId;
      }

      return new FdfsViewFilterApplyButtonBinding(rootView, ivIcon, tvPrimary, tvSecondary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
