/*
 * Holds typed references to the views of the passengers data layout, so callers reach them without
 * repeated lookups. Callers get an instance through inflate, which builds the layout and then
 * delegates to bind, or through bind alone on a tree that is already inflated. bind looks up every
 * required child by ID in a fixed order and wraps four included sub-layouts in their own binding
 * types. It then passes everything to the private constructor. Each lookup stops at the first
 * missing view with a NullPointerException naming that ID, so a returned binding always has every
 * field set.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ru.torbetra.design.core.ProgressButton;
import ru.torbetra.design.core.TutuToolbar;
import ru.torbetra.train.wizard.R;
import ru.torbetra.train.wizard.ui.BookingUpsaleInfoViewStripe;
import ru.torbetra.train.wizard.ui.TutuConfirmView;
import ru.torbetra.train.wizard.ui.main.common.KeyboardFeaturedFrameLayout;
import ru.torbetra.tutu_autoinput.databinding.AutoinputListBinding;

/**
 * Instances never change: every field is final and assigned once in the constructor, and the only
 * way to get one is through bind, either directly or via inflate.
 */
public final class WizardTrainFragmentPassengersDataBinding implements ViewBinding {
    /**
     * The layout root, exposed through getRoot; it is the same object as fpdRoot, because bind
     * passes the cast root view for both.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * A nested binding rather than a view: bind finds the autoinput_container view and wraps it
     * with AutoinputListBinding.bind, so its inner views are reached through this object.
     */
    @NonNull
    public final AutoinputListBinding autoinputContainer;

    @NonNull
    public final ComposeView bottomBduiBanner;

    @NonNull
    public final TextView customerBlockTitle;

    @NonNull
    public final TutuConfirmView focAgreement;

    @NonNull
    public final GridLayout focAgreementContainer;

    @NonNull
    public final TextView focAgreementError;

    @NonNull
    public final LinearLayout fpdFormsContainer;

    @NonNull
    public final KeyboardFeaturedFrameLayout fpdKeyboardFeaturedLayout;

    @NonNull
    public final View fpdPickerBg;

    /**
     * Not found by an ID lookup; bind takes it from the root view itself, so it always equals
     * rootView and the result of getRoot().
     */
    @NonNull
    public final CoordinatorLayout fpdRoot;

    @NonNull
    public final ScrollView fpdScrollview;

    @NonNull
    public final TutuToolbar fpdToolbar;

    @NonNull
    public final TextInputLayout fptEmail;

    @NonNull
    public final AppCompatEditText fptEmailEt;

    @NonNull
    public final TextInputLayout fptFirstName;

    @NonNull
    public final AppCompatEditText fptFirstNameEt;

    @NonNull
    public final TextInputLayout fptLastName;

    @NonNull
    public final AppCompatEditText fptLastNameEt;

    @NonNull
    public final View fptOptionsDivider;

    @NonNull
    public final TextInputLayout fptPhone;

    @NonNull
    public final AppCompatEditText fptPhoneEt;

    @NonNull
    public final TutuConfirmView fptSaveProfile;

    @NonNull
    public final TutuConfirmView fptSmsRemind;

    @NonNull
    public final ProgressButton lofbButton;

    @NonNull
    public final TextView lofbMessage;

    @NonNull
    public final TextView lofbPrice;

    @NonNull
    public final ProgressBar pbLoadingPassengersScreen;

    /**
     * Like autoinputContainer, this field, transferHeader and wizardTrainItemSinglePickerBinding
     * hold bindings for included sub-layouts, each built from the view found under its own ID.
     */
    @NonNull
    public final WizardTrainLayoutNewOrderParamsInfoBinding simpleHeader;

    @NonNull
    public final ComposeView topBduiBanner;

    @NonNull
    public final WizardTrainTransferTrainsDataHeaderBinding transferHeader;

    @NonNull
    public final TextView tvDataProcessingPolicy;

    @NonNull
    public final TextView tvOferta;

    @NonNull
    public final TextView tvProviders;

    @NonNull
    public final BookingUpsaleInfoViewStripe viewBookingUpsaleInfoStripe;

    @NonNull
    public final WizardTrainItemSinglePickerBinding wizardTrainItemSinglePickerBinding;

    /**
     * Private so that only bind can create instances, which means every argument has already
     * passed its null check; the constructor only stores references and does no lookups of its
     * own.
     */
    private WizardTrainFragmentPassengersDataBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AutoinputListBinding autoinputContainer, @NonNull ComposeView bottomBduiBanner,
            @NonNull TextView customerBlockTitle, @NonNull TutuConfirmView focAgreement,
            @NonNull GridLayout focAgreementContainer, @NonNull TextView focAgreementError,
            @NonNull LinearLayout fpdFormsContainer,
            @NonNull KeyboardFeaturedFrameLayout fpdKeyboardFeaturedLayout, @NonNull View fpdPickerBg,
            @NonNull CoordinatorLayout fpdRoot, @NonNull ScrollView fpdScrollview,
            @NonNull TutuToolbar fpdToolbar, @NonNull TextInputLayout fptEmail,
            @NonNull AppCompatEditText fptEmailEt, @NonNull TextInputLayout fptFirstName,
            @NonNull AppCompatEditText fptFirstNameEt, @NonNull TextInputLayout fptLastName,
            @NonNull AppCompatEditText fptLastNameEt, @NonNull View fptOptionsDivider,
            @NonNull TextInputLayout fptPhone, @NonNull AppCompatEditText fptPhoneEt,
            @NonNull TutuConfirmView fptSaveProfile, @NonNull TutuConfirmView fptSmsRemind,
            @NonNull ProgressButton lofbButton, @NonNull TextView lofbMessage,
            @NonNull TextView lofbPrice, @NonNull ProgressBar pbLoadingPassengersScreen,
            @NonNull WizardTrainLayoutNewOrderParamsInfoBinding simpleHeader,
            @NonNull ComposeView topBduiBanner, @NonNull WizardTrainTransferTrainsDataHeaderBinding transferHeader,
            @NonNull TextView tvDataProcessingPolicy, @NonNull TextView tvOferta,
            @NonNull TextView tvProviders, @NonNull BookingUpsaleInfoViewStripe viewBookingUpsaleInfoStripe,
            @NonNull WizardTrainItemSinglePickerBinding wizardTrainItemSinglePickerBinding) {
        this.rootView = rootView;
        this.autoinputContainer = autoinputContainer;
        this.bottomBduiBanner = bottomBduiBanner;
        this.customerBlockTitle = customerBlockTitle;
        this.focAgreement = focAgreement;
        this.focAgreementContainer = focAgreementContainer;
        this.focAgreementError = focAgreementError;
        this.fpdFormsContainer = fpdFormsContainer;
        this.fpdKeyboardFeaturedLayout = fpdKeyboardFeaturedLayout;
        this.fpdPickerBg = fpdPickerBg;
        this.fpdRoot = fpdRoot;
        this.fpdScrollview = fpdScrollview;
        this.fpdToolbar = fpdToolbar;
        this.fptEmail = fptEmail;
        this.fptEmailEt = fptEmailEt;
        this.fptFirstName = fptFirstName;
        this.fptFirstNameEt = fptFirstNameEt;
        this.fptLastName = fptLastName;
        this.fptLastNameEt = fptLastNameEt;
        this.fptOptionsDivider = fptOptionsDivider;
        this.fptPhone = fptPhone;
        this.fptPhoneEt = fptPhoneEt;
        this.fptSaveProfile = fptSaveProfile;
        this.fptSmsRemind = fptSmsRemind;
        this.lofbButton = lofbButton;
        this.lofbMessage = lofbMessage;
        this.lofbPrice = lofbPrice;
        this.pbLoadingPassengersScreen = pbLoadingPassengersScreen;
        this.simpleHeader = simpleHeader;
        this.topBduiBanner = topBduiBanner;
        this.transferHeader = transferHeader;
        this.tvDataProcessingPolicy = tvDataProcessingPolicy;
        this.tvOferta = tvOferta;
        this.tvProviders = tvProviders;
        this.viewBookingUpsaleInfoStripe = viewBookingUpsaleInfoStripe;
        this.wizardTrainItemSinglePickerBinding = wizardTrainItemSinglePickerBinding;
    }

    /**
     * Narrows the ViewBinding return type to CoordinatorLayout, so callers that need the concrete
     * root type need no cast.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WizardTrainFragmentPassengersDataBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root is not attached and
        // gets no LayoutParams derived from a parent; its layout_ attributes in the XML are
        // therefore not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WizardTrainFragmentPassengersDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when the caller asks to attach, so the
        // returned view is the inflated root rather than the parent; passing parent still lets the
        // inflater build matching LayoutParams from the root's layout_ attributes.
        View root = inflater.inflate(R.layout.wizard_train_fragment_passengers_data, parent, false);
        // Attaching is done by hand after inflation; with attachToParent true and a null parent,
        // this dereference throws NullPointerException, so parent is required in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any addView, so a missing view surfaces as the exception from bind
        // even though the root may already sit in the parent.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree matches this layout; the root itself must be a
     * CoordinatorLayout, or the cast taken for fpdRoot throws ClassCastException.
     */
    @NonNull
    public static WizardTrainFragmentPassengersDataBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block, leaving its ID in "id" for the error message.
        int id;
        // The labeled block lets every failed lookup jump to the single error path after it; the
        // only normal exit is the return at its end, so reaching the code after the block always
        // means a view was missing.
        missingId: {
            // id is assigned before each lookup so that after a break it still holds exactly the
            // ID that failed; for example, if fpd_toolbar is absent, id equals R.id.fpd_toolbar
            // and no lookup after it is tried.
            id = R.id.autoinput_container;
            // findChildViewById searches the views below rootView, not rootView itself, and
            // returns null when the ID is absent there or when rootView is not a ViewGroup.
            View autoinputContainer = ViewBindings.findChildViewById(rootView, id);
            if (autoinputContainer == null) {
                break missingId;
            }
            // The included view is wrapped at once, so the nested bind runs before the remaining
            // lookups, and anything it throws comes ahead of the checks below.
            AutoinputListBinding binding_autoinputContainer = AutoinputListBinding.bind(autoinputContainer);

            id = R.id.bottom_bdui_banner;
            // The generic result is assigned straight to the declared type, so a view with this ID
            // but of another class causes a ClassCastException here rather than a null.
            ComposeView bottomBduiBanner = ViewBindings.findChildViewById(rootView, id);
            if (bottomBduiBanner == null) {
                break missingId;
            }

            id = R.id.customer_block_title;
            TextView customerBlockTitle = ViewBindings.findChildViewById(rootView, id);
            if (customerBlockTitle == null) {
                break missingId;
            }

            id = R.id.foc_agreement;
            TutuConfirmView focAgreement = ViewBindings.findChildViewById(rootView, id);
            if (focAgreement == null) {
                break missingId;
            }

            id = R.id.foc_agreement_container;
            GridLayout focAgreementContainer = ViewBindings.findChildViewById(rootView, id);
            if (focAgreementContainer == null) {
                break missingId;
            }

            id = R.id.foc_agreement_error;
            TextView focAgreementError = ViewBindings.findChildViewById(rootView, id);
            if (focAgreementError == null) {
                break missingId;
            }

            id = R.id.fpd_forms_container;
            LinearLayout fpdFormsContainer = ViewBindings.findChildViewById(rootView, id);
            if (fpdFormsContainer == null) {
                break missingId;
            }

            id = R.id.fpd_keyboard_featured_layout;
            KeyboardFeaturedFrameLayout fpdKeyboardFeaturedLayout = ViewBindings.findChildViewById(rootView, id);
            if (fpdKeyboardFeaturedLayout == null) {
                break missingId;
            }

            id = R.id.fpd_picker_bg;
            View fpdPickerBg = ViewBindings.findChildViewById(rootView, id);
            if (fpdPickerBg == null) {
                break missingId;
            }

            // The root fills the fpd_root role itself, and since the child search never checks the
            // root, it is cast instead of looked up; id is not updated because nothing here can
            // break out of the block.
            CoordinatorLayout fpdRoot = (CoordinatorLayout) rootView;

            id = R.id.fpd_scrollview;
            ScrollView fpdScrollview = ViewBindings.findChildViewById(rootView, id);
            if (fpdScrollview == null) {
                break missingId;
            }

            id = R.id.fpd_toolbar;
            TutuToolbar fpdToolbar = ViewBindings.findChildViewById(rootView, id);
            if (fpdToolbar == null) {
                break missingId;
            }

            id = R.id.fpt_email;
            TextInputLayout fptEmail = ViewBindings.findChildViewById(rootView, id);
            if (fptEmail == null) {
                break missingId;
            }

            // Each TextInputLayout and its AppCompatEditText are checked under separate IDs, so a
            // layout that keeps the wrapper but drops the edit text still fails, at the edit
            // text's ID.
            id = R.id.fpt_email_et;
            AppCompatEditText fptEmailEt = ViewBindings.findChildViewById(rootView, id);
            if (fptEmailEt == null) {
                break missingId;
            }

            id = R.id.fpt_first_name;
            TextInputLayout fptFirstName = ViewBindings.findChildViewById(rootView, id);
            if (fptFirstName == null) {
                break missingId;
            }

            id = R.id.fpt_first_name_et;
            AppCompatEditText fptFirstNameEt = ViewBindings.findChildViewById(rootView, id);
            if (fptFirstNameEt == null) {
                break missingId;
            }

            id = R.id.fpt_last_name;
            TextInputLayout fptLastName = ViewBindings.findChildViewById(rootView, id);
            if (fptLastName == null) {
                break missingId;
            }

            id = R.id.fpt_last_name_et;
            AppCompatEditText fptLastNameEt = ViewBindings.findChildViewById(rootView, id);
            if (fptLastNameEt == null) {
                break missingId;
            }

            id = R.id.fpt_options_divider;
            View fptOptionsDivider = ViewBindings.findChildViewById(rootView, id);
            if (fptOptionsDivider == null) {
                break missingId;
            }

            id = R.id.fpt_phone;
            TextInputLayout fptPhone = ViewBindings.findChildViewById(rootView, id);
            if (fptPhone == null) {
                break missingId;
            }

            id = R.id.fpt_phone_et;
            AppCompatEditText fptPhoneEt = ViewBindings.findChildViewById(rootView, id);
            if (fptPhoneEt == null) {
                break missingId;
            }

            id = R.id.fpt_save_profile;
            TutuConfirmView fptSaveProfile = ViewBindings.findChildViewById(rootView, id);
            if (fptSaveProfile == null) {
                break missingId;
            }

            id = R.id.fpt_sms_remind;
            TutuConfirmView fptSmsRemind = ViewBindings.findChildViewById(rootView, id);
            if (fptSmsRemind == null) {
                break missingId;
            }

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

            id = R.id.pbLoadingPassengersScreen;
            ProgressBar pbLoadingPassengersScreen = ViewBindings.findChildViewById(rootView, id);
            if (pbLoadingPassengersScreen == null) {
                break missingId;
            }

            id = R.id.simple_header;
            // Included layouts are fetched as plain View, because only their binding class, not
            // their view type, is kept in a field.
            View simpleHeader = ViewBindings.findChildViewById(rootView, id);
            if (simpleHeader == null) {
                break missingId;
            }
            WizardTrainLayoutNewOrderParamsInfoBinding binding_simpleHeader = WizardTrainLayoutNewOrderParamsInfoBinding.bind(simpleHeader);

            id = R.id.top_bdui_banner;
            ComposeView topBduiBanner = ViewBindings.findChildViewById(rootView, id);
            if (topBduiBanner == null) {
                break missingId;
            }

            id = R.id.transfer_header;
            View transferHeader = ViewBindings.findChildViewById(rootView, id);
            if (transferHeader == null) {
                break missingId;
            }
            WizardTrainTransferTrainsDataHeaderBinding binding_transferHeader = WizardTrainTransferTrainsDataHeaderBinding.bind(transferHeader);

            id = R.id.tvDataProcessingPolicy;
            TextView tvDataProcessingPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvDataProcessingPolicy == null) {
                break missingId;
            }

            id = R.id.tvOferta;
            TextView tvOferta = ViewBindings.findChildViewById(rootView, id);
            if (tvOferta == null) {
                break missingId;
            }

            id = R.id.tvProviders;
            TextView tvProviders = ViewBindings.findChildViewById(rootView, id);
            if (tvProviders == null) {
                break missingId;
            }

            id = R.id.viewBookingUpsaleInfoStripe;
            BookingUpsaleInfoViewStripe viewBookingUpsaleInfoStripe = ViewBindings.findChildViewById(rootView, id);
            if (viewBookingUpsaleInfoStripe == null) {
                break missingId;
            }

            id = R.id.wizard_train_item_single_picker_binding;
            View wizardTrainItemSinglePickerBinding = ViewBindings.findChildViewById(rootView, id);
            if (wizardTrainItemSinglePickerBinding == null) {
                break missingId;
            }
            WizardTrainItemSinglePickerBinding binding_wizardTrainItemSinglePickerBinding = WizardTrainItemSinglePickerBinding.bind(wizardTrainItemSinglePickerBinding);

            // Reached only when all lookups have succeeded, so every argument is non-null; the
            // casts repeat the types the locals already have, and fpdRoot is the same object as
            // the first argument.
            return new WizardTrainFragmentPassengersDataBinding((CoordinatorLayout) rootView, binding_autoinputContainer,
                    (ComposeView) bottomBduiBanner, (TextView) customerBlockTitle,
                    (TutuConfirmView) focAgreement, (GridLayout) focAgreementContainer,
                    (TextView) focAgreementError, (LinearLayout) fpdFormsContainer,
                    (KeyboardFeaturedFrameLayout) fpdKeyboardFeaturedLayout, fpdPickerBg, fpdRoot,
                    (ScrollView) fpdScrollview, (TutuToolbar) fpdToolbar,
                    (TextInputLayout) fptEmail, (AppCompatEditText) fptEmailEt,
                    (TextInputLayout) fptFirstName, (AppCompatEditText) fptFirstNameEt,
                    (TextInputLayout) fptLastName, (AppCompatEditText) fptLastNameEt,
                    fptOptionsDivider, (TextInputLayout) fptPhone, (AppCompatEditText) fptPhoneEt,
                    (TutuConfirmView) fptSaveProfile, (TutuConfirmView) fptSmsRemind,
                    (ProgressButton) lofbButton, (TextView) lofbMessage, (TextView) lofbPrice,
                    (ProgressBar) pbLoadingPassengersScreen, binding_simpleHeader,
                    (ComposeView) topBduiBanner, binding_transferHeader,
                    (TextView) tvDataProcessingPolicy, (TextView) tvOferta, (TextView) tvProviders,
                    (BookingUpsaleInfoViewStripe) viewBookingUpsaleInfoStripe, binding_wizardTrainItemSinglePickerBinding);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name, so the
        // message names the view, for example ending in id/fpd_toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound object;
        // callers of inflate get this same exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
