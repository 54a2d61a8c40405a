/*
 * View binding of cosn_item_suggest_simple.xml, as the view binding generator writes it.
 */
package ru.torbetra.checkout.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.checkout.solution.R;

/**
 * The whole layout is a single TextView, so the binding holds only the root and has no child
 * lookups that could fail.
 */
public final class CosnItemSuggestSimpleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CosnItemSuggestSimpleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CosnItemSuggestSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent for layout params and adds the root only when attachToParent is true,
   * which then needs a non-null parent.
   */
  @NonNull
  public static CosnItemSuggestSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cosn_item_suggest_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Null is rejected explicitly with NullPointerException("rootView"). Otherwise the root is cast
   * straight to TextView, so any other view type throws ClassCastException.
   */
  @NonNull
  public static CosnItemSuggestSimpleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CosnItemSuggestSimpleBinding((TextView) rootView);
  }
}
