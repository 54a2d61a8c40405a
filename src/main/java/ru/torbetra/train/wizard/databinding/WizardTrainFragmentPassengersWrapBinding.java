/*
 * Binds the passengers wrap layout: a LinearLayout root that holds a FrameLayout found under
 * wizardPassengersContainer. inflate builds the layout and hands it to bind, which checks that
 * single child and otherwise fails with a NullPointerException naming the missing ID. The root is
 * exposed both through getRoot and as wizardPassengersContainerRoot, which are the same object.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.train.wizard.R;

public final class WizardTrainFragmentPassengersWrapBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout wizardPassengersContainer;

    @NonNull
    public final LinearLayout wizardPassengersContainerRoot;

    private WizardTrainFragmentPassengersWrapBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout wizardPassengersContainer,
            @NonNull LinearLayout wizardPassengersContainerRoot) {
        this.rootView = rootView;
        this.wizardPassengersContainer = wizardPassengersContainer;
        this.wizardPassengersContainerRoot = wizardPassengersContainerRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WizardTrainFragmentPassengersWrapBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WizardTrainFragmentPassengersWrapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wizard_train_fragment_passengers_wrap, parent, false);
        // With attachToParent true, parent must be non-null, because the root is added by hand
        // after inflating without attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WizardTrainFragmentPassengersWrapBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.wizardPassengersContainer;
            FrameLayout wizardPassengersContainer = ViewBindings.findChildViewById(rootView, id);
            if (wizardPassengersContainer == null) {
                break missingId;
            }

            // The root is cast rather than looked up, because the child search skips the root
            // view; a root of any other type throws ClassCastException here.
            LinearLayout wizardPassengersContainerRoot = (LinearLayout) rootView;

            return new WizardTrainFragmentPassengersWrapBinding((LinearLayout) rootView,
                    wizardPassengersContainer, wizardPassengersContainerRoot);
        }
        // Reached only after a break, so id still holds R.id.wizardPassengersContainer, the only
        // ID that is checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
