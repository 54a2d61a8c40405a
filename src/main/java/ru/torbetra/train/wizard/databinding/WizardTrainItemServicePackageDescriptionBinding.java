/*
 * Binds the service package description layout: a LinearLayoutCompat root holding title and
 * description text views. inflate loads wizard_train_item_service_package_description and passes
 * the root to bind. bind exposes the root twice, as the private rootView and as
 * servicePackageDescriptionLayout, and finds the two text views. A missing text view ends in a
 * NullPointerException naming it.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.train.wizard.R;

public final class WizardTrainItemServicePackageDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The same LinearLayoutCompat that getRoot returns, assigned by a cast in bind.
   */
  @NonNull
  public final LinearLayoutCompat servicePackageDescriptionLayout;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private WizardTrainItemServicePackageDescriptionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat servicePackageDescriptionLayout, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.servicePackageDescriptionLayout = servicePackageDescriptionLayout;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainItemServicePackageDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainItemServicePackageDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wizard_train_item_service_package_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainItemServicePackageDescriptionBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // This cast comes before id is assigned, so a root that is not a LinearLayoutCompat throws
      // ClassCastException before any child lookup runs. Every break comes after id is set, so the
      // message always has an id to name.
      LinearLayoutCompat servicePackageDescriptionLayout = (LinearLayoutCompat) rootView;

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WizardTrainItemServicePackageDescriptionBinding((LinearLayoutCompat) rootView,
          servicePackageDescriptionLayout, tvDescription, tvTitle);
    }
    // For example, if tv_title is present but tv_description is not, id stays R.id.tv_description
    // and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
