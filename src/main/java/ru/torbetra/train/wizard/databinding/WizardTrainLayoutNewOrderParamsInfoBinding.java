/*
 * View binding for wizard_train_layout_new_order_params_info.xml: the header with the order's train and trip, which expands on tap.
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

public final class WizardTrainLayoutNewOrderParamsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nopiSubtitle;

  @NonNull
  public final TextView nopiTitle;

  @NonNull
  public final LinearLayout nopiTitleContainer;

  private WizardTrainLayoutNewOrderParamsInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView nopiSubtitle, @NonNull TextView nopiTitle, @NonNull LinearLayout nopiTitleContainer) {
    this.rootView = rootView;
    this.nopiSubtitle = nopiSubtitle;
    this.nopiTitle = nopiTitle;
    this.nopiTitleContainer = nopiTitleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainLayoutNewOrderParamsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainLayoutNewOrderParamsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wizard_train_layout_new_order_params_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainLayoutNewOrderParamsInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nopi_subtitle;
      TextView nopiSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (nopiSubtitle == null) {
        break missingId;
      }
      id = R.id.nopi_title;
      TextView nopiTitle = ViewBindings.findChildViewById(rootView, id);
      if (nopiTitle == null) {
        break missingId;
      }
      id = R.id.nopi_title_container;
      LinearLayout nopiTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (nopiTitleContainer == null) {
        break missingId;
      }
      return new WizardTrainLayoutNewOrderParamsInfoBinding((LinearLayout) rootView, nopiSubtitle, nopiTitle, nopiTitleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
