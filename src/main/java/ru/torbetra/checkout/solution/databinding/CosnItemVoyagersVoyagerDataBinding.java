/*
 * Wraps one inflated item layout whose root is a ConstraintLayout and holds direct references to
 * its thirty-one child views: check boxes, input fields, clickable fields, popup hints, text
 * views, an image, an expand/collapse button and a Compose host. Both inflate overloads lead into
 * bind, which resolves every child id in a fixed order and only then calls the private
 * constructor, so an instance always has every field set. If any id is absent, binding fails with
 * a NullPointerException that names that id, and no partly filled object is returned. The fields
 * are public and final, so callers read the views directly but cannot replace them after binding.
 */
package ru.torbetra.checkout.solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.checkout.solution.R;
import ru.torbetra.checkout.ui.base.view.CheckoutBorderlessButton;
import ru.torbetra.checkout.ui.base.view.PopupHintView;
import ru.torbetra.checkout.ui.base.view.StatelessCheckBox;
import ru.torbetra.checkout.ui.voyagers.adapter.view.RotatingArrowBorderlessButton;
import ru.torbetra.checkout.ui.voyagers.adapter.view.RoundedClickableField;
import ru.torbetra.checkout.ui.voyagers.adapter.view.RoundedInputField;

public final class CosnItemVoyagersVoyagerDataBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that type; getRoot returns this same
   * view object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StatelessCheckBox cbNoMiddleName;

  @NonNull
  public final StatelessCheckBox cbNoServiceStartDate;

  /**
   * A ComposeView, so this slot hosts Compose content inside the classic view tree; nothing in
   * this class sets what it shows.
   */
  @NonNull
  public final ComposeView cvTariff;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final RotatingArrowBorderlessButton rabbBonusCardExpandCollapse;

  @NonNull
  public final RoundedClickableField rcfBonusCardCompany;

  @NonNull
  public final RoundedClickableField rcfDocument;

  @NonNull
  public final RoundedClickableField rcfServicemanCategory;

  @NonNull
  public final RoundedClickableField rcfSex;

  @NonNull
  public final RoundedInputField rifBirthdate;

  @NonNull
  public final RoundedInputField rifBonusCardNumber;

  @NonNull
  public final RoundedInputField rifDocumentCitizenship;

  @NonNull
  public final RoundedInputField rifDocumentExpirationDate;

  @NonNull
  public final RoundedInputField rifDocumentNumber;

  @NonNull
  public final RoundedInputField rifFirstName;

  @NonNull
  public final RoundedInputField rifLastName;

  @NonNull
  public final RoundedInputField rifMiddleName;

  @NonNull
  public final RoundedInputField rifMilitaryServiceStartDate;

  @NonNull
  public final CheckoutBorderlessButton tvSelectFromList;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final PopupHintView vBirthdatePopupHint;

  @NonNull
  public final PopupHintView vBonusCardNumberPopupHint;

  @NonNull
  public final PopupHintView vDocumentCitizenshipPopupHint;

  @NonNull
  public final PopupHintView vDocumentExpirationDatePopupHint;

  @NonNull
  public final PopupHintView vDocumentNumberPopupHint;

  @NonNull
  public final PopupHintView vFirstNamePopupHint;

  @NonNull
  public final PopupHintView vLastNamePopupHint;

  @NonNull
  public final PopupHintView vMiddleNamePopupHint;

  @NonNull
  public final PopupHintView vMilitaryServiceStartDatePopupHint;

  @NonNull
  public final PopupHintView vSexPopupHint;

  /**
   * Private, so bind is the only way to build an instance, and only after every lookup has
   * succeeded. The parameter order must match the argument list in bind exactly: many parameters
   * share a type, so a swap would still compile but wire the wrong view to a field.
   */
  private CosnItemVoyagersVoyagerDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatelessCheckBox cbNoMiddleName, @NonNull StatelessCheckBox cbNoServiceStartDate,
      @NonNull ComposeView cvTariff, @NonNull ImageView ivRemove,
      @NonNull RotatingArrowBorderlessButton rabbBonusCardExpandCollapse,
      @NonNull RoundedClickableField rcfBonusCardCompany, @NonNull RoundedClickableField rcfDocument,
      @NonNull RoundedClickableField rcfServicemanCategory, @NonNull RoundedClickableField rcfSex,
      @NonNull RoundedInputField rifBirthdate, @NonNull RoundedInputField rifBonusCardNumber,
      @NonNull RoundedInputField rifDocumentCitizenship,
      @NonNull RoundedInputField rifDocumentExpirationDate,
      @NonNull RoundedInputField rifDocumentNumber, @NonNull RoundedInputField rifFirstName,
      @NonNull RoundedInputField rifLastName, @NonNull RoundedInputField rifMiddleName,
      @NonNull RoundedInputField rifMilitaryServiceStartDate,
      @NonNull CheckoutBorderlessButton tvSelectFromList, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull PopupHintView vBirthdatePopupHint,
      @NonNull PopupHintView vBonusCardNumberPopupHint,
      @NonNull PopupHintView vDocumentCitizenshipPopupHint,
      @NonNull PopupHintView vDocumentExpirationDatePopupHint,
      @NonNull PopupHintView vDocumentNumberPopupHint,
      @NonNull PopupHintView vFirstNamePopupHint, @NonNull PopupHintView vLastNamePopupHint,
      @NonNull PopupHintView vMiddleNamePopupHint,
      @NonNull PopupHintView vMilitaryServiceStartDatePopupHint,
      @NonNull PopupHintView vSexPopupHint) {
    this.rootView = rootView;
    this.cbNoMiddleName = cbNoMiddleName;
    this.cbNoServiceStartDate = cbNoServiceStartDate;
    this.cvTariff = cvTariff;
    this.ivRemove = ivRemove;
    this.rabbBonusCardExpandCollapse = rabbBonusCardExpandCollapse;
    this.rcfBonusCardCompany = rcfBonusCardCompany;
    this.rcfDocument = rcfDocument;
    this.rcfServicemanCategory = rcfServicemanCategory;
    this.rcfSex = rcfSex;
    this.rifBirthdate = rifBirthdate;
    this.rifBonusCardNumber = rifBonusCardNumber;
    this.rifDocumentCitizenship = rifDocumentCitizenship;
    this.rifDocumentExpirationDate = rifDocumentExpirationDate;
    this.rifDocumentNumber = rifDocumentNumber;
    this.rifFirstName = rifFirstName;
    this.rifLastName = rifLastName;
    this.rifMiddleName = rifMiddleName;
    this.rifMilitaryServiceStartDate = rifMilitaryServiceStartDate;
    this.tvSelectFromList = tvSelectFromList;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vBirthdatePopupHint = vBirthdatePopupHint;
    this.vBonusCardNumberPopupHint = vBonusCardNumberPopupHint;
    this.vDocumentCitizenshipPopupHint = vDocumentCitizenshipPopupHint;
    this.vDocumentExpirationDatePopupHint = vDocumentExpirationDatePopupHint;
    this.vDocumentNumberPopupHint = vDocumentNumberPopupHint;
    this.vFirstNamePopupHint = vFirstNamePopupHint;
    this.vLastNamePopupHint = vLastNamePopupHint;
    this.vMiddleNamePopupHint = vMiddleNamePopupHint;
    this.vMilitaryServiceStartDatePopupHint = vMilitaryServiceStartDatePopupHint;
    this.vSexPopupHint = vSexPopupHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to bind. When the binding comes from inflate without
    // attaching, the caller must add this view to a container itself.
    return rootView;
  }

  @NonNull
  public static CosnItemVoyagersVoyagerDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the inflated root gets no parent-supplied layout
    // params; where the returned root goes is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CosnItemVoyagersVoyagerDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so a non-null parent is used only to build the
    // root's layout params. Attaching is done by hand below, which keeps the inflated root, not
    // the parent, as the view passed to bind.
    View root = inflater.inflate(R.layout.cosn_item_voyagers_voyager_data, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the children in declaration order and stops at the first absent one. A root that is
   * not a ConstraintLayout passes every lookup and fails later, as a ClassCastException at the
   * constructor call.
   */
  @NonNull
  public static CosnItemVoyagersVoyagerDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if both check boxes are found but cvTariff is absent, the third check breaks out
    // with id equal to R.id.cvTariff, and the remaining twenty-eight lookups never run.
    missingId: {
      id = R.id.cbNoMiddleName;
      // findChildViewById searches the children of rootView, not rootView itself. It returns null
      // rather than throwing when nothing matches, and the null checks here rely on that.
      StatelessCheckBox cbNoMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (cbNoMiddleName == null) {
        break missingId;
      }

      id = R.id.cbNoServiceStartDate;
      StatelessCheckBox cbNoServiceStartDate = ViewBindings.findChildViewById(rootView, id);
      if (cbNoServiceStartDate == null) {
        break missingId;
      }

      id = R.id.cvTariff;
      // The found view is cast to ComposeView at this assignment. A view that has this id but
      // another class therefore fails here with ClassCastException instead of breaking out of the
      // block.
      ComposeView cvTariff = ViewBindings.findChildViewById(rootView, id);
      if (cvTariff == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.rabbBonusCardExpandCollapse;
      RotatingArrowBorderlessButton rabbBonusCardExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (rabbBonusCardExpandCollapse == null) {
        break missingId;
      }

      id = R.id.rcfBonusCardCompany;
      RoundedClickableField rcfBonusCardCompany = ViewBindings.findChildViewById(rootView, id);
      if (rcfBonusCardCompany == null) {
        break missingId;
      }

      id = R.id.rcfDocument;
      RoundedClickableField rcfDocument = ViewBindings.findChildViewById(rootView, id);
      if (rcfDocument == null) {
        break missingId;
      }

      id = R.id.rcfServicemanCategory;
      RoundedClickableField rcfServicemanCategory = ViewBindings.findChildViewById(rootView, id);
      if (rcfServicemanCategory == null) {
        break missingId;
      }

      id = R.id.rcfSex;
      RoundedClickableField rcfSex = ViewBindings.findChildViewById(rootView, id);
      if (rcfSex == null) {
        break missingId;
      }

      id = R.id.rifBirthdate;
      RoundedInputField rifBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (rifBirthdate == null) {
        break missingId;
      }

      id = R.id.rifBonusCardNumber;
      RoundedInputField rifBonusCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (rifBonusCardNumber == null) {
        break missingId;
      }

      id = R.id.rifDocumentCitizenship;
      RoundedInputField rifDocumentCitizenship = ViewBindings.findChildViewById(rootView, id);
      if (rifDocumentCitizenship == null) {
        break missingId;
      }

      id = R.id.rifDocumentExpirationDate;
      RoundedInputField rifDocumentExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (rifDocumentExpirationDate == null) {
        break missingId;
      }

      id = R.id.rifDocumentNumber;
      RoundedInputField rifDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (rifDocumentNumber == null) {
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

      id = R.id.rifMiddleName;
      RoundedInputField rifMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (rifMiddleName == null) {
        break missingId;
      }

      id = R.id.rifMilitaryServiceStartDate;
      RoundedInputField rifMilitaryServiceStartDate = ViewBindings.findChildViewById(rootView, id);
      if (rifMilitaryServiceStartDate == null) {
        break missingId;
      }

      id = R.id.tvSelectFromList;
      CheckoutBorderlessButton tvSelectFromList = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFromList == null) {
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

      // The ten popup hint views are required in the same way as the inputs, so a layout that
      // lacks any one of them cannot be bound at all.
      id = R.id.vBirthdatePopupHint;
      PopupHintView vBirthdatePopupHint = ViewBindings.findChildViewById(rootView, id);
      if (vBirthdatePopupHint == null) {
        break missingId;
      }

      id = R.id.vBonusCardNumberPopupHint;
      PopupHintView vBonusCardNumberPopupHint = ViewBindings.findChildViewById(rootView, id);
      if (vBonusCardNumberPopupHint == null) {
        break missingId;
      }

      id = R.id.vDocumentCitizenshipPopupHint;
      PopupHintView vDocumentCitizenshipPopupHint = ViewBindings.findChildViewById(rootView, id);
      if (vDocumentCitizenshipPopupHint == null) {
        break missingId;
      }

      id = R.id.vDocumentExpirationDatePopupHint;
      PopupHintView vDocumentExpirationDatePopupHint = ViewBindings.findChildViewById(rootView, id);
      if (vDocumentExpirationDatePopupHint == null) {
        break missingId;
      }

      id = R.id.vDocumentNumberPopupHint;
      PopupHintView vDocumentNumberPopupHint = ViewBindings.findChildViewById(rootView, id);
      if (vDocumentNumberPopupHint == null) {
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

      id = R.id.vMiddleNamePopupHint;
      PopupHintView vMiddleNamePopupHint = ViewBindings.findChildViewById(rootView, id);
      if (vMiddleNamePopupHint == null) {
        break missingId;
      }

      id = R.id.vMilitaryServiceStartDatePopupHint;
      PopupHintView vMilitaryServiceStartDatePopupHint = ViewBindings.findChildViewById(rootView, id);
      if (vMilitaryServiceStartDatePopupHint == null) {
        break missingId;
      }

      id = R.id.vSexPopupHint;
      PopupHintView vSexPopupHint = ViewBindings.findChildViewById(rootView, id);
      if (vSexPopupHint == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups returned non-null; the cast of rootView here is
      // the only check on the root's type.
      return new CosnItemVoyagersVoyagerDataBinding((ConstraintLayout) rootView, cbNoMiddleName,
          cbNoServiceStartDate, cvTariff, ivRemove, rabbBonusCardExpandCollapse,
          rcfBonusCardCompany, rcfDocument, rcfServicemanCategory, rcfSex, rifBirthdate,
          rifBonusCardNumber, rifDocumentCitizenship, rifDocumentExpirationDate, rifDocumentNumber,
          rifFirstName, rifLastName, rifMiddleName, rifMilitaryServiceStartDate, tvSelectFromList,
          tvSubtitle, tvTitle, vBirthdatePopupHint, vBonusCardNumberPopupHint,
          vDocumentCitizenshipPopupHint, vDocumentExpirationDatePopupHint, vDocumentNumberPopupHint,
          vFirstNamePopupHint, vLastNamePopupHint, vMiddleNamePopupHint,
          vMilitaryServiceStartDatePopupHint, vSexPopupHint);
    }
    // getResourceName turns the int id into its "package:id/name" form for the message; in the
    // cvTariff example it ends in "id/cvTariff".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so its type alone does not set it apart from other
    // null dereferences; the fixed message prefix is what identifies it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
