/*
 * Binds the cancellation-conditions fragment layout, whose FrameLayout root exposes no child
 * views. Both inflate overloads end in bind, which only checks the root and casts it.
 */
package ru.torbetra.user_space.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.user_space.ui.R;

public final class UssnFragmentCancellationConditionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private UssnFragmentCancellationConditionsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UssnFragmentCancellationConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UssnFragmentCancellationConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach, so the call returns the layout root rather than
    // the parent. A true attachToParent then needs a non-null parent, or addView fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.ussn_fragment_cancellation_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UssnFragmentCancellationConditionsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the view is a FrameLayout.
    return new UssnFragmentCancellationConditionsBinding((FrameLayout) rootView);
  }
}
