/*
 * Binds the order review activity layout to typed fields: a FrameLayout root that holds a
 * FragmentContainerView. inflate builds the view tree and passes it to bind, which looks up the
 * container by its id and throws right away if the container is missing.
 */
package ru.torbetra.tutu_order_review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.tutu_order_review.R;

public final class ActivityOrderReviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView container;

  private ActivityOrderReviewBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so bind gets the layout's own root. Attaching is
    // then done by hand, which means attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast expects the given root to be a FrameLayout. A root of any other type throws
      // ClassCastException.
      return new ActivityOrderReviewBinding((FrameLayout) rootView, container);
    }
    // This line is reached only when the lookup fails. The resource name of the missing id is put
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
