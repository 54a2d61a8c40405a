/*
 * Binds the wizard_train_fragment_new_schedule_search layout, whose root is a LinearLayout, to
 * typed final view references. Both inflate overloads end in bind, which looks up four required
 * children by id and wraps the include_progress_bar child in its own binding. Either every view is
 * present and one holder is returned, or the first absent id is reported through a
 * NullPointerException. Nothing is cached, so each call repeats the lookups.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.core.databinding.FeedModuleViewAllWaitingBinding;
import ru.torbetra.train.wizard.R;

public final class WizardTrainFragmentNewScheduleSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flFeedContainer;

  @NonNull
  public final FeedModuleViewAllWaitingBinding includeProgressBar;

  @NonNull
  public final LinearLayout nssfDetailsSearchInProgress;

  @NonNull
  public final LinearLayout nssfScheduleSearchInProgress;

  /**
   * Private, so an instance exists only after bind has found every view; the fields are set once
   * and never change.
   */
  private WizardTrainFragmentNewScheduleSearchBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flFeedContainer,
      @NonNull FeedModuleViewAllWaitingBinding includeProgressBar,
      @NonNull LinearLayout nssfDetailsSearchInProgress,
      @NonNull LinearLayout nssfScheduleSearchInProgress) {
    this.rootView = rootView;
    this.flFeedContainer = flFeedContainer;
    this.includeProgressBar = includeProgressBar;
    this.nssfDetailsSearchInProgress = nssfDetailsSearchInProgress;
    this.nssfScheduleSearchInProgress = nssfScheduleSearchInProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainFragmentNewScheduleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainFragmentNewScheduleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets LayoutInflater build fitting layout params, and attachment happens
    // below instead. Passing attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.wizard_train_fragment_new_schedule_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainFragmentNewScheduleSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A null lookup breaks past the return straight to the throw. The block otherwise ends in that
    // return, so reaching the throw always means a view was missing.
    missingId: {
      id = R.id.fl_feed_container;
      FrameLayout flFeedContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFeedContainer == null) {
        break missingId;
      }

      id = R.id.include_progress_bar;
      View includeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (includeProgressBar == null) {
        break missingId;
      }
      // This runs before the two remaining lookups, so anything the nested bind throws comes out
      // ahead of a later missing id.
      FeedModuleViewAllWaitingBinding binding_includeProgressBar = FeedModuleViewAllWaitingBinding.bind(includeProgressBar);

      id = R.id.nssf_details_search_in_progress;
      LinearLayout nssfDetailsSearchInProgress = ViewBindings.findChildViewById(rootView, id);
      if (nssfDetailsSearchInProgress == null) {
        break missingId;
      }

      id = R.id.nssf_schedule_search_in_progress;
      LinearLayout nssfScheduleSearchInProgress = ViewBindings.findChildViewById(rootView, id);
      if (nssfScheduleSearchInProgress == null) {
        break missingId;
      }

      // The root must be a LinearLayout. This cast runs only after all lookups pass, so a wrong
      // root type gives ClassCastException rather than the missing-view message.
      return new WizardTrainFragmentNewScheduleSearchBinding((LinearLayout) rootView, flFeedContainer,
          binding_includeProgressBar, nssfDetailsSearchInProgress, nssfScheduleSearchInProgress);
    }
    // Reports a name, not the int: a missing fl_feed_container gives a message ending in
    // id/fl_feed_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
