/*
 * Wraps the single title TextView of the wizard_train_item_transfer_ticket layout. The
 * transfer-tickets binding also calls this bind on the views it finds under train1 and train2.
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

import ru.torbetra.train.wizard.R;

public final class WizardTrainItemTransferTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private WizardTrainItemTransferTicketBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainItemTransferTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainItemTransferTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching, if asked, is done by addView after
    // inflating.
    View root = inflater.inflate(R.layout.wizard_train_item_transfer_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainItemTransferTicketBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block. A failed lookup goes straight to the
    // exception, whose message names the tv_title resource.
    int id = R.id.tv_title;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // A root that is not a LinearLayout throws ClassCastException here, also when this is reached
    // from the transfer-tickets bind.
    return new WizardTrainItemTransferTicketBinding((LinearLayout) rootView, tvTitle);
  }
}
