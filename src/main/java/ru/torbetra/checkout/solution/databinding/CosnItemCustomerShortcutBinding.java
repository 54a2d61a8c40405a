/*
 * Inflates R.layout.cosn_item_customer_shortcut, whose root is a lone TextView, and wraps it. Both
 * inflate overloads end in bind, which does no child lookups and exposes that one view through
 * getRoot and btnShortcut.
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

public final class CosnItemCustomerShortcutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView btnShortcut;

  private CosnItemCustomerShortcutBinding(@NonNull TextView rootView,
      @NonNull TextView btnShortcut) {
    this.rootView = rootView;
    this.btnShortcut = btnShortcut;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CosnItemCustomerShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CosnItemCustomerShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new layout root instead of parent, while parent
    // still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.cosn_item_customer_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CosnItemCustomerShortcutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // btnShortcut is the root itself, so both fields hold the same TextView; a root of any other
    // type fails here with ClassCastException.
    TextView btnShortcut = (TextView) rootView;

    return new CosnItemCustomerShortcutBinding((TextView) rootView, btnShortcut);
  }
}
