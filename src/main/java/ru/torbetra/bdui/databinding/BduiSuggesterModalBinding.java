/*
 * Wraps the bdui_suggester_modal layout, whose root must be a ComposeView. The inflate overloads
 * inflate the layout and delegate to bind, which checks for null and casts the root.
 */
package ru.torbetra.bdui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.bdui.R;

public final class BduiSuggesterModalBinding implements ViewBinding {
  private final ComposeView rootView;

  private BduiSuggesterModalBinding(ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  public ComposeView getRoot() {
    return rootView;
  }

  public static BduiSuggesterModalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BduiSuggesterModalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view manually keeps root as the inflated view rather than the
    // parent; if attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.bdui_suggester_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BduiSuggesterModalBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ComposeView.
    return new BduiSuggesterModalBinding((ComposeView) rootView);
  }
}
