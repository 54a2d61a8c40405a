/*
 * Binds the customer-data item layout by collecting thirteen descendant views of a root
 * ConstraintLayout into final public fields, among them four input fields, each paired with a
 * popup hint. inflate either creates the root without attaching it, or attaches it to a given
 * parent, and then delegates to bind. All lookups happen in bind, which returns an instance only
 * when every view is found. A single missing id aborts with an exception naming that id, so a
 * partly filled binding is never returned.
 */
package ru.torbetra.checkout.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.checkout.solution.R;
import ru.torbetra.checkout.ui.base.view.PopupHintView;
import ru.torbetra.checkout.ui.base.view.StatelessCheckBox;
import ru.torbetra.checkout.ui.voyagers.adapter.view.RoundedInputField;

public final class CosnItemVoyagersCustomerDataBinding implements ViewBinding {
  /**
   * Private so that callers reach the root only through getRoot; it is the same object the child
   * views were looked up under.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StatelessCheckBox cbSubmitToPartner;

  @NonNull
  public final LinearLayout llPartnerInfo;

  @NonNull
  public final RoundedInputField rifEmail;

  @NonNull
  public final RoundedInputField rifFirstName;

  @NonNull
  public final RoundedInputField rifLastName;

  @NonNull
  public final RoundedInputField rifPhone;

  @NonNull
  public final RecyclerView rvShortcuts;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final PopupHintView vEmailPopupHint;

  @NonNull
  public final PopupHintView vFirstNamePopupHint;

  @NonNull
  public final PopupHintView vLastNamePopupHint;

  @NonNull
  public final PopupHintView vPhonePopupHint;

  private CosnItemVoyagersCustomerDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatelessCheckBox cbSubmitToPartner, @NonNull LinearLayout llPartnerInfo,
      @NonNull RoundedInputField rifEmail, @NonNull RoundedInputField rifFirstName,
      @NonNull RoundedInputField rifLastName, @NonNull RoundedInputField rifPhone,
      @NonNull RecyclerView rvShortcuts, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull PopupHintView vEmailPopupHint, @NonNull PopupHintView vFirstNamePopupHint,
      @NonNull PopupHintView vLastNamePopupHint, @NonNull PopupHintView vPhonePopupHint) {
    this.rootView = rootView;
    this.cbSubmitToPartner = cbSubmitToPartner;
    this.llPartnerInfo = llPartnerInfo;
    this.rifEmail = rifEmail;
    this.rifFirstName = rifFirstName;
    this.rifLastName = rifLastName;
    this.rifPhone = rifPhone;
    this.rvShortcuts = rvShortcuts;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vEmailPopupHint = vEmailPopupHint;
    this.vFirstNamePopupHint = vFirstNamePopupHint;
    this.vLastNamePopupHint = vLastNamePopupHint;
    this.vPhonePopupHint = vPhonePopupHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CosnItemVoyagersCustomerDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a root that is not placed in any container. It carries no parent layout
    // params and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CosnItemVoyagersCustomerDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. Parent, if given, is used only to create
    // matching layout params, and attaching happens below under the caller's flag.
    View root = inflater.inflate(R.layout.cosn_item_voyagers_customer_data, parent, false);
    // A true flag with a null parent fails here with NullPointerException before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CosnItemVoyagersCustomerDataBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so at the throw it names exactly the lookup that came back
    // null.
    int id;
    // Breaking out of this label is the only path to the throw. Completing all thirteen checks
    // always ends in the return.
    missingId: {
      id = R.id.cbSubmitToPartner;
      // The found view is cast to the type of the receiving variable. A view with the right id but
      // another class fails with ClassCastException at the assignment, not through the break.
      StatelessCheckBox cbSubmitToPartner = ViewBindings.findChildViewById(rootView, id);
      if (cbSubmitToPartner == null) {
        break missingId;
      }

      id = R.id.llPartnerInfo;
      LinearLayout llPartnerInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPartnerInfo == null) {
        break missingId;
      }

      id = R.id.rifEmail;
      RoundedInputField rifEmail = ViewBindings.findChildViewById(rootView, id);
      if (rifEmail == null) {
        break missingId;
      }

      id = R.id.rifFirstName;
      RoundedInputField rifFirstName = ViewBindings.findChildViewById(rootView, id);
      if (rifFirstName == null) {
        break missingId;
      }

      id = R.id.rifLastName;
      RoundedInputField rifLastName = ViewBindings.findChildViewById(rootView, id);
      if (rifLastName == null) {
        break missingId;
      }

      id = R.id.rifPhone;
      RoundedInputField rifPhone = ViewBindings.findChildViewById(rootView, id);
      if (rifPhone == null) {
        break missingId;
      }

      id = R.id.rvShortcuts;
      RecyclerView rvShortcuts = ViewBindings.findChildViewById(rootView, id);
      if (rvShortcuts == null) {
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

      id = R.id.vEmailPopupHint;
      PopupHintView vEmailPopupHint = ViewBindings.findChildViewById(rootView, id);
      if (vEmailPopupHint == null) {
        break missingId;
      }

      id = R.id.vFirstNamePopupHint;
      PopupHintView vFirstNamePopupHint = ViewBindings.findChildViewById(rootView, id);
      if (vFirstNamePopupHint == null) {
        break missingId;
      }

      id = R.id.vLastNamePopupHint;
      PopupHintView vLastNamePopupHint = ViewBindings.findChildViewById(rootView, id);
      if (vLastNamePopupHint == null) {
        break missingId;
      }

      // Last required lookup. Getting past it means all thirteen views are non-null.
      id = R.id.vPhonePopupHint;
      PopupHintView vPhonePopupHint = ViewBindings.findChildViewById(rootView, id);
      if (vPhonePopupHint == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Several neighbours share
      // a type, such as the four RoundedInputField views and the four PopupHintView views, so
      // swapping two still compiles but fills the wrong fields.
      return new CosnItemVoyagersCustomerDataBinding((ConstraintLayout) rootView,
          cbSubmitToPartner, llPartnerInfo, rifEmail, rifFirstName, rifLastName, rifPhone,
          rvShortcuts, tvSubtitle, tvTitle, vEmailPopupHint, vFirstNamePopupHint, vLastNamePopupHint,
          vPhonePopupHint);
    }
    // For example, if only vPhonePopupHint is absent, the twelve earlier checks pass, id is
    // R.id.vPhonePopupHint, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
