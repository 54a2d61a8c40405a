/*
 * Holds typed references to the image and title views of one list item layout,
 * item_suggest_from_anywhere. inflate builds the layout and passes its root to bind, which finds
 * the image view and then the title by id. The binding is created only when both are found;
 * otherwise the first id that is not found is named in a NullPointerException.
 */
package ru.torbetra.suggest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.suggest.R;

public final class ItemSuggestFromAnywhereBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(); its type depends on the layout root being a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvTitle;

  private ItemSuggestFromAnywhereBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestFromAnywhereBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the item root is created without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestFromAnywhereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns the item root; attaching, if asked, is done
    // by the addView below.
    View root = inflater.inflate(R.layout.item_suggest_from_anywhere, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true and parent is null; a list adapter would normally pass
      // false and let the list attach the row.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestFromAnywhereBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    // Lookups run in order imageView, then tvTitle; a break on either jumps past the constructor.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast with ClassCastException rather
      // than with the missing-view error.
      return new ItemSuggestFromAnywhereBinding((ConstraintLayout) rootView, imageView, tvTitle);
    }
    // If imageView is absent, id is still R.id.imageView and tvTitle is never looked up, so only
    // the first absent view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
