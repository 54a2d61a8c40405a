/*
 * Wraps the preorder activity layout, whose root view is itself a fragment container, in a binding
 * object. Both inflate overloads end in bind, and callers holding an already inflated root call
 * bind directly.
 */
package ru.torbetra.train.preorder_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.train.preorder_details.R;

public final class ActivityTrainPreorderBinding implements ViewBinding {
  private final FragmentContainerView rootView;

  public final FragmentContainerView cvPreorderDetails;

  private ActivityTrainPreorderBinding(FragmentContainerView rootView,
      FragmentContainerView cvPreorderDetails) {
    this.rootView = rootView;
    this.cvPreorderDetails = cvPreorderDetails;
  }

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }

  public static ActivityTrainPreorderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTrainPreorderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, then adds the view itself only when asked; with attachToParent
    // true, parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.activity_train_preorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTrainPreorderBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast, so getRoot and cvPreorderDetails refer to the same view.
    FragmentContainerView cvPreorderDetails = (FragmentContainerView) rootView;

    return new ActivityTrainPreorderBinding((FragmentContainerView) rootView, cvPreorderDetails);
  }
}
