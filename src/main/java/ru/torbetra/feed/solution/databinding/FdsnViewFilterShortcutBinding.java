/*
 * Binds the right arrow image and the shortcut text view of the filter shortcut layout. inflate
 * merges the layout into the given parent and binds against that parent, so getRoot returns the
 * caller's group. bind throws, naming the first ID it could not find, if either child is absent.
 */
package ru.torbetra.feed.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.feed.solution.R;

public final class FdsnViewFilterShortcutBinding implements ViewBinding {
  /**
   * When the binding comes from inflate, this root is the parent group, not a separate inflated
   * view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView tvFilterShortcut;

  private FdsnViewFilterShortcutBinding(@NonNull View rootView, @NonNull ImageView ivRightArrow, @NonNull TextView tvFilterShortcut) {
    this.rootView = rootView;
    this.ivRightArrow = ivRightArrow;
    this.tvFilterShortcut = tvFilterShortcut;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FdsnViewFilterShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is rejected explicitly when null, since the NonNull annotation is not checked at
    // runtime. It is the group the layout attaches to and the view bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.fdsn_view_filter_shortcut, parent);
    return bind(parent);
  }

  @NonNull
  public static FdsnViewFilterShortcutBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is ivRightArrow, then tvFilterShortcut. The id variable is set before each
    // lookup so that a break carries the missing ID out of the block.
    missingId: {
      id = R.id.ivRightArrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tvFilterShortcut;
      TextView tvFilterShortcut = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterShortcut == null) {
        break missingId;
      }

      return new FdsnViewFilterShortcutBinding((View) rootView, ivRightArrow, tvFilterShortcut);
    }
    // This runs after a failed lookup. The numeric id is resolved to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
