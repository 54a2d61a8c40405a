/*
 * View binding of cosn_item_base_loading.xml, as the view binding generator writes it.
 */
package ru.torbetra.checkout.solution.databinding;

import android.widget.ProgressBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.checkout.solution.R;

/**
 * Holds a FrameLayout root and the ProgressBar pbLoading inside it; both are required.
 */
public final class CosnItemBaseLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Private, so instances come only from bind, which confirms that pbLoading exists before calling
   * it.
   */
  private CosnItemBaseLoadingBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CosnItemBaseLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CosnItemBaseLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive LayoutParams for the root from parent
    // while leaving the root detached; when parent is null, those params are not built.
    View root = inflater.inflate(R.layout.cosn_item_base_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CosnItemBaseLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pbLoading;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // nothing matches, which triggers the break.
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      return new CosnItemBaseLoadingBinding((FrameLayout) rootView, pbLoading);
    }
    // Reached only after the break, so id is R.id.pbLoading, the only id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
