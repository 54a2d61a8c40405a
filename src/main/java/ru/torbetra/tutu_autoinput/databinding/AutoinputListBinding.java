/*
 * Wraps the autoinput_list layout, a CardView holding two outline buttons, an included
 * extra-tariff block and a RecyclerView, so callers use typed fields instead of repeated lookups.
 * Both inflate methods end in bind, which looks up every child once and builds an immutable
 * holder. A missing child throws instead of leaving a null field.
 */
package ru.torbetra.tutu_autoinput.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.OutlineButton;
import ru.torbetra.train.core.databinding.WizardTrainItemExtraTariffBinding;
import ru.torbetra.tutu_autoinput.R;

public final class AutoinputListBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final OutlineButton btnAddNewPassenger;

    @NonNull
    public final OutlineButton btnOpenAutoinputList;

    /**
     * Holds the binding object for the included extra-tariff layout rather than its raw view, so
     * that layout's children are reached through it.
     */
    @NonNull
    public final WizardTrainItemExtraTariffBinding extraTariffLayout;

    @NonNull
    public final RecyclerView rvAutoinput;

    private AutoinputListBinding(@NonNull CardView rootView,
                                 @NonNull OutlineButton btnAddNewPassenger,
                                 @NonNull OutlineButton btnOpenAutoinputList,
                                 @NonNull WizardTrainItemExtraTariffBinding extraTariffLayout,
                                 @NonNull RecyclerView rvAutoinput) {
        this.rootView = rootView;
        this.btnAddNewPassenger = btnAddNewPassenger;
        this.btnOpenAutoinputList = btnOpenAutoinputList;
        this.extraTariffLayout = extraTariffLayout;
        this.rvAutoinput = rvAutoinput;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AutoinputListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AutoinputListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout params and the
        // inflated root is what gets returned; attaching is done by the addView below, which needs
        // a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.autoinput_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AutoinputListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its ID in id before searching, so a break leaves id naming the absent
        // view; for example, if only rvAutoinput is missing, the exception names rvAutoinput.
        missingId: {
            id = R.id.btnAddNewPassenger;
            OutlineButton btnAddNewPassenger = ViewBindings.findChildViewById(rootView, id);
            if (btnAddNewPassenger == null) {
                break missingId;
            }

            id = R.id.btnOpenAutoinputList;
            OutlineButton btnOpenAutoinputList = ViewBindings.findChildViewById(rootView, id);
            if (btnOpenAutoinputList == null) {
                break missingId;
            }

            id = R.id.extra_tariff_layout;
            View extraTariffLayout = ViewBindings.findChildViewById(rootView, id);
            if (extraTariffLayout == null) {
                break missingId;
            }
            WizardTrainItemExtraTariffBinding binding_extraTariffLayout = WizardTrainItemExtraTariffBinding.bind(extraTariffLayout);

            id = R.id.rvAutoinput;
            RecyclerView rvAutoinput = ViewBindings.findChildViewById(rootView, id);
            if (rvAutoinput == null) {
                break missingId;
            }

            // The root is cast to CardView, so bind only accepts a view whose root is a CardView;
            // any other type fails with ClassCastException.
            return new AutoinputListBinding((CardView) rootView, btnAddNewPassenger, btnOpenAutoinputList,
                    binding_extraTariffLayout, rvAutoinput);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
