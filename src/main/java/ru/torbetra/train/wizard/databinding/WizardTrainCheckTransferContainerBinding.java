/*
 * Binds the wizard_train_check_transfer_container layout: a FrameLayout root with two TextViews, a
 * segment name and its value. inflate turns the layout into views and passes them to bind, which
 * finds both TextViews by ID. It then either returns a binding that holds them or throws, naming
 * the first ID it could not find.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.train.wizard.R;

public final class WizardTrainCheckTransferContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCheckDetailTransferSegmentName;

  @NonNull
  public final TextView tvCheckDetailTransferSegmentValue;

  private WizardTrainCheckTransferContainerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvCheckDetailTransferSegmentName,
      @NonNull TextView tvCheckDetailTransferSegmentValue) {
    this.rootView = rootView;
    this.tvCheckDetailTransferSegmentName = tvCheckDetailTransferSegmentName;
    this.tvCheckDetailTransferSegmentValue = tvCheckDetailTransferSegmentValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainCheckTransferContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainCheckTransferContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wizard_train_check_transfer_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainCheckTransferContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout IDs are snake_case and the fields are their camelCase forms; for example,
      // tv_check_detail_transfer_segment_name becomes tvCheckDetailTransferSegmentName.
      id = R.id.tv_check_detail_transfer_segment_name;
      TextView tvCheckDetailTransferSegmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDetailTransferSegmentName == null) {
        break missingId;
      }

      // If the name view exists but this one does not, id now holds
      // tv_check_detail_transfer_segment_value, and that resource name goes into the exception
      // message.
      id = R.id.tv_check_detail_transfer_segment_value;
      TextView tvCheckDetailTransferSegmentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDetailTransferSegmentValue == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after both lookups succeed, so a missing child is
      // reported before a wrong root type would be.
      return new WizardTrainCheckTransferContainerBinding((FrameLayout) rootView,
          tvCheckDetailTransferSegmentName, tvCheckDetailTransferSegmentValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
