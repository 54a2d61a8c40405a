/*
 * View binding for wizard_train_transfer_trains_data_header.xml: the header with both trains of a transfer; its views are looked up by TransferTrainsDataHeaderHolder.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.train.wizard.R;

/**
 * Wraps the transfer trains header layout and exposes only its root LinearLayout. bind checks no
 * children, so the header's inner views are found on the root by the code that fills it.
 */
public final class WizardTrainTransferTrainsDataHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WizardTrainTransferTrainsDataHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainTransferTrainsDataHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainTransferTrainsDataHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; the view is attached below solely when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.wizard_train_transfer_trains_data_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainTransferTrainsDataHeaderBinding bind(@NonNull View rootView) {
    // Fails only if the root is not a LinearLayout, as no child ids are checked.
    return new WizardTrainTransferTrainsDataHeaderBinding((LinearLayout) rootView);
  }
}
