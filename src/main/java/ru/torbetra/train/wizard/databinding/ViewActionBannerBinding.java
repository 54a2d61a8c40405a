/*
 * Holds typed references to the views of the action banner layout: a ConstraintLayout root with a
 * button, an icon, a barrier, two texts and a background view. Callers get an instance either from
 * inflate, which inflates R.layout.view_action_banner and hands the root to bind, or from bind
 * directly on a view that is already inflated. bind finds each child by ID and builds the object
 * only when all of them are found, so every public field is non-null once an instance exists.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.FilledButton;
import ru.torbetra.train.wizard.R;

public final class ViewActionBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilledButton btnActionBannerMainButton;

  /**
   * clActionBanner is the root object itself, not a child; bind fills it from the cast root and
   * never looks it up by ID.
   */
  @NonNull
  public final ConstraintLayout clActionBanner;

  @NonNull
  public final ImageView ivActionBannerIcon;

  @NonNull
  public final Barrier mainBattonBarrier;

  @NonNull
  public final TextView tvActionBannerDescr;

  @NonNull
  public final TextView tvActionBannerTitle;

  @NonNull
  public final View vBannerBackground;

  private ViewActionBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilledButton btnActionBannerMainButton,
      @NonNull ConstraintLayout clActionBanner, @NonNull ImageView ivActionBannerIcon,
      @NonNull Barrier mainBattonBarrier, @NonNull TextView tvActionBannerDescr,
      @NonNull TextView tvActionBannerTitle, @NonNull View vBannerBackground) {
    this.rootView = rootView;
    this.btnActionBannerMainButton = btnActionBannerMainButton;
    this.clActionBanner = clActionBanner;
    this.ivActionBannerIcon = ivActionBannerIcon;
    this.mainBattonBarrier = mainBattonBarrier;
    this.tvActionBannerDescr = tvActionBannerDescr;
    this.tvActionBannerTitle = tvActionBannerTitle;
    this.vBannerBackground = vBannerBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build layout params suited to
    // that parent, while the root stays detached. Attaching, if asked for, happens in the next
    // step, and a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_action_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labelled block
    // leaves id naming the first view that was not found. The lookups run in field order and stop
    // at the first miss.
    missingId: {
      id = R.id.btnActionBannerMainButton;
      FilledButton btnActionBannerMainButton = ViewBindings.findChildViewById(rootView, id);
      if (btnActionBannerMainButton == null) {
        break missingId;
      }

      ConstraintLayout clActionBanner = (ConstraintLayout) rootView;

      id = R.id.ivActionBannerIcon;
      ImageView ivActionBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivActionBannerIcon == null) {
        break missingId;
      }

      id = R.id.mainBattonBarrier;
      Barrier mainBattonBarrier = ViewBindings.findChildViewById(rootView, id);
      if (mainBattonBarrier == null) {
        break missingId;
      }

      id = R.id.tvActionBannerDescr;
      TextView tvActionBannerDescr = ViewBindings.findChildViewById(rootView, id);
      if (tvActionBannerDescr == null) {
        break missingId;
      }

      id = R.id.tvActionBannerTitle;
      TextView tvActionBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionBannerTitle == null) {
        break missingId;
      }

      id = R.id.vBannerBackground;
      View vBannerBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBannerBackground == null) {
        break missingId;
      }

      return new ViewActionBannerBinding((ConstraintLayout) rootView, btnActionBannerMainButton,
          clActionBanner, ivActionBannerIcon, mainBattonBarrier, tvActionBannerDescr,
          tvActionBannerTitle, vBannerBackground);
    }
    // Turns the numeric ID that failed into its resource name for the message; this line runs only
    // after a break above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
