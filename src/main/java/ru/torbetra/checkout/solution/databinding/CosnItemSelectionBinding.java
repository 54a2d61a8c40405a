/*
 * View binding of cosn_item_selection.xml, as the view binding generator writes it.
 */
package ru.torbetra.checkout.solution.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.checkout.solution.R;

/**
 * Wraps cosn_item_selection: a LinearLayout root with a title TextView and an ivSelect ImageView.
 * Both are filled by bind and non-null for the binding's lifetime.
 */
public final class CosnItemSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivSelect;

  private CosnItemSelectionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull ImageView ivSelect) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.ivSelect = ivSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CosnItemSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives the inflater parent only for layout params. Attaching happens by addView when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static CosnItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cosn_item_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CosnItemSelectionBinding bind(@NonNull View rootView) {
    // Declared before the label so its last value, the id that could not be found, is readable
    // after the block.
    int id;
    missingId: {
      // Order matters only for the error: tvTitle is searched first, so when both views are
      // missing the message names tvTitle.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // The root is assumed to be a LinearLayout; any other root type raises ClassCastException
      // despite both lookups succeeding.
      return new CosnItemSelectionBinding((LinearLayout) rootView, tvTitle, ivSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
