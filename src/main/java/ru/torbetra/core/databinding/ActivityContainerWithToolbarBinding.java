/*
 * Binds activity_container_with_toolbar: a vertical LinearLayout root holding the TutuToolbar and
 * the FrameLayout that hosts the screen's fragment.
 */
package ru.torbetra.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.torbetra.core.R;
import ru.torbetra.design.core.TutuToolbar;

public final class ActivityContainerWithToolbarBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final FrameLayout container;
    public final TutuToolbar toolbar;

    /**
     * Only bind() calls this, and only after it has found both children, so the public fields are
     * never null.
     */
    private ActivityContainerWithToolbarBinding(LinearLayout rootView, FrameLayout container, TutuToolbar toolbar) {
        this.rootView = rootView;
        this.container = container;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not resolved against any
     * container.
     */
    public static ActivityContainerWithToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityContainerWithToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, so that the parent's layout params still apply and the
        // root itself is returned; it is then added by hand. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_container_with_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the children up one at a time and sets id before each lookup, so after a failed lookup
     * id names the view that was missing.
     */
    public static ActivityContainerWithToolbarBinding bind(View rootView) {
        int id = R.id.container;
        FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (container != null) {
            id = R.id.toolbar;
            TutuToolbar toolbar = (TutuToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                return new ActivityContainerWithToolbarBinding((LinearLayout) rootView, container, toolbar);
            }
        }
        // Reached when either child is absent; for example, if only the toolbar is missing, the
        // message carries the toolbar's resource name. A root that is not a LinearLayout fails
        // earlier, at the cast, with a ClassCastException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
