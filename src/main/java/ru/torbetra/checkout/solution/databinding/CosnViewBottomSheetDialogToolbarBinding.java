/*
 * Binds a toolbar layout, with a close icon, a notch image and a title text, that is inflated
 * straight into an existing container. The container itself becomes the root: inflate requires a
 * parent, inflates into it and binds that parent, so getRoot returns the caller's own ViewGroup
 * rather than a new view. bind throws a NullPointerException naming the first of the three ids it
 * cannot find.
 */
package ru.torbetra.checkout.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.checkout.solution.R;

public final class CosnViewBottomSheetDialogToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNotch;

  @NonNull
  public final TextView tvTitle;

  private CosnViewBottomSheetDialogToolbarBinding(@NonNull View rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivNotch, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivNotch = ivNotch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate this is the parent container, which may hold other children besides the three
    // bound here.
    return rootView;
  }

  @NonNull
  public static CosnViewBottomSheetDialogToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this check makes a null parent fail
    // here with the message "parent" rather than later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the inflated content to parent.
    // Its return value is ignored, and binding starts from parent instead.
    inflater.inflate(R.layout.cosn_view_bottom_sheet_dialog_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static CosnViewBottomSheetDialogToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivNotch;
      ImageView ivNotch = ViewBindings.findChildViewById(rootView, id);
      if (ivNotch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CosnViewBottomSheetDialogToolbarBinding(rootView, ivClose, ivNotch, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
