/*
 * Binds the single text view of the map pin layout. inflate attaches the layout to the given
 * parent and binds that parent, so the root is the caller's group. bind throws if tvText cannot be
 * found.
 */
package ru.torbetra.feed.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.feed.solution.R;

public final class FdsnViewMapPinBinding implements ViewBinding {
  /**
   * This root is the parent from inflate, or the view passed to bind directly.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvText;

  private FdsnViewMapPinBinding(@NonNull View rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FdsnViewMapPinBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails immediately, because the annotation is not enforced and the parent is
    // needed as the attach target.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.fdsn_view_map_pin, parent);
    return bind(parent);
  }

  @NonNull
  public static FdsnViewMapPinBinding bind(@NonNull View rootView) {
    int id;
    // With only one child to find, the block breaks at most once, and id can only be R.id.tvText
    // at that point.
    missingId: {
      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new FdsnViewMapPinBinding((View) rootView, tvText);
    }
    // The missing ID's resource name is placed in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
