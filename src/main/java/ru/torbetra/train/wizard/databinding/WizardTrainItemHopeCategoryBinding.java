/*
 * Holds typed references to the three required children of a FrameLayout-rooted item layout: a
 * switch, a divider view and a title. inflate turns the layout resource into a view tree and
 * passes its root to bind. bind looks up each child by ID, stops at the first one that is absent,
 * and otherwise builds the holder. Callers reach the children through the public fields and the
 * root through getRoot; no lookups happen after construction.
 */
package ru.torbetra.train.wizard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.train.wizard.R;

public final class WizardTrainItemHopeCategoryBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final SwitchCompat ihcCheckbox;
    /**
     * Declared as a plain View, so any view class under this ID is accepted without a cast
     * failure.
     */
    @NonNull
    public final View ihcDivider;
    @NonNull
    public final TextView ihcTitle;

    private WizardTrainItemHopeCategoryBinding(
            @NonNull FrameLayout rootView,
            @NonNull SwitchCompat ihcCheckbox,
            @NonNull View ihcDivider,
            @NonNull TextView ihcTitle
    ) {
        this.rootView = rootView;
        this.ihcCheckbox = ihcCheckbox;
        this.ihcDivider = ihcDivider;
        this.ihcTitle = ihcTitle;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WizardTrainItemHopeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WizardTrainItemHopeCategoryBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is used only for layout parameters. The view is attached manually so that the
        // value passed to bind is the item root itself.
        View root = inflater.inflate(R.layout.wizard_train_item_hope_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WizardTrainItemHopeCategoryBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the ID before searching, so a break leaves the first missing ID in the
        // variable. For example, if the checkbox is found but the divider is not, id holds
        // R.id.ihc_divider and the title is never searched.
        missingId: {
            id = R.id.ihc_checkbox;
            // The result is cast to SwitchCompat on assignment, so a view of another class under
            // this ID throws ClassCastException.
            SwitchCompat ihcCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (ihcCheckbox == null) {
                break missingId;
            }
            id = R.id.ihc_divider;
            View ihcDivider = ViewBindings.findChildViewById(rootView, id);
            if (ihcDivider == null) {
                break missingId;
            }
            id = R.id.ihc_title;
            TextView ihcTitle = ViewBindings.findChildViewById(rootView, id);
            if (ihcTitle == null) {
                break missingId;
            }
            return new WizardTrainItemHopeCategoryBinding((FrameLayout) rootView, ihcCheckbox,
                    ihcDivider, ihcTitle);
        }
        // getResourceName converts the numeric ID into its package:id/name form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
