/*
 * Gives typed access to the views of the image-list checkbox filter layout: a stub for the left
 * checkbox, a RecyclerView of images and two text views. inflate puts the layout under the given
 * parent and binds that parent, so the parent becomes the root. bind looks up the four ids in
 * order and returns the holder only if all are present. It stops at the first absent id and throws
 * with that id's resource name.
 */
package ru.torbetra.feed.filters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.feed.filters.R;

public final class FdfsViewFilterImageListCheckboxBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewStub checkboxLeft;

  /**
   * Only located here: this class sets no adapter or layout manager on the list, so callers must
   * supply both before items show.
   */
  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final TextView tvPrimary;

  @NonNull
  public final TextView tvSecondary;

  private FdfsViewFilterImageListCheckboxBinding(@NonNull View rootView,
      @NonNull ViewStub checkboxLeft, @NonNull RecyclerView imageList, @NonNull TextView tvPrimary,
      @NonNull TextView tvSecondary) {
    this.rootView = rootView;
    this.checkboxLeft = checkboxLeft;
    this.imageList = imageList;
    this.tvPrimary = tvPrimary;
    this.tvSecondary = tvSecondary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FdfsViewFilterImageListCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parameter is annotated @NonNull, yet Java callers can still pass null, so it is checked
    // explicitly before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.fdfs_view_filter_image_list_checkbox, parent);
    return bind(parent);
  }

  @NonNull
  public static FdfsViewFilterImageListCheckboxBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so leaving the block by break reports the view that
    // failed. A successful run returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.checkboxLeft;
      ViewStub checkboxLeft = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLeft == null) {
        break missingId;
      }

      id = R.id.imageList;
      RecyclerView imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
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

      return new FdfsViewFilterImageListCheckboxBinding(rootView, checkboxLeft, imageList,
          tvPrimary, tvSecondary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
