/*
 * Wraps the email-success layout in a typed holder whose root is a CoordinatorLayout containing a
 * ProgressButton and a TutuToolbar. Both inflate overloads end in bind, which looks up each child
 * by ID and stops at the first one absent. Only after every lookup succeeds does bind call the
 * private constructor, so every instance carries all of its views non-null.
 */
package ru.torbetra.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.core.ProgressButton;
import ru.torbetra.design.core.TutuToolbar;
import ru.torbetra.support.R;

public final class SupportFragmentEmailSuccessBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressButton btnOk;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TutuToolbar toolbar;

  private SupportFragmentEmailSuccessBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressButton btnOk, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TutuToolbar toolbar) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.coordinatorLayout = coordinatorLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportFragmentEmailSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportFragmentEmailSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params.
    // Attaching happens explicitly below, and passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.support_fragment_email_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportFragmentEmailSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still holds the ID that was not
    // found.
    missingId: {
      id = R.id.btnOk;
      ProgressButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The root itself fills coordinatorLayout, so this field and getRoot return the same object.
      // Because the cast runs before the toolbar lookup, a root of another type throws
      // ClassCastException here, even if the toolbar is also missing.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      TutuToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new SupportFragmentEmailSuccessBinding((CoordinatorLayout) rootView, btnOk,
          coordinatorLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
