/*
 * Binds the customer info screen layout to typed view references. inflate builds the tree from
 * R.layout.fragment_customer_info and passes the root to bind. bind resolves seventeen children by
 * id in a fixed order and, only when all are found, stores them with the FrameLayout root in one
 * holder of final fields. The name, surname, phone and birthday inputs each have a TextInputLayout
 * field with a matching name. The birthday input is typed as MaskedEditText rather than
 * TextInputEditText. A missing child ends the chain with an exception, so callers never receive a
 * partly filled binding.
 */
package ru.torbetra.customer_info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.torbetra.core.presentation.util.MaskedEditText;
import ru.torbetra.customer_info.R;
import ru.torbetra.design.NetworkErrorView;
import ru.torbetra.design.core.ProgressButton;

public final class FragmentCustomerInfoBinding implements ViewBinding {
    /**
     * Held as a plain TextView, so any TextView subclass under btn_delete_account passes the cast
     * in bind.
     */
    public final TextView btnDeleteAccount;
    /**
     * Typed as ProgressButton, so a layout that declares another class under btn_save fails with
     * ClassCastException in bind rather than later.
     */
    public final ProgressButton btnSave;
    public final AppCompatCheckBox checkboxAgreement;
    public final ConstraintLayout contData;
    /**
     * The only input with this type; bind casts to MaskedEditText, so input_birthday must be that
     * class or a subclass.
     */
    public final MaskedEditText inputBirthday;
    public final TextInputEditText inputName;
    public final TextInputEditText inputPhone;
    public final TextInputEditText inputSurname;
    public final NetworkErrorView networkErrorView;
    public final ProgressBar pbLoad;
    /**
     * Private and returned by getRoot, which fulfils ViewBinding with the FrameLayout the layout
     * inflates to.
     */
    private final FrameLayout rootView;
    public final TextInputLayout tilBirthday;
    public final TextInputLayout tilName;
    public final TextInputLayout tilPhone;
    public final TextInputLayout tilSurname;
    public final TextView tvAgreement;
    public final TextView tvDataProcessingPolicy;
    public final TextView tvLegalInformation;

    private FragmentCustomerInfoBinding(FrameLayout rootView, TextView btnDeleteAccount, ProgressButton btnSave, AppCompatCheckBox checkboxAgreement, ConstraintLayout contData, MaskedEditText inputBirthday, TextInputEditText inputName, TextInputEditText inputPhone, TextInputEditText inputSurname, NetworkErrorView networkErrorView, ProgressBar pbLoad, TextInputLayout tilBirthday, TextInputLayout tilName, TextInputLayout tilPhone, TextInputLayout tilSurname, TextView tvAgreement, TextView tvDataProcessingPolicy, TextView tvLegalInformation) {
        this.rootView = rootView;
        this.btnDeleteAccount = btnDeleteAccount;
        this.btnSave = btnSave;
        this.checkboxAgreement = checkboxAgreement;
        this.contData = contData;
        this.inputBirthday = inputBirthday;
        this.inputName = inputName;
        this.inputPhone = inputPhone;
        this.inputSurname = inputSurname;
        this.networkErrorView = networkErrorView;
        this.pbLoad = pbLoad;
        this.tilBirthday = tilBirthday;
        this.tilName = tilName;
        this.tilPhone = tilPhone;
        this.tilSurname = tilSurname;
        this.tvAgreement = tvAgreement;
        this.tvDataProcessingPolicy = tvDataProcessingPolicy;
        this.tvLegalInformation = tvLegalInformation;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Parent-less inflation: no layout params come from a container, and the view stays detached.
     */
    public static FragmentCustomerInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and attaches by hand afterwards. attachToParent true with a null parent
     * fails at addView, so the two must be given together.
     */
    public static FragmentCustomerInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_customer_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup sits inside the previous one's null check, so the constructor runs only when all
     * seventeen views are found. The lookups run in order of resource name, so when several views
     * are missing, only the first in that order is reported.
     */
    public static FragmentCustomerInfoBinding bind(View rootView) {
        // id tracks the lookup in progress. If every view from btn_delete_account through pb_load
        // is found but til_birthday is not, id still equals R.id.til_birthday when control falls
        // out of the chain, and that name goes into the message.
        int id = R.id.btn_delete_account;
        TextView btnDeleteAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (btnDeleteAccount != null) {
            id = R.id.btn_save;
            // Each cast is checked as soon as the lookup returns, so a view of the wrong class
            // stops bind here even if later views are missing.
            ProgressButton btnSave = (ProgressButton) ViewBindings.findChildViewById(rootView, id);
            if (btnSave != null) {
                id = R.id.checkbox_agreement;
                AppCompatCheckBox checkboxAgreement = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
                if (checkboxAgreement != null) {
                    id = R.id.cont_data;
                    ConstraintLayout contData = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (contData != null) {
                        id = R.id.input_birthday;
                        MaskedEditText inputBirthday = (MaskedEditText) ViewBindings.findChildViewById(rootView, id);
                        if (inputBirthday != null) {
                            id = R.id.input_name;
                            TextInputEditText inputName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                            if (inputName != null) {
                                id = R.id.input_phone;
                                TextInputEditText inputPhone = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                if (inputPhone != null) {
                                    id = R.id.input_surname;
                                    TextInputEditText inputSurname = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                    if (inputSurname != null) {
                                        // The only camel-case id in the chain. Its position
                                        // follows the same name ordering as the others, between
                                        // input_surname and pb_load.
                                        id = R.id.networkErrorView;
                                        NetworkErrorView networkErrorView = (NetworkErrorView) ViewBindings.findChildViewById(rootView, id);
                                        if (networkErrorView != null) {
                                            id = R.id.pb_load;
                                            ProgressBar pbLoad = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                            if (pbLoad != null) {
                                                id = R.id.til_birthday;
                                                TextInputLayout tilBirthday = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (tilBirthday != null) {
                                                    id = R.id.til_name;
                                                    TextInputLayout tilName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (tilName != null) {
                                                        id = R.id.til_phone;
                                                        TextInputLayout tilPhone = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (tilPhone != null) {
                                                            id = R.id.til_surname;
                                                            TextInputLayout tilSurname = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (tilSurname != null) {
                                                                id = R.id.tv_agreement;
                                                                TextView tvAgreement = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvAgreement != null) {
                                                                    id = R.id.tv_data_processing_policy;
                                                                    TextView tvDataProcessingPolicy = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvDataProcessingPolicy != null) {
                                                                        id = R.id.tv_legal_information;
                                                                        TextView tvLegalInformation = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvLegalInformation != null) {
                                                                            // The root is cast to FrameLayout only after every
                                                                            // child is found, so a root of another class passes
                                                                            // all lookups and fails at this cast.
                                                                            return new FragmentCustomerInfoBinding((FrameLayout) rootView, btnDeleteAccount, btnSave, checkboxAgreement, contData, inputBirthday, inputName, inputPhone, inputSurname, networkErrorView, pbLoad, tilBirthday, tilName, tilPhone, tilSurname, tvAgreement, tvDataProcessingPolicy, tvLegalInformation);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the stored id into its
        // package:type/entry name, so the NullPointerException message points to the exact view
        // absent from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
