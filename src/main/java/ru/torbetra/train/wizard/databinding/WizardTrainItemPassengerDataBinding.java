/*
 * Binds a ConstraintLayout-rooted form item made of many AppCompatEditText fields with their own
 * TextInputLayouts, plus frames, labels, a grid, a header row, a custom button, a custom confirm
 * view and an included section. inflate builds the tree from the layout resource and passes the
 * root to bind. bind resolves forty children by ID in a fixed order, stops at the first absent
 * one, and otherwise hands everything to the private constructor. The included section is exposed
 * as its own binding rather than a bare view. The root is exposed twice, through getRoot and
 * viewPassengerContainer.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ru.torbetra.design.OutlineButton;
import ru.torbetra.train.core.databinding.WizardTrainItemExtraTariffBinding;
import ru.torbetra.train.wizard.R;
import ru.torbetra.train.wizard.ui.TutuConfirmView;

public final class WizardTrainItemPassengerDataBinding implements ViewBinding {
    /**
     * Private, and reachable only through getRoot. It holds the same object as
     * viewPassengerContainer.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatEditText EtIpdCitizenship;
    /**
     * OutlineButton is a custom class, so the view under this ID must be an OutlineButton or a
     * subclass, or bind fails on the cast.
     */
    @NonNull
    public final OutlineButton btIpdSelectPassenger;
    /**
     * TutuConfirmView is a custom class. Any other view class under this ID makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final TutuConfirmView cvMiddleName;
    @NonNull
    public final AppCompatEditText etIpdBirthDate;
    @NonNull
    public final AppCompatEditText etIpdDocNumber;
    @NonNull
    public final AppCompatEditText etIpdDocType;
    @NonNull
    public final AppCompatEditText etIpdFirstName;
    @NonNull
    public final AppCompatEditText etIpdLastName;
    @NonNull
    public final AppCompatEditText etIpdMiddleNamet;
    @NonNull
    public final AppCompatEditText etPassengerEmail;
    @NonNull
    public final AppCompatEditText etPassengerPhone;
    /**
     * Holds the object returned by WizardTrainItemExtraTariffBinding.bind for the view with ID
     * extraTariffLayout, not that view itself.
     */
    @NonNull
    public final WizardTrainItemExtraTariffBinding extraTariffLayout;
    @NonNull
    public final FrameLayout flBirthDate;
    @NonNull
    public final FrameLayout flLastName;
    @NonNull
    public final FrameLayout flMilitaryServiceDate;
    /**
     * This is the androidx GridLayout, not android.widget.GridLayout. The layout must use the
     * androidx class, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final GridLayout glIpdGender;
    @NonNull
    public final TextInputLayout ipdCitizenship;
    @NonNull
    public final TextInputLayout ipdMilitaryCategory;
    @NonNull
    public final AppCompatEditText ipdMilitaryCategoryEt;
    @NonNull
    public final TextView ipdMilitaryServiceDateHintView;
    @NonNull
    public final TextInputLayout ipdMilitaryStartDate;
    @NonNull
    public final AppCompatEditText ipdMilitaryStartDateEt;
    @NonNull
    public final LinearLayout llHeader;
    @NonNull
    public final TextInputLayout tilIpdDirthDate;
    @NonNull
    public final TextInputLayout tilIpdDocNumber;
    @NonNull
    public final TextInputLayout tilIpdDocType;
    @NonNull
    public final TextInputLayout tilIpdFirstName;
    @NonNull
    public final TextInputLayout tilIpdLastName;
    @NonNull
    public final TextInputLayout tilIpdMiddleName;
    @NonNull
    public final TextInputLayout tilPassengerEmail;
    @NonNull
    public final TextInputLayout tilPassengerPhone;
    @NonNull
    public final TextView tvIpdBirthDateHintView;
    @NonNull
    public final TextView tvIpdClear;
    @NonNull
    public final TextView tvIpdGenderError;
    @NonNull
    public final TextView tvIpdGenderFemale;
    @NonNull
    public final TextView tvIpdGenderMale;
    @NonNull
    public final TextView tvIpdSubtitle;
    @NonNull
    public final TextView tvIpdTitle;
    @NonNull
    public final TextView tvPassengersContactsInfo;
    /**
     * Declared as a plain View, so any view class under this ID is accepted.
     */
    @NonNull
    public final View viewHeaderPassenger;
    /**
     * Set from the root itself rather than from a child lookup, so it is always identical to
     * rootView.
     */
    @NonNull
    public final ConstraintLayout viewPassengerContainer;

    /**
     * Arguments are positional, and many share a type: eleven AppCompatEditText, eleven
     * TextInputLayout and nine TextView. Swapping two of the same type still compiles but wires
     * the wrong widget to a field. The call in bind must keep this exact order.
     */
    private WizardTrainItemPassengerDataBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText eTIpdCitizenship,
            @NonNull OutlineButton btIpdSelectPassenger,
            @NonNull TutuConfirmView cvMiddleName,
            @NonNull AppCompatEditText etIpdBirthDate,
            @NonNull AppCompatEditText etIpdDocNumber,
            @NonNull AppCompatEditText etIpdDocType,
            @NonNull AppCompatEditText etIpdFirstName,
            @NonNull AppCompatEditText etIpdLastName,
            @NonNull AppCompatEditText etIpdMiddleNamet,
            @NonNull AppCompatEditText etPassengerEmail,
            @NonNull AppCompatEditText etPassengerPhone,
            @NonNull WizardTrainItemExtraTariffBinding extraTariffLayout,
            @NonNull FrameLayout flBirthDate,
            @NonNull FrameLayout flLastName,
            @NonNull FrameLayout flMilitaryServiceDate,
            @NonNull GridLayout glIpdGender,
            @NonNull TextInputLayout ipdCitizenship,
            @NonNull TextInputLayout ipdMilitaryCategory,
            @NonNull AppCompatEditText ipdMilitaryCategoryEt,
            @NonNull TextView ipdMilitaryServiceDateHintView,
            @NonNull TextInputLayout ipdMilitaryStartDate,
            @NonNull AppCompatEditText ipdMilitaryStartDateEt,
            @NonNull LinearLayout llHeader,
            @NonNull TextInputLayout tilIpdDirthDate,
            @NonNull TextInputLayout tilIpdDocNumber,
            @NonNull TextInputLayout tilIpdDocType,
            @NonNull TextInputLayout tilIpdFirstName,
            @NonNull TextInputLayout tilIpdLastName,
            @NonNull TextInputLayout tilIpdMiddleName,
            @NonNull TextInputLayout tilPassengerEmail,
            @NonNull TextInputLayout tilPassengerPhone,
            @NonNull TextView tvIpdBirthDateHintView,
            @NonNull TextView tvIpdClear,
            @NonNull TextView tvIpdGenderError,
            @NonNull TextView tvIpdGenderFemale,
            @NonNull TextView tvIpdGenderMale,
            @NonNull TextView tvIpdSubtitle,
            @NonNull TextView tvIpdTitle,
            @NonNull TextView tvPassengersContactsInfo,
            @NonNull View viewHeaderPassenger,
            @NonNull ConstraintLayout viewPassengerContainer
    ) {
        // Every parameter is stored unchanged. The object never reassigns a field, so the
        // references stay fixed to the views found at bind time.
        this.rootView = rootView;
        this.EtIpdCitizenship = eTIpdCitizenship;
        this.btIpdSelectPassenger = btIpdSelectPassenger;
        this.cvMiddleName = cvMiddleName;
        this.etIpdBirthDate = etIpdBirthDate;
        this.etIpdDocNumber = etIpdDocNumber;
        this.etIpdDocType = etIpdDocType;
        this.etIpdFirstName = etIpdFirstName;
        this.etIpdLastName = etIpdLastName;
        this.etIpdMiddleNamet = etIpdMiddleNamet;
        this.etPassengerEmail = etPassengerEmail;
        this.etPassengerPhone = etPassengerPhone;
        this.extraTariffLayout = extraTariffLayout;
        this.flBirthDate = flBirthDate;
        this.flLastName = flLastName;
        this.flMilitaryServiceDate = flMilitaryServiceDate;
        this.glIpdGender = glIpdGender;
        this.ipdCitizenship = ipdCitizenship;
        this.ipdMilitaryCategory = ipdMilitaryCategory;
        this.ipdMilitaryCategoryEt = ipdMilitaryCategoryEt;
        this.ipdMilitaryServiceDateHintView = ipdMilitaryServiceDateHintView;
        this.ipdMilitaryStartDate = ipdMilitaryStartDate;
        this.ipdMilitaryStartDateEt = ipdMilitaryStartDateEt;
        this.llHeader = llHeader;
        this.tilIpdDirthDate = tilIpdDirthDate;
        this.tilIpdDocNumber = tilIpdDocNumber;
        this.tilIpdDocType = tilIpdDocType;
        this.tilIpdFirstName = tilIpdFirstName;
        this.tilIpdLastName = tilIpdLastName;
        this.tilIpdMiddleName = tilIpdMiddleName;
        this.tilPassengerEmail = tilPassengerEmail;
        this.tilPassengerPhone = tilPassengerPhone;
        this.tvIpdBirthDateHintView = tvIpdBirthDateHintView;
        this.tvIpdClear = tvIpdClear;
        this.tvIpdGenderError = tvIpdGenderError;
        this.tvIpdGenderFemale = tvIpdGenderFemale;
        this.tvIpdGenderMale = tvIpdGenderMale;
        this.tvIpdSubtitle = tvIpdSubtitle;
        this.tvIpdTitle = tvIpdTitle;
        this.tvPassengersContactsInfo = tvPassengersContactsInfo;
        this.viewHeaderPassenger = viewHeaderPassenger;
        this.viewPassengerContainer = viewPassengerContainer;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WizardTrainItemPassengerDataBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is left unattached and gets no parent-derived layout
        // parameters. The caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WizardTrainItemPassengerDataBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent supplies layout parameters only. Attaching by hand keeps the inflated root,
        // not the parent, as the value given to bind.
        View root = inflater.inflate(R.layout.wizard_train_item_passenger_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WizardTrainItemPassengerDataBinding bind(@NonNull View rootView) {
        // id is overwritten before every lookup, so after a break it names the view that was not
        // found. That is the only value the error path reads.
        int id;
        missingId: {
            // Lookups run alphabetically by ID name, with the capitalised EtIpdCitizenship first.
            // When several views are missing, the earliest in this order is reported. For example,
            // with both etIpdDocType and tvIpdClear absent, the block breaks at etIpdDocType and
            // tvIpdClear is never searched.
            id = R.id.EtIpdCitizenship;
            AppCompatEditText EtIpdCitizenship = ViewBindings.findChildViewById(rootView, id);
            if (EtIpdCitizenship == null) {
                break missingId;
            }
            id = R.id.btIpdSelectPassenger;
            // The cast to OutlineButton happens on this assignment, before the null check. A view
            // of the wrong class throws ClassCastException instead of taking the missing-ID path.
            OutlineButton btIpdSelectPassenger = ViewBindings.findChildViewById(rootView, id);
            if (btIpdSelectPassenger == null) {
                break missingId;
            }
            id = R.id.cvMiddleName;
            // TutuConfirmView must match exactly or be a subclass. Otherwise this assignment
            // throws before the null check runs.
            TutuConfirmView cvMiddleName = ViewBindings.findChildViewById(rootView, id);
            if (cvMiddleName == null) {
                break missingId;
            }
            id = R.id.etIpdBirthDate;
            // Edit texts, their TextInputLayouts and nearby frames are each found by their own ID.
            // The binding records no parent-child link between them.
            AppCompatEditText etIpdBirthDate = ViewBindings.findChildViewById(rootView, id);
            if (etIpdBirthDate == null) {
                break missingId;
            }
            id = R.id.etIpdDocNumber;
            AppCompatEditText etIpdDocNumber = ViewBindings.findChildViewById(rootView, id);
            if (etIpdDocNumber == null) {
                break missingId;
            }
            id = R.id.etIpdDocType;
            AppCompatEditText etIpdDocType = ViewBindings.findChildViewById(rootView, id);
            if (etIpdDocType == null) {
                break missingId;
            }
            id = R.id.etIpdFirstName;
            AppCompatEditText etIpdFirstName = ViewBindings.findChildViewById(rootView, id);
            if (etIpdFirstName == null) {
                break missingId;
            }
            id = R.id.etIpdLastName;
            AppCompatEditText etIpdLastName = ViewBindings.findChildViewById(rootView, id);
            if (etIpdLastName == null) {
                break missingId;
            }
            id = R.id.etIpdMiddleNamet;
            AppCompatEditText etIpdMiddleNamet = ViewBindings.findChildViewById(rootView, id);
            if (etIpdMiddleNamet == null) {
                break missingId;
            }
            id = R.id.etPassengerEmail;
            AppCompatEditText etPassengerEmail = ViewBindings.findChildViewById(rootView, id);
            if (etPassengerEmail == null) {
                break missingId;
            }
            id = R.id.etPassengerPhone;
            AppCompatEditText etPassengerPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPassengerPhone == null) {
                break missingId;
            }
            id = R.id.extraTariffLayout;
            // Found as a plain View because only the included binding's bind call, not this
            // method, depends on its class.
            View extraTariffLayout = ViewBindings.findChildViewById(rootView, id);
            if (extraTariffLayout == null) {
                break missingId;
            }
            // The included view is bound right after it is found and before the remaining lookups.
            // Any exception from that bind propagates out of this method directly, not through the
            // missing-ID message below.
            WizardTrainItemExtraTariffBinding binding_extraTariffLayout = WizardTrainItemExtraTariffBinding.bind(extraTariffLayout);
            id = R.id.flBirthDate;
            FrameLayout flBirthDate = ViewBindings.findChildViewById(rootView, id);
            if (flBirthDate == null) {
                break missingId;
            }
            id = R.id.flLastName;
            FrameLayout flLastName = ViewBindings.findChildViewById(rootView, id);
            if (flLastName == null) {
                break missingId;
            }
            id = R.id.flMilitaryServiceDate;
            FrameLayout flMilitaryServiceDate = ViewBindings.findChildViewById(rootView, id);
            if (flMilitaryServiceDate == null) {
                break missingId;
            }
            id = R.id.glIpdGender;
            // The assignment casts to the androidx GridLayout, so a framework GridLayout under
            // this ID fails here.
            GridLayout glIpdGender = ViewBindings.findChildViewById(rootView, id);
            if (glIpdGender == null) {
                break missingId;
            }
            id = R.id.ipdCitizenship;
            TextInputLayout ipdCitizenship = ViewBindings.findChildViewById(rootView, id);
            if (ipdCitizenship == null) {
                break missingId;
            }
            id = R.id.ipdMilitaryCategory;
            TextInputLayout ipdMilitaryCategory = ViewBindings.findChildViewById(rootView, id);
            if (ipdMilitaryCategory == null) {
                break missingId;
            }
            id = R.id.ipdMilitaryCategoryEt;
            // ipdMilitaryCategory and ipdMilitaryCategoryEt are distinct IDs. One is held as a
            // TextInputLayout and the other as an AppCompatEditText, and each must exist.
            AppCompatEditText ipdMilitaryCategoryEt = ViewBindings.findChildViewById(rootView, id);
            if (ipdMilitaryCategoryEt == null) {
                break missingId;
            }
            id = R.id.ipdMilitaryServiceDateHintView;
            TextView ipdMilitaryServiceDateHintView = ViewBindings.findChildViewById(rootView, id);
            if (ipdMilitaryServiceDateHintView == null) {
                break missingId;
            }
            id = R.id.ipdMilitaryStartDate;
            TextInputLayout ipdMilitaryStartDate = ViewBindings.findChildViewById(rootView, id);
            if (ipdMilitaryStartDate == null) {
                break missingId;
            }
            id = R.id.ipdMilitaryStartDateEt;
            // The same pairing as the category fields: ipdMilitaryStartDate resolves to a
            // TextInputLayout and this ID to an AppCompatEditText.
            AppCompatEditText ipdMilitaryStartDateEt = ViewBindings.findChildViewById(rootView, id);
            if (ipdMilitaryStartDateEt == null) {
                break missingId;
            }
            id = R.id.llHeader;
            // Cast to LinearLayout on assignment, so a different container class under llHeader
            // throws ClassCastException.
            LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
            if (llHeader == null) {
                break missingId;
            }
            id = R.id.tilIpdDirthDate;
            TextInputLayout tilIpdDirthDate = ViewBindings.findChildViewById(rootView, id);
            if (tilIpdDirthDate == null) {
                break missingId;
            }
            id = R.id.tilIpdDocNumber;
            TextInputLayout tilIpdDocNumber = ViewBindings.findChildViewById(rootView, id);
            if (tilIpdDocNumber == null) {
                break missingId;
            }
            id = R.id.tilIpdDocType;
            TextInputLayout tilIpdDocType = ViewBindings.findChildViewById(rootView, id);
            if (tilIpdDocType == null) {
                break missingId;
            }
            id = R.id.tilIpdFirstName;
            TextInputLayout tilIpdFirstName = ViewBindings.findChildViewById(rootView, id);
            if (tilIpdFirstName == null) {
                break missingId;
            }
            id = R.id.tilIpdLastName;
            TextInputLayout tilIpdLastName = ViewBindings.findChildViewById(rootView, id);
            if (tilIpdLastName == null) {
                break missingId;
            }
            id = R.id.tilIpdMiddleName;
            TextInputLayout tilIpdMiddleName = ViewBindings.findChildViewById(rootView, id);
            if (tilIpdMiddleName == null) {
                break missingId;
            }
            id = R.id.tilPassengerEmail;
            TextInputLayout tilPassengerEmail = ViewBindings.findChildViewById(rootView, id);
            if (tilPassengerEmail == null) {
                break missingId;
            }
            id = R.id.tilPassengerPhone;
            TextInputLayout tilPassengerPhone = ViewBindings.findChildViewById(rootView, id);
            if (tilPassengerPhone == null) {
                break missingId;
            }
            id = R.id.tvIpdBirthDateHintView;
            TextView tvIpdBirthDateHintView = ViewBindings.findChildViewById(rootView, id);
            if (tvIpdBirthDateHintView == null) {
                break missingId;
            }
            id = R.id.tvIpdClear;
            TextView tvIpdClear = ViewBindings.findChildViewById(rootView, id);
            if (tvIpdClear == null) {
                break missingId;
            }
            id = R.id.tvIpdGenderError;
            TextView tvIpdGenderError = ViewBindings.findChildViewById(rootView, id);
            if (tvIpdGenderError == null) {
                break missingId;
            }
            // tvIpdGenderFemale and tvIpdGenderMale are separate required TextViews. Missing
            // either one aborts the whole bind.
            id = R.id.tvIpdGenderFemale;
            TextView tvIpdGenderFemale = ViewBindings.findChildViewById(rootView, id);
            if (tvIpdGenderFemale == null) {
                break missingId;
            }
            id = R.id.tvIpdGenderMale;
            TextView tvIpdGenderMale = ViewBindings.findChildViewById(rootView, id);
            if (tvIpdGenderMale == null) {
                break missingId;
            }
            id = R.id.tvIpdSubtitle;
            TextView tvIpdSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvIpdSubtitle == null) {
                break missingId;
            }
            id = R.id.tvIpdTitle;
            TextView tvIpdTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvIpdTitle == null) {
                break missingId;
            }
            id = R.id.tvPassengersContactsInfo;
            TextView tvPassengersContactsInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvPassengersContactsInfo == null) {
                break missingId;
            }
            id = R.id.viewHeaderPassenger;
            // Declared as a plain View, so only the presence of this ID is checked, not its class.
            View viewHeaderPassenger = ViewBindings.findChildViewById(rootView, id);
            if (viewHeaderPassenger == null) {
                break missingId;
            }
            // The root view itself is the passenger container.
            ConstraintLayout viewPassengerContainer = (ConstraintLayout) rootView;

            // rootView is passed both as the root and as the last argument. As a result, getRoot()
            // and viewPassengerContainer return the same instance.
            return new WizardTrainItemPassengerDataBinding((ConstraintLayout) rootView,
                    EtIpdCitizenship, btIpdSelectPassenger, cvMiddleName, etIpdBirthDate,
                    etIpdDocNumber, etIpdDocType, etIpdFirstName, etIpdLastName, etIpdMiddleNamet,
                    etPassengerEmail, etPassengerPhone, binding_extraTariffLayout, flBirthDate,
                    flLastName, flMilitaryServiceDate, glIpdGender, ipdCitizenship,
                    ipdMilitaryCategory, ipdMilitaryCategoryEt, ipdMilitaryServiceDateHintView,
                    ipdMilitaryStartDate, ipdMilitaryStartDateEt, llHeader, tilIpdDirthDate,
                    tilIpdDocNumber, tilIpdDocType, tilIpdFirstName, tilIpdLastName,
                    tilIpdMiddleName, tilPassengerEmail, tilPassengerPhone,
                    tvIpdBirthDateHintView, tvIpdClear, tvIpdGenderError, tvIpdGenderFemale,
                    tvIpdGenderMale, tvIpdSubtitle, tvIpdTitle, tvPassengersContactsInfo,
                    viewHeaderPassenger, viewPassengerContainer);
        }
        // The message ends with the resource name in package:id/name form, such as the name of
        // R.id.tvIpdClear when that view was the first one missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
