/*
 * Binds a layout whose root FrameLayout is itself the only exposed view. bind therefore needs no
 * child lookups and can fail only on a null root or a root of the wrong type.
 */
package ru.torbetra.trainapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.trainapp.R;

public final class FragmentTabContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView: bind passes the root for both, so getRoot() and ftcContainer are
   * identical.
   */
  @NonNull
  public final FrameLayout ftcContainer;

  private FragmentTabContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout ftcContainer) {
    this.rootView = rootView;
    this.ftcContainer = ftcContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tab_container, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabContainerBinding bind(@NonNull View rootView) {
    // An explicit check, because there is no lookup step to catch a bad root; a null root fails
    // here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout ftcContainer = (FrameLayout) rootView;

    return new FragmentTabContainerBinding((FrameLayout) rootView, ftcContainer);
  }
}
