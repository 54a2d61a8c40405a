/*
 * Binds wizard_train_fragment_feedback: a LinearLayout root holding the ff_recyclerview
 * RecyclerView and the ff_toolbar TutuToolbar. Instances come only from bind, reached directly or
 * through the inflate overloads. The binding itself keeps no adapter or other state beyond these
 * three view references.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.core.TutuToolbar;
import ru.torbetra.train.wizard.R;

public final class WizardTrainFragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Returned as found; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView ffRecyclerview;

  @NonNull
  public final TutuToolbar ffToolbar;

  private WizardTrainFragmentFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ffRecyclerview, @NonNull TutuToolbar ffToolbar) {
    this.rootView = rootView;
    this.ffRecyclerview = ffRecyclerview;
    this.ffToolbar = ffToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is a detached root with no parent
    // to resolve its layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wizard_train_fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainFragmentFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // The recycler is checked before the toolbar, so if both are absent the error names
    // ff_recyclerview.
    missingId: {
      id = R.id.ff_recyclerview;
      RecyclerView ffRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (ffRecyclerview == null) {
        break missingId;
      }

      id = R.id.ff_toolbar;
      TutuToolbar ffToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ffToolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, which matches the type that getRoot
      // returns.
      return new WizardTrainFragmentFeedbackBinding((LinearLayout) rootView, ffRecyclerview,
          ffToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
