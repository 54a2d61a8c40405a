/*
 * View binding of cosn_item_info_details_data.xml, as the view binding generator writes it.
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
 * Binds a layout whose root is a single TextView, so the binding has no child fields and getRoot
 * returns that TextView.
 */
public final class CosnItemInfoDetailsDataBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CosnItemInfoDetailsDataBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CosnItemInfoDetailsDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CosnItemInfoDetailsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the TextView take layout params from it, while attaching waits for the
    // addView below.
    View root = inflater.inflate(R.layout.cosn_item_info_details_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CosnItemInfoDetailsDataBinding bind(@NonNull View rootView) {
    // Turns a null argument into a NullPointerException with the message "rootView", since
    // @NonNull alone does not stop null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookups are needed; the cast throws ClassCastException if the view is not a TextView.
    return new CosnItemInfoDetailsDataBinding((TextView) rootView);
  }
}
