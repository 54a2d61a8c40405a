/*
 * Wraps the fdsn_item_filter_shortcut_modal layout, which has the same shape as the
 * filter-shortcut item: a FrameLayout root around a required FeedFilterShortcutView with id btn.
 * bind looks the child up and throws when it is missing; both inflate overloads end in bind.
 */
package ru.torbetra.feed.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.feed.solution.presentation.feed.ui.widget.FeedFilterShortcutView;

import ru.torbetra.feed.solution.R;

public final class FdsnItemFilterShortcutModalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FeedFilterShortcutView btn;

  private FdsnItemFilterShortcutModalBinding(@NonNull FrameLayout rootView, @NonNull FeedFilterShortcutView btn) {
    this.rootView = rootView;
    this.btn = btn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FdsnItemFilterShortcutModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FdsnItemFilterShortcutModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the modal variant of the layout; attachment is handled below, and with
    // attachToParent true a null parent fails in addView.
    View root = inflater.inflate(R.layout.fdsn_item_filter_shortcut_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FdsnItemFilterShortcutModalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one child is required, so a null lookup always reports btn.
      id = R.id.btn;
      // The result is typed from the field, so a view with id btn that is not a
      // FeedFilterShortcutView throws ClassCastException rather than taking the missing-id path.
      FeedFilterShortcutView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // Success path only; the FrameLayout cast throws if the root is another type.
      return new FdsnItemFilterShortcutModalBinding((FrameLayout) rootView, btn);
    }
    // getResourceName yields a name of the form package:id/btn for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
