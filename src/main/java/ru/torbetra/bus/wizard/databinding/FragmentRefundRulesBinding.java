/*
 * Binds the refund-rules fragment layout: its CoordinatorLayout root, which is also exposed as a
 * named view, and a RecyclerView child. bind takes the root by cast and finds the list by id,
 * throwing if the list is absent.
 */
package ru.torbetra.bus.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.bus.wizard.R;

/**
 * A view binding for the <code>fragment_refund_rules.xml</code> layout file.
 */
public final class FragmentRefundRulesBinding implements ViewBinding {
  /**
   * This view is the root view of the layout file this binding is based on, and it will be
   * returned by {@link #getRoot}.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout clRefundRulesRoot;

  @NonNull
  public final RecyclerView rvRefundRules;

  private FragmentRefundRulesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clRefundRulesRoot, @NonNull RecyclerView rvRefundRules) {
    this.rootView = rootView;
    this.clRefundRulesRoot = clRefundRulesRoot;
    this.rvRefundRules = rvRefundRules;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefundRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefundRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_refund_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefundRulesBinding bind(@NonNull View rootView) {
    // The root view itself is the clRefundRulesRoot layout.
    CoordinatorLayout clRefundRulesRoot = (CoordinatorLayout) rootView;

    // The cast comes first because findChildViewById searches only below the root. A root that is
    // not a CoordinatorLayout fails with ClassCastException before any lookup runs.
    int id;
    missingId: {
      // With only one required child, a missing list is the only way to reach the error below.
      id = R.id.rvRefundRules;
      RecyclerView rvRefundRules = ViewBindings.findChildViewById(rootView, id);
      if (rvRefundRules == null) {
        break missingId;
      }

      // rootView and clRefundRulesRoot end up as the same object, so getRoot and the field return
      // the same view.
      return new FragmentRefundRulesBinding((CoordinatorLayout) rootView, clRefundRulesRoot,
          rvRefundRules);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
