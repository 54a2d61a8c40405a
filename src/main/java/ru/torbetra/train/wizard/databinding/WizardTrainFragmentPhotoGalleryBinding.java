/*
 * Gives typed access to the photo gallery layout's views. inflate builds the tree from the layout
 * resource and passes its root to bind, which looks up each required child by id and throws on the
 * first one missing. All references are set once through the private constructor. The root must be
 * a FrameLayout, or the cast in bind fails with ClassCastException.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import ru.torbetra.train.wizard.R;

public final class WizardTrainFragmentPhotoGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView fpgCloseBt;

  @NonNull
  public final TextView fpgDescription;

  @NonNull
  public final LinearLayout fpgToolbar;

  @NonNull
  public final TextView fpgToolbarTitle;

  @NonNull
  public final ViewPager fpgViewpager;

  @NonNull
  public final PageIndicatorView fpgViewpagerIndicator;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private WizardTrainFragmentPhotoGalleryBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView fpgCloseBt, @NonNull TextView fpgDescription,
      @NonNull LinearLayout fpgToolbar, @NonNull TextView fpgToolbarTitle,
      @NonNull ViewPager fpgViewpager, @NonNull PageIndicatorView fpgViewpagerIndicator) {
    this.rootView = rootView;
    this.fpgCloseBt = fpgCloseBt;
    this.fpgDescription = fpgDescription;
    this.fpgToolbar = fpgToolbar;
    this.fpgToolbarTitle = fpgToolbarTitle;
    this.fpgViewpager = fpgViewpager;
    this.fpgViewpagerIndicator = fpgViewpagerIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainFragmentPhotoGalleryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a tree with no parent and nothing attached; the caller places getRoot into a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the root is added with parent.addView;
   * otherwise parent only supplies layout parameters.
   */
  @NonNull
  public static WizardTrainFragmentPhotoGalleryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wizard_train_fragment_photo_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order: if both the close button and the description are absent, the
   * message names fpg_close_bt because that check runs first.
   */
  @NonNull
  public static WizardTrainFragmentPhotoGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.fpg_close_bt;
      ImageView fpgCloseBt = ViewBindings.findChildViewById(rootView, id);
      if (fpgCloseBt == null) {
        break missingId;
      }

      id = R.id.fpg_description;
      TextView fpgDescription = ViewBindings.findChildViewById(rootView, id);
      if (fpgDescription == null) {
        break missingId;
      }

      id = R.id.fpg_toolbar;
      LinearLayout fpgToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fpgToolbar == null) {
        break missingId;
      }

      id = R.id.fpg_toolbar_title;
      TextView fpgToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (fpgToolbarTitle == null) {
        break missingId;
      }

      id = R.id.fpg_viewpager;
      ViewPager fpgViewpager = ViewBindings.findChildViewById(rootView, id);
      if (fpgViewpager == null) {
        break missingId;
      }

      id = R.id.fpg_viewpager_indicator;
      PageIndicatorView fpgViewpagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fpgViewpagerIndicator == null) {
        break missingId;
      }

      return new WizardTrainFragmentPhotoGalleryBinding((FrameLayout) rootView, fpgCloseBt,
          fpgDescription, fpgToolbar, fpgToolbarTitle, fpgViewpager, fpgViewpagerIndicator);
    }
    // Converts the id of the failed lookup to its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
