/*
 * Wraps the wizard_train_layout_full_screen_progress layout: a FrameLayout root with a loader
 * ProgressBar, a title and two subtitle texts. Both inflate overloads lead to bind. bind treats
 * the root as the progress container, then finds the four children by id in order, throwing for
 * the first one absent. A returned binding therefore always has every field set.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.train.wizard.R;

public final class WizardTrainLayoutFullScreenProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the root FrameLayout itself, so this field and getRoot() return the same view.
   */
  @NonNull
  public final FrameLayout flProgressContainer;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final TextView tvSubtitleFirst;

  @NonNull
  public final TextView tvSubtitleSecond;

  @NonNull
  public final TextView tvTitle;

  private WizardTrainLayoutFullScreenProgressBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flProgressContainer, @NonNull ProgressBar pbLoader,
      @NonNull TextView tvSubtitleFirst, @NonNull TextView tvSubtitleSecond,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flProgressContainer = flProgressContainer;
    this.pbLoader = pbLoader;
    this.tvSubtitleFirst = tvSubtitleFirst;
    this.tvSubtitleSecond = tvSubtitleSecond;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainLayoutFullScreenProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainLayoutFullScreenProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding by hand means bind receives the layout root in
    // both modes. If the inflater attached the view, it would hand back the parent instead.
    View root = inflater.inflate(R.layout.wizard_train_layout_full_screen_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainLayoutFullScreenProgressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a break names it in the exception below.
    int id;
    missingId: {
      // This cast runs before the lookups, so a root of another type throws ClassCastException
      // even when all children exist.
      FrameLayout flProgressContainer = (FrameLayout) rootView;

      // The lookup order is pbLoader, tvSubtitleFirst, tvSubtitleSecond, tvTitle. With both
      // subtitles missing, the message names tvSubtitleFirst.
      id = R.id.pbLoader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.tvSubtitleFirst;
      TextView tvSubtitleFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleFirst == null) {
        break missingId;
      }

      id = R.id.tvSubtitleSecond;
      TextView tvSubtitleSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleSecond == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WizardTrainLayoutFullScreenProgressBinding((FrameLayout) rootView,
          flProgressContainer, pbLoader, tvSubtitleFirst, tvSubtitleSecond, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
