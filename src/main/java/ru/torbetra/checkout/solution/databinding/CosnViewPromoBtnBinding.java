/*
 * View binding of cosn_view_promo_btn.xml, as the view binding generator writes it.
 */
package ru.torbetra.checkout.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.checkout.solution.R;

/**
 * Binds the promo button layout, whose root view is itself the ImageView, so the binding holds no
 * child fields.
 */
public final class CosnViewPromoBtnBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private CosnViewPromoBtnBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CosnViewPromoBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CosnViewPromoBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; the view is attached
    // below only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.cosn_view_promo_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CosnViewPromoBtnBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not an ImageView.
    return new CosnViewPromoBtnBinding((ImageView) rootView);
  }
}
