/*
 * Binds the wizard_train_item_transfer_tickets layout: a LinearLayoutCompat root holding two
 * ticket views under the ids train1 and train2, each wrapped in a
 * WizardTrainItemTransferTicketBinding. bind finds each ticket view in the root and then calls the
 * ticket binding's bind on it. The ticket title is therefore resolved inside that ticket view
 * rather than in the whole tree. A missing ticket view is reported here; a ticket without tv_title
 * is reported by the nested bind.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.train.wizard.R;

public final class WizardTrainItemTransferTicketsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the same object as the root; it is not looked up by id.
   */
  @NonNull
  public final LinearLayoutCompat servicePackageDescriptionLayout;

  @NonNull
  public final WizardTrainItemTransferTicketBinding train1;

  @NonNull
  public final WizardTrainItemTransferTicketBinding train2;

  private WizardTrainItemTransferTicketsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat servicePackageDescriptionLayout,
      @NonNull WizardTrainItemTransferTicketBinding train1,
      @NonNull WizardTrainItemTransferTicketBinding train2) {
    this.rootView = rootView;
    this.servicePackageDescriptionLayout = servicePackageDescriptionLayout;
    this.train1 = train1;
    this.train2 = train2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainItemTransferTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainItemTransferTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wizard_train_item_transfer_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainItemTransferTicketsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a break names it in the exception below.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a LinearLayoutCompat throws ClassCastException
      // before any lookup.
      LinearLayoutCompat servicePackageDescriptionLayout = (LinearLayoutCompat) rootView;

      id = R.id.train1;
      View train1 = ViewBindings.findChildViewById(rootView, id);
      if (train1 == null) {
        break missingId;
      }
      // Both tickets contain a tv_title view. Searching from train1 rather than from rootView
      // keeps each ticket binding on its own title, instead of both getting the first match in the
      // tree.
      WizardTrainItemTransferTicketBinding binding_train1 = WizardTrainItemTransferTicketBinding.bind(train1);

      id = R.id.train2;
      View train2 = ViewBindings.findChildViewById(rootView, id);
      if (train2 == null) {
        break missingId;
      }
      WizardTrainItemTransferTicketBinding binding_train2 = WizardTrainItemTransferTicketBinding.bind(train2);

      return new WizardTrainItemTransferTicketsBinding((LinearLayoutCompat) rootView,
          servicePackageDescriptionLayout, binding_train1, binding_train2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
