/*
 * Wraps the view_best_seats_title layout, whose root is a single TextView, so there are no child
 * views to look up and the binding holds only the root.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.train.wizard.R;

public final class ViewBestSeatsTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ViewBestSeatsTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBestSeatsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBestSeatsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_best_seats_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBestSeatsTitleBinding bind(@NonNull View rootView) {
    // This null check is the only guard on this path; a root that is not a TextView fails the cast
    // below with ClassCastException instead of a missing-ID message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewBestSeatsTitleBinding((TextView) rootView);
  }
}
