/*
 * Wraps R.layout.cosn_item_detailed_info_button, whose root is a single FilledButton with no
 * looked-up children; both inflate overloads end in bind, which only checks for null and casts.
 */
package ru.torbetra.checkout.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.checkout.solution.R;
import ru.torbetra.design.FilledButton;

public final class CosnItemDetailedInfoButtonBinding implements ViewBinding {
  @NonNull
  private final FilledButton rootView;

  private CosnItemDetailedInfoButtonBinding(@NonNull FilledButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FilledButton getRoot() {
    return rootView;
  }

  @NonNull
  public static CosnItemDetailedInfoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CosnItemDetailedInfoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the button itself rather than parent; parent is added to by hand only
    // when attachToParent is true, and must then be non-null.
    View root = inflater.inflate(R.layout.cosn_item_detailed_info_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CosnItemDetailedInfoButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FilledButton throws ClassCastException.
    return new CosnItemDetailedInfoButtonBinding((FilledButton) rootView);
  }
}
