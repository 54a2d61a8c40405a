/*
 * Binds the details error bottom sheet layout, a CoordinatorLayout root holding a ComposeView
 * named content; inflate leads to bind, which requires content and throws naming its id when it is
 * absent.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.train.wizard.R;

public final class FragmentDetailsErrorBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ComposeView content;

  /**
   * The same object as rootView; bind casts rootView once for this field and again for the
   * constructor.
   */
  @NonNull
  public final CoordinatorLayout root;

  private FragmentDetailsErrorBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComposeView content, @NonNull CoordinatorLayout root) {
    this.rootView = rootView;
    this.content = content;
    this.root = root;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailsErrorBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsErrorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_details_error_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailsErrorBottomSheetBinding bind(@NonNull View rootView) {
    // With only one required view no labelled block is needed, and the missing id is resolved and
    // thrown straight away.
    int id = R.id.content;
    ComposeView content = ViewBindings.findChildViewById(rootView, id);
    if (content == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // findChildViewById searches only below rootView, so the root is taken by casting, which
    // throws ClassCastException if it is not a CoordinatorLayout.
    CoordinatorLayout root = (CoordinatorLayout) rootView;

    return new FragmentDetailsErrorBottomSheetBinding((CoordinatorLayout) rootView, content, root);
  }
}
