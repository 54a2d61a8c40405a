/*
 * View binding for wizard_train_layout_order_footer_button.xml: the order footer with its message, price and continue button.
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
import ru.torbetra.design.core.ProgressButton;

import ru.torbetra.train.wizard.R;

/**
 * Holds direct references to the order footer's button, message and price views so callers need no
 * id lookups of their own. Callers either inflate the layout through inflate, which always ends in
 * bind, or pass an already inflated root to bind. bind finds all three views once and throws at
 * once if one is absent, so every public field is non-null for the binding's life.
 */
public final class WizardTrainLayoutOrderFooterButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressButton lofbButton;

  @NonNull
  public final TextView lofbMessage;

  @NonNull
  public final TextView lofbPrice;

  private WizardTrainLayoutOrderFooterButtonBinding(@NonNull LinearLayout rootView, @NonNull ProgressButton lofbButton, @NonNull TextView lofbMessage, @NonNull TextView lofbPrice) {
    this.rootView = rootView;
    this.lofbButton = lofbButton;
    this.lofbMessage = lofbMessage;
    this.lofbPrice = lofbPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainLayoutOrderFooterButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainLayoutOrderFooterButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that fit that parent, while false keeps
    // it from attaching the view. Attaching happens below only on request, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.wizard_train_layout_order_footer_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainLayoutOrderFooterButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the first view that was not found, and the throw below reports that resource name.
    missingId: {
      id = R.id.lofb_button;
      ProgressButton lofbButton = ViewBindings.findChildViewById(rootView, id);
      if (lofbButton == null) {
        break missingId;
      }

      id = R.id.lofb_message;
      TextView lofbMessage = ViewBindings.findChildViewById(rootView, id);
      if (lofbMessage == null) {
        break missingId;
      }

      id = R.id.lofb_price;
      TextView lofbPrice = ViewBindings.findChildViewById(rootView, id);
      if (lofbPrice == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new WizardTrainLayoutOrderFooterButtonBinding((LinearLayout) rootView, lofbButton, lofbMessage, lofbPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
