/*
 * Binds the activity_train_seats layout. Its root view is itself a FragmentContainerView that
 * serves as the navigation host. inflate() inflates the layout and passes the root to bind(),
 * which casts and wraps it, so getRoot() and trainSeatsSolutionNavHost are the same view object.
 */
package ru.torbetra.train.seats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.train.seats.R;

public final class ActivityTrainSeatsBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView trainSeatsSolutionNavHost;

  private ActivityTrainSeatsBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView trainSeatsSolutionNavHost) {
    this.rootView = rootView;
    this.trainSeatsSolutionNavHost = trainSeatsSolutionNavHost;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainSeatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainSeatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and then added by hand, so layout params built
    // from parent still apply. Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_train_seats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainSeatsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is ever anything other than a
    // FragmentContainerView.
    FragmentContainerView trainSeatsSolutionNavHost = (FragmentContainerView) rootView;

    return new ActivityTrainSeatsBinding((FragmentContainerView) rootView,
        trainSeatsSolutionNavHost);
  }
}
