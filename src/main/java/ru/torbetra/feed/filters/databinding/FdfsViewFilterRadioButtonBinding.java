/*
 * Gives typed access to the views of the radio-button filter layout: an image, a stub for the left
 * radio button and two text views. inflate attaches the layout to a required parent and binds that
 * parent, which getRoot then returns. bind resolves the views in a fixed order and throws with the
 * resource name of the first one missing.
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

public final class FdfsViewFilterRadioButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * This refers to the stub itself, which leaves the hierarchy once inflated, so it is not the
   * radio button that the stub produces.
   */
  @NonNull
  public final ViewStub radioButtonLeft;

  @NonNull
  public final TextView tvPrimary;

  @NonNull
  public final TextView tvSecondary;

  private FdfsViewFilterRadioButtonBinding(@NonNull View rootView, @NonNull ImageView imageView,
      @NonNull ViewStub radioButtonLeft, @NonNull TextView tvPrimary,
      @NonNull TextView tvSecondary) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.radioButtonLeft = radioButtonLeft;
    this.tvPrimary = tvPrimary;
    this.tvSecondary = tvSecondary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FdfsViewFilterRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.fdfs_view_filter_radio_button, parent);
    return bind(parent);
  }

  @NonNull
  public static FdfsViewFilterRadioButtonBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported when several are missing. If both
    // imageView and radioButtonLeft are absent, the message names imageView, because it is tried
    // first.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.radioButtonLeft;
      ViewStub radioButtonLeft = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonLeft == null) {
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

      return new FdfsViewFilterRadioButtonBinding(rootView, imageView, radioButtonLeft, tvPrimary,
          tvSecondary);
    }
    // getResourceName turns the id into its resource name, giving a readable message instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
