/*
 * Holds typed references to a ConstraintLayout-rooted item layout made of three TextViews:
 * btnChange, tvPassengers and tvTickets. inflate creates the tree from the layout resource and
 * delegates to bind. bind resolves each required child by ID and either returns a complete holder
 * or throws, naming the first ID not found. The holder does no lookups after construction, so the
 * fields stay fixed to the views found at bind time.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.train.wizard.R;

public final class WizardTrainItemPassengersBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Declared as a TextView, so the view under this ID must be a TextView or a subclass, or bind
     * throws ClassCastException.
     */
    @NonNull
    public final TextView btnChange;
    @NonNull
    public final TextView tvPassengers;
    @NonNull
    public final TextView tvTickets;

    private WizardTrainItemPassengersBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView btnChange,
            @NonNull TextView tvPassengers,
            @NonNull TextView tvTickets
    ) {
        this.rootView = rootView;
        this.btnChange = btnChange;
        this.tvPassengers = tvPassengers;
        this.tvTickets = tvTickets;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WizardTrainItemPassengersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WizardTrainItemPassengersBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent supplies layout parameters only. Attaching by hand keeps the inflated root as
        // the value passed to bind.
        View root = inflater.inflate(R.layout.wizard_train_item_passengers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WizardTrainItemPassengersBinding bind(@NonNull View rootView) {
        int id;
        // The ID is stored before each search, so a break leaves the first missing one in id. For
        // example, if tvPassengers and tvTickets are both absent, the message names tvPassengers
        // and tvTickets is never searched.
        missingId: {
            id = R.id.btnChange;
            TextView btnChange = ViewBindings.findChildViewById(rootView, id);
            if (btnChange == null) {
                break missingId;
            }
            id = R.id.tvPassengers;
            TextView tvPassengers = ViewBindings.findChildViewById(rootView, id);
            if (tvPassengers == null) {
                break missingId;
            }
            id = R.id.tvTickets;
            TextView tvTickets = ViewBindings.findChildViewById(rootView, id);
            if (tvTickets == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout only after all three children are found. A root
            // of another class throws ClassCastException here.
            return new WizardTrainItemPassengersBinding((ConstraintLayout) rootView, btnChange,
                    tvPassengers, tvTickets);
        }
        // getResourceName converts the numeric ID into its package:id/name form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
