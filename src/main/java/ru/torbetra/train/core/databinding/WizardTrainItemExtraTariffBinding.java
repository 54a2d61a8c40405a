/*
 * Binds the wizard_train_item_extra_tariff layout, whose ConstraintLayout root holds a badge with
 * its title, an inner cell, a switch, and title and subtitle texts. Callers either inflate through
 * one of the overloads or hand an existing view to bind. Either way, bind resolves all six
 * children before constructing, so no field is null afterwards. The view given to bind is cast to
 * ConstraintLayout, so it must be that layout's root.
 */
package ru.torbetra.train.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.train.core.R;

public final class WizardTrainItemExtraTariffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout badge;

  @NonNull
  public final ConstraintLayout lCell;

  @NonNull
  public final SwitchCompat swExtraTariff;

  @NonNull
  public final TextView tvBadgeTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private WizardTrainItemExtraTariffBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout badge, @NonNull ConstraintLayout lCell,
      @NonNull SwitchCompat swExtraTariff, @NonNull TextView tvBadgeTitle,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.badge = badge;
    this.lCell = lCell;
    this.swExtraTariff = swExtraTariff;
    this.tvBadgeTitle = tvBadgeTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainItemExtraTariffBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainItemExtraTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout params; the addView below
    // does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wizard_train_item_extra_tariff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainItemExtraTariffBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before searching, so a break out of this block leaves id
    // naming the first absent child; lookups run in field order, e.g. if both lCell and tvTitle
    // are absent, lCell is reported.
    missingId: {
      id = R.id.badge;
      LinearLayout badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.lCell;
      ConstraintLayout lCell = ViewBindings.findChildViewById(rootView, id);
      if (lCell == null) {
        break missingId;
      }

      id = R.id.swExtraTariff;
      SwitchCompat swExtraTariff = ViewBindings.findChildViewById(rootView, id);
      if (swExtraTariff == null) {
        break missingId;
      }

      id = R.id.tvBadgeTitle;
      TextView tvBadgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeTitle == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WizardTrainItemExtraTariffBinding((ConstraintLayout) rootView, badge, lCell,
          swExtraTariff, tvBadgeTitle, tvSubtitle, tvTitle);
    }
    // Turns the numeric ID into its resource name for the message and throws instead of returning
    // a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
