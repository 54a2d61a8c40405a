/*
 * Wraps the faq_item_logo layout, which exposes no child views. inflate inflates detached,
 * optionally adds the root to the parent, then binds; bind only null-checks the root and casts it
 * to FrameLayout.
 */
package ru.torbetra.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import ru.torbetra.support.R;

public final class FaqItemLogoBinding implements ViewBinding {
  private final FrameLayout rootView;

  private FaqItemLogoBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FaqItemLogoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FaqItemLogoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.faq_item_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FaqItemLogoBinding bind(View rootView) {
    // There are no child lookups, and casting null succeeds. This check is therefore the only
    // thing that stops a binding from being built around a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FaqItemLogoBinding((FrameLayout) rootView);
  }
}
