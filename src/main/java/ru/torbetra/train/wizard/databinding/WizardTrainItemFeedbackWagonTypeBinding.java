/*
 * Wraps a layout whose only view is a TextView, so the root and the ifpkWagonType field are one
 * and the same object. inflate builds that view from the layout resource and hands it to bind,
 * which only checks and casts it.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.torbetra.train.wizard.R;

public final class WizardTrainItemFeedbackWagonTypeBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;
    /**
     * Always the same reference as rootView, exposed as a public field.
     */
    @NonNull
    public final TextView ifpkWagonType;

    private WizardTrainItemFeedbackWagonTypeBinding(
            @NonNull TextView rootView,
            @NonNull TextView ifpkWagonType
    ) {
        this.rootView = rootView;
        this.ifpkWagonType = ifpkWagonType;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static WizardTrainItemFeedbackWagonTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WizardTrainItemFeedbackWagonTypeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing the parent lets the inflater build layout parameters for the root. Passing false
        // and adding the view by hand makes the call return the new root rather than the parent.
        View root = inflater.inflate(R.layout.wizard_train_item_feedback_wagon_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WizardTrainItemFeedbackWagonTypeBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException whose message is just "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a TextView or a subclass of it throws ClassCastException at this
        // cast.
        TextView ifpkWagonType = (TextView) rootView;
        return new WizardTrainItemFeedbackWagonTypeBinding((TextView) rootView, ifpkWagonType);
    }
}
