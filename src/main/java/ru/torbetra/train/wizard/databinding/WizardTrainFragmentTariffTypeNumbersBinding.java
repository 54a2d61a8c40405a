/*
 * Holds typed references to the views of the wizard_train_fragment_tariff_type_numbers layout.
 * Instances come from inflate, which builds the view tree and hands it to bind, or from bind
 * directly for a tree inflated elsewhere; the constructor is private. bind looks up each required
 * child by id, stops at the first absent one and throws a NullPointerException naming it, so a
 * returned instance never has a null field. The fields form parallel sets for baby, child and
 * full: a decrease frame, an increase frame, a subtitle and a value text each, with a description
 * text only for baby and child.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.core.ProgressButton;
import ru.torbetra.design.core.TutuToolbar;
import ru.torbetra.train.wizard.R;

/**
 * Immutable once built: every field is final and is set only by the private constructor, which
 * only bind calls, and only after every lookup has succeeded.
 */
public final class WizardTrainFragmentTariffTypeNumbersBinding implements ViewBinding {
  /**
   * The top LinearLayout of the layout; it is private and reached through getRoot, while the child
   * fields are public.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fttaBabyDecreaseImageview;

  @NonNull
  public final TextView fttaBabyDescription;

  @NonNull
  public final FrameLayout fttaBabyIncreaseImageview;

  @NonNull
  public final TextView fttaBabySubtitle;

  @NonNull
  public final TextView fttaBabyValueTextview;

  @NonNull
  public final FrameLayout fttaChildDecreaseImageview;

  @NonNull
  public final TextView fttaChildDescritpion;

  @NonNull
  public final FrameLayout fttaChildIncreaseImageview;

  @NonNull
  public final TextView fttaChildSubtitle;

  @NonNull
  public final TextView fttaChildValueTextview;

  @NonNull
  public final FrameLayout fttaFullDecreaseImageview;

  @NonNull
  public final FrameLayout fttaFullIncreaseImageview;

  @NonNull
  public final TextView fttaFullSubtitle;

  @NonNull
  public final TextView fttaFullValueTextview;

  @NonNull
  public final ProgressButton fttaSaveButton;

  @NonNull
  public final TutuToolbar fttaToolbar;

  /**
   * Only stores its arguments; the null checks happen in bind before this runs.
   */
  private WizardTrainFragmentTariffTypeNumbersBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fttaBabyDecreaseImageview, @NonNull TextView fttaBabyDescription,
      @NonNull FrameLayout fttaBabyIncreaseImageview, @NonNull TextView fttaBabySubtitle,
      @NonNull TextView fttaBabyValueTextview, @NonNull FrameLayout fttaChildDecreaseImageview,
      @NonNull TextView fttaChildDescritpion, @NonNull FrameLayout fttaChildIncreaseImageview,
      @NonNull TextView fttaChildSubtitle, @NonNull TextView fttaChildValueTextview,
      @NonNull FrameLayout fttaFullDecreaseImageview,
      @NonNull FrameLayout fttaFullIncreaseImageview, @NonNull TextView fttaFullSubtitle,
      @NonNull TextView fttaFullValueTextview, @NonNull ProgressButton fttaSaveButton,
      @NonNull TutuToolbar fttaToolbar) {
    this.rootView = rootView;
    this.fttaBabyDecreaseImageview = fttaBabyDecreaseImageview;
    this.fttaBabyDescription = fttaBabyDescription;
    this.fttaBabyIncreaseImageview = fttaBabyIncreaseImageview;
    this.fttaBabySubtitle = fttaBabySubtitle;
    this.fttaBabyValueTextview = fttaBabyValueTextview;
    this.fttaChildDecreaseImageview = fttaChildDecreaseImageview;
    this.fttaChildDescritpion = fttaChildDescritpion;
    this.fttaChildIncreaseImageview = fttaChildIncreaseImageview;
    this.fttaChildSubtitle = fttaChildSubtitle;
    this.fttaChildValueTextview = fttaChildValueTextview;
    this.fttaFullDecreaseImageview = fttaFullDecreaseImageview;
    this.fttaFullIncreaseImageview = fttaFullIncreaseImageview;
    this.fttaFullSubtitle = fttaFullSubtitle;
    this.fttaFullValueTextview = fttaFullValueTextview;
    this.fttaSaveButton = fttaSaveButton;
    this.fttaToolbar = fttaToolbar;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, typed narrower than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new tree gets no layout params from a container and is not
   * attached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static WizardTrainFragmentTariffTypeNumbersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only shapes the layout params; addView
   * attaches the root afterwards only when attachToParent is true, and bind then runs on the root
   * either way. With attachToParent true, parent must be non-null.
   */
  @NonNull
  public static WizardTrainFragmentTariffTypeNumbersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wizard_train_fragment_tariff_type_numbers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException if any required child is absent, and a ClassCastException if
   * rootView is not a LinearLayout.
   */
  @NonNull
  public static WizardTrainFragmentTariffTypeNumbersBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    // The lookups run in a fixed order, so with two views missing only the earlier one is named;
    // reordering them changes which id an error reports.
    missingId: {
      id = R.id.ftta_baby_decrease_imageview;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // descendant has the id; a view of another class under this id would fail with a
      // ClassCastException at this assignment.
      FrameLayout fttaBabyDecreaseImageview = ViewBindings.findChildViewById(rootView, id);
      if (fttaBabyDecreaseImageview == null) {
        break missingId;
      }

      id = R.id.ftta_baby_description;
      TextView fttaBabyDescription = ViewBindings.findChildViewById(rootView, id);
      if (fttaBabyDescription == null) {
        break missingId;
      }

      id = R.id.ftta_baby_increase_imageview;
      FrameLayout fttaBabyIncreaseImageview = ViewBindings.findChildViewById(rootView, id);
      if (fttaBabyIncreaseImageview == null) {
        break missingId;
      }

      id = R.id.ftta_baby_subtitle;
      TextView fttaBabySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fttaBabySubtitle == null) {
        break missingId;
      }

      id = R.id.ftta_baby_value_textview;
      TextView fttaBabyValueTextview = ViewBindings.findChildViewById(rootView, id);
      if (fttaBabyValueTextview == null) {
        break missingId;
      }

      id = R.id.ftta_child_decrease_imageview;
      FrameLayout fttaChildDecreaseImageview = ViewBindings.findChildViewById(rootView, id);
      if (fttaChildDecreaseImageview == null) {
        break missingId;
      }

      id = R.id.ftta_child_descritpion;
      TextView fttaChildDescritpion = ViewBindings.findChildViewById(rootView, id);
      if (fttaChildDescritpion == null) {
        break missingId;
      }

      id = R.id.ftta_child_increase_imageview;
      FrameLayout fttaChildIncreaseImageview = ViewBindings.findChildViewById(rootView, id);
      if (fttaChildIncreaseImageview == null) {
        break missingId;
      }

      id = R.id.ftta_child_subtitle;
      TextView fttaChildSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fttaChildSubtitle == null) {
        break missingId;
      }

      id = R.id.ftta_child_value_textview;
      TextView fttaChildValueTextview = ViewBindings.findChildViewById(rootView, id);
      if (fttaChildValueTextview == null) {
        break missingId;
      }

      id = R.id.ftta_full_decrease_imageview;
      FrameLayout fttaFullDecreaseImageview = ViewBindings.findChildViewById(rootView, id);
      if (fttaFullDecreaseImageview == null) {
        break missingId;
      }

      id = R.id.ftta_full_increase_imageview;
      FrameLayout fttaFullIncreaseImageview = ViewBindings.findChildViewById(rootView, id);
      if (fttaFullIncreaseImageview == null) {
        break missingId;
      }

      id = R.id.ftta_full_subtitle;
      TextView fttaFullSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fttaFullSubtitle == null) {
        break missingId;
      }

      id = R.id.ftta_full_value_textview;
      TextView fttaFullValueTextview = ViewBindings.findChildViewById(rootView, id);
      if (fttaFullValueTextview == null) {
        break missingId;
      }

      id = R.id.ftta_save_button;
      ProgressButton fttaSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (fttaSaveButton == null) {
        break missingId;
      }

      id = R.id.ftta_toolbar;
      TutuToolbar fttaToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fttaToolbar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; bind accepts any View, so a root of another class
      // fails here even after every child was found.
      return new WizardTrainFragmentTariffTypeNumbersBinding((LinearLayout) rootView,
          fttaBabyDecreaseImageview, fttaBabyDescription, fttaBabyIncreaseImageview,
          fttaBabySubtitle, fttaBabyValueTextview, fttaChildDecreaseImageview,
          fttaChildDescritpion, fttaChildIncreaseImageview, fttaChildSubtitle,
          fttaChildValueTextview, fttaFullDecreaseImageview, fttaFullIncreaseImageview,
          fttaFullSubtitle, fttaFullValueTextview, fttaSaveButton, fttaToolbar);
    }
    // Reached only after a break; getResourceName turns the integer id into its package:type/entry
    // name, for example one ending in id/ftta_toolbar when the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Joins the fixed prefix and that name, so a layout that drops or renames a view fails at bind
    // time with that view named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
