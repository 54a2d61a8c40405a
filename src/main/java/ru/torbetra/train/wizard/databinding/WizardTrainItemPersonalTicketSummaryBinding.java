/*
 * Binds the wizard_train_item_personal_ticket_summary layout: a LinearLayout root with an avatar
 * image and text views for name, birthdate, document and price info. Both inflate overloads load
 * that layout and pass the root to bind. bind finds the five children in turn and only then calls
 * the private constructor. Callers fill the public fields directly, since the holder never sets
 * text or images. If any child is absent, bind throws instead of returning a partial holder.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.train.wizard.R;

public final class WizardTrainItemPersonalTicketSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iptsAvatar;

  @NonNull
  public final TextView iptsBirthdate;

  @NonNull
  public final TextView iptsDocument;

  @NonNull
  public final TextView iptsName;

  @NonNull
  public final TextView iptsPriceInfo;

  private WizardTrainItemPersonalTicketSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iptsAvatar, @NonNull TextView iptsBirthdate,
      @NonNull TextView iptsDocument, @NonNull TextView iptsName, @NonNull TextView iptsPriceInfo) {
    this.rootView = rootView;
    this.iptsAvatar = iptsAvatar;
    this.iptsBirthdate = iptsBirthdate;
    this.iptsDocument = iptsDocument;
    this.iptsName = iptsName;
    this.iptsPriceInfo = iptsPriceInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardTrainItemPersonalTicketSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardTrainItemPersonalTicketSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wizard_train_item_personal_ticket_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardTrainItemPersonalTicketSummaryBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // Lookups run in this order: avatar, birthdate, document, name, price info. With both
      // ipts_name and ipts_price_info missing, the error reports ipts_name, the first one reached.
      id = R.id.ipts_avatar;
      ImageView iptsAvatar = ViewBindings.findChildViewById(rootView, id);
      if (iptsAvatar == null) {
        break missingId;
      }

      id = R.id.ipts_birthdate;
      TextView iptsBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (iptsBirthdate == null) {
        break missingId;
      }

      id = R.id.ipts_document;
      TextView iptsDocument = ViewBindings.findChildViewById(rootView, id);
      if (iptsDocument == null) {
        break missingId;
      }

      id = R.id.ipts_name;
      TextView iptsName = ViewBindings.findChildViewById(rootView, id);
      if (iptsName == null) {
        break missingId;
      }

      id = R.id.ipts_price_info;
      TextView iptsPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (iptsPriceInfo == null) {
        break missingId;
      }

      // The root cast demands a LinearLayout; a different root type throws ClassCastException even
      // when all five children exist.
      return new WizardTrainItemPersonalTicketSummaryBinding((LinearLayout) rootView, iptsAvatar,
          iptsBirthdate, iptsDocument, iptsName, iptsPriceInfo);
    }
    // getResourceName turns the numeric id left in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
