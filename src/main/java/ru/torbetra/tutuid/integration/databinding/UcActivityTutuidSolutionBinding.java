/*
 * Binds the uc_activity_tutuid_solution layout to typed fields: a ConstraintLayout root holding a
 * TutuToolbar and a FragmentContainerView nav host. The inflate overloads inflate the layout,
 * attach it only if asked, and pass the root to bind. bind looks up both children by id and, if
 * one is missing, fails with the name of the first missing view.
 */
package ru.torbetra.tutuid.integration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.core.TutuToolbar;
import ru.torbetra.tutuid.integration.R;

/**
 * The binding for {@code uc_activity_tutuid_solution.xml}.
 */
public final class UcActivityTutuidSolutionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TutuToolbar toolbar;

  @NonNull
  public final FragmentContainerView tutuidSolutionNavHost;

  private UcActivityTutuidSolutionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TutuToolbar toolbar, @NonNull FragmentContainerView tutuidSolutionNavHost) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tutuidSolutionNavHost = tutuidSolutionNavHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcActivityTutuidSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcActivityTutuidSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the explicit addView decides attachment; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.uc_activity_tutuid_solution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcActivityTutuidSolutionBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that was
    // missing. The code after the block therefore runs only on failure, because success returns
    // from inside it. For example, a missing nav host leaves id equal to
    // R.id.tutuidSolutionNavHost.
    missingId: {
      id = R.id.toolbar;
      TutuToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tutuidSolutionNavHost;
      FragmentContainerView tutuidSolutionNavHost = ViewBindings.findChildViewById(rootView, id);
      if (tutuidSolutionNavHost == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children were found, so a root of the
      // wrong type fails here with a ClassCastException, not with the missing-view error.
      return new UcActivityTutuidSolutionBinding((ConstraintLayout) rootView, toolbar,
          tutuidSolutionNavHost);
    }
    // getResourceName turns the numeric id into its full resource name, in Android's
    // package:type/entry form, so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
