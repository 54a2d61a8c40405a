/*
 * Wraps a layout that consists of a single ProgressBar, which getRoot returns. No other views are
 * exposed, so bind only checks and casts the root.
 */
package ru.torbetra.trainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.trainapp.R;

public final class ItemRecyclerviewProgressBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private ItemRecyclerviewProgressBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerviewProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerviewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params, while false keeps the returned view as the
    // ProgressBar itself rather than parent.
    View root = inflater.inflate(R.layout.item_recyclerview_progress, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerviewProgressBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ProgressBar; together with the null check,
    // this is bind's only failure point.
    return new ItemRecyclerviewProgressBinding((ProgressBar) rootView);
  }
}
