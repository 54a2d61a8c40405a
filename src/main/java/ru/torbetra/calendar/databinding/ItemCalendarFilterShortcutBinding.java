/*
 * Generated view binding of item_calendar_filter_shortcut.xml: one filter shortcut button, which is
 * the layout's root.
 */
package ru.torbetra.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.calendar.R;
import ru.torbetra.design.FilterTagButton;

/**
 * A view binding for the <code>item_calendar_filter_shortcut.xml</code> layout file.
 */
public final class ItemCalendarFilterShortcutBinding implements ViewBinding {
  /**
   * The layout's root view, and the value getRoot returns.
   */
  @NonNull
  private final FilterTagButton rootView;

  /**
   * The same object as rootView, because the shortcut button is itself the layout's root. Callers
   * use this name to reach the button.
   */
  @NonNull
  public final FilterTagButton btnFilterShortcut;

  /**
   * Private, so every instance comes from bind, either directly or through one of the inflate
   * overloads.
   */
  private ItemCalendarFilterShortcutBinding(@NonNull FilterTagButton rootView,
      @NonNull FilterTagButton btnFilterShortcut) {
    this.rootView = rootView;
    this.btnFilterShortcut = btnFilterShortcut;
  }

  @Override
  @NonNull
  public FilterTagButton getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The button gets no layout params from a parent and is not attached to
   * anything.
   */
  @NonNull
  public static ItemCalendarFilterShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarFilterShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added by hand below. When attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_calendar_filter_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarFilterShortcutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when bind is given a view that is not a FilterTagButton, such as
    // the root of another layout.
    FilterTagButton btnFilterShortcut = (FilterTagButton) rootView;

    return new ItemCalendarFilterShortcutBinding((FilterTagButton) rootView, btnFilterShortcut);
  }
}
