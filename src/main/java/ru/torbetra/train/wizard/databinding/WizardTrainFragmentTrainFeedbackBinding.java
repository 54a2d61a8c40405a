/*
 * Binds the wizard_train_fragment_train_feedback layout: inflate builds the tree and passes it to
 * bind, which looks up two containers, two texts and the toolbar by id, in that order, and throws
 * on the first one absent, so every field of a returned binding is non-null. The root must be a
 * LinearLayout, which bind casts to only after all lookups succeed.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.core.TutuToolbar;
import ru.torbetra.train.wizard.R;

public final class WizardTrainFragmentTrainFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ftfFeedbackContainer;

  @NonNull
  public final TextView ftfFeedbackTitle;

  @NonNull
  public final LinearLayout ftfRatingContainer;

  @NonNull
  public final TextView ftfRatingSubtitle;

  @NonNull
  public final TutuToolbar ftfToolbar;

  /**
   * Only stores references; bind has already checked each one for null.
   */
  private WizardTrainFragmentTrainFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ftfFeedbackContainer, @NonNull TextView ftfFeedbackTitle,
      @NonNull LinearLayout ftfRatingContainer, @NonNull TextView ftfRatingSubtitle,
      @NonNull TutuToolbar ftfToolbar) {
    this.rootView = rootView;
    this.ftfFeedbackContainer = ftfFeedbackContainer;
    this.ftfFeedbackTitle = ftfFeedbackTitle;
    this.ftfRatingContainer = ftfRatingContainer;
    this.ftfRatingSubtitle = ftfRatingSubtitle;
    this.ftfToolbar = ftfToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainFragmentTrainFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, letting parent supply layout params; addView attaches afterwards
   * only when asked, which needs a non-null parent.
   */
  @NonNull
  public static WizardTrainFragmentTrainFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wizard_train_fragment_train_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainFragmentTrainFeedbackBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    // The five lookups run in field order, and that order decides which id an error names when
    // several views are missing.
    missingId: {
      id = R.id.ftf_feedback_container;
      // Only descendants of rootView are searched, so a root carrying this id would not match.
      LinearLayout ftfFeedbackContainer = ViewBindings.findChildViewById(rootView, id);
      if (ftfFeedbackContainer == null) {
        break missingId;
      }

      id = R.id.ftf_feedback_title;
      TextView ftfFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (ftfFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.ftf_rating_container;
      LinearLayout ftfRatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (ftfRatingContainer == null) {
        break missingId;
      }

      id = R.id.ftf_rating_subtitle;
      TextView ftfRatingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ftfRatingSubtitle == null) {
        break missingId;
      }

      id = R.id.ftf_toolbar;
      TutuToolbar ftfToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ftfToolbar == null) {
        break missingId;
      }

      return new WizardTrainFragmentTrainFeedbackBinding((LinearLayout) rootView,
          ftfFeedbackContainer, ftfFeedbackTitle, ftfRatingContainer, ftfRatingSubtitle, ftfToolbar);
    }
    // Reached only through a break; resolves the failing id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
