/*
 * Gives typed access to the description text, icon and value text of the
 * wizard_train_item_train_rating layout, whose root is a GridLayout. The inflate overloads create
 * the tree and pass its root to bind. bind resolves the children in a fixed order and either
 * returns a fully populated binding or throws, naming the first view it could not find.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.train.wizard.R;

public final class WizardTrainItemTrainRatingBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final TextView itrDescription;

  @NonNull
  public final ImageView itrIcon;

  @NonNull
  public final TextView itrValue;

  private WizardTrainItemTrainRatingBinding(@NonNull GridLayout rootView,
      @NonNull TextView itrDescription, @NonNull ImageView itrIcon, @NonNull TextView itrValue) {
    this.rootView = rootView;
    this.itrDescription = itrDescription;
    this.itrIcon = itrIcon;
    this.itrValue = itrValue;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainItemTrainRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainItemTrainRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps bind working on the layout's own root; with attach true
    // the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.wizard_train_item_train_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainItemTrainRatingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a break names it in the exception below.
    int id;
    // Lookup order is description, icon, value, so a layout missing both itr_icon and itr_value
    // reports only itr_icon.
    missingId: {
      id = R.id.itr_description;
      TextView itrDescription = ViewBindings.findChildViewById(rootView, id);
      if (itrDescription == null) {
        break missingId;
      }

      id = R.id.itr_icon;
      ImageView itrIcon = ViewBindings.findChildViewById(rootView, id);
      if (itrIcon == null) {
        break missingId;
      }

      id = R.id.itr_value;
      TextView itrValue = ViewBindings.findChildViewById(rootView, id);
      if (itrValue == null) {
        break missingId;
      }

      // All three lookups have succeeded at this point. The only failure left is the GridLayout
      // cast on a root of another type.
      return new WizardTrainItemTrainRatingBinding((GridLayout) rootView, itrDescription, itrIcon,
          itrValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
