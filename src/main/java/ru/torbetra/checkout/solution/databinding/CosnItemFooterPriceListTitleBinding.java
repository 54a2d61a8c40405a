/*
 * Wraps an inflated layout whose root is itself a TextView, with no child lookups. bind only
 * checks the root for null and casts it.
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

public final class CosnItemFooterPriceListTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CosnItemFooterPriceListTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CosnItemFooterPriceListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CosnItemFooterPriceListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cosn_item_footer_price_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CosnItemFooterPriceListTitleBinding bind(@NonNull View rootView) {
    // Same explicit null check as in the divider binding, because the annotation alone does not
    // stop a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException. getRoot then returns the
    // TextView type directly, so callers can set text without casting.
    return new CosnItemFooterPriceListTitleBinding((TextView) rootView);
  }
}
