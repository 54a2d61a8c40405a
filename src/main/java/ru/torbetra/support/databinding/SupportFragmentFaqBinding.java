/*
 * Binds the FAQ layout, a CoordinatorLayout root with a RecyclerView, a TutuToolbar and a
 * FrameLayout, into one holder. inflate creates the tree and hands it to bind, while bind alone
 * resolves and checks every child by ID. The private constructor is reached only once all three
 * are found, so callers never see a partly bound instance.
 */
package ru.torbetra.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.core.TutuToolbar;
import ru.torbetra.support.R;

public final class SupportFragmentFaqBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TutuToolbar toolbar;

  @NonNull
  public final FrameLayout viewContainer;

  private SupportFragmentFaqBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TutuToolbar toolbar,
      @NonNull FrameLayout viewContainer) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportFragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportFragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, while the parent still supplies layout
    // params. Attaching is left to addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.support_fragment_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportFragmentFaqBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order recyclerView, toolbar, viewContainer, and the first failure wins.
    // For example, if both toolbar and viewContainer are absent, the exception names only the
    // toolbar ID.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TutuToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewContainer;
      FrameLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      // The root is cast only after all three children are found. A root that is not a
      // CoordinatorLayout therefore passes the lookups and then throws ClassCastException, not the
      // missing-view exception.
      return new SupportFragmentFaqBinding((CoordinatorLayout) rootView, recyclerView, toolbar,
          viewContainer);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // points at the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
