/*
 * Binds the fragment_book_error layout, a LinearLayout root with a single retry ProgressButton;
 * inflate builds the tree, and bind finds the button or throws naming its id.
 */
package ru.torbetra.avia.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.avia.wizard.R;
import ru.torbetra.design.core.ProgressButton;

public final class FragmentBookErrorBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ProgressButton btnRetry;

  private FragmentBookErrorBinding(LinearLayout rootView,
      ProgressButton btnRetry) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentBookErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBookErrorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the returned binding always wraps the layout root.
    // attachToParent set to true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_book_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBookErrorBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnRetry;
      ProgressButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new FragmentBookErrorBinding((LinearLayout) rootView, btnRetry);
    }
    // Reached only if btnRetry is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
