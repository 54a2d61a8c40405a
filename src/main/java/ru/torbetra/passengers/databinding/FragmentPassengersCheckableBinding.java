/*
 * Binds the checkable passenger-list screen: a FrameLayout root holding the passenger
 * RecyclerView, a next button, a progress bar and three status views (empty, error and network
 * error). inflate builds R.layout.fragment_passengers_checkable and hands its root to bind. bind
 * looks up the six children by id in a fixed order and stops at the first one that is absent. All
 * fields are final, so a binding refers to one view tree for its whole life.
 */
package ru.torbetra.passengers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.design.NetworkErrorView;
import ru.torbetra.passengers.R;
import ru.torbetra.passengers.list.ui.PassengersErrorView;

public final class FragmentPassengersCheckableBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btnNext;

    /**
     * emptyView and errorView share the PassengersErrorView type, but they are distinct views
     * found under different ids.
     */
    @NonNull
    public final PassengersErrorView emptyView;

    @NonNull
    public final PassengersErrorView errorView;

    @NonNull
    public final NetworkErrorView networkErrorView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvPassengers;

    private FragmentPassengersCheckableBinding(@NonNull FrameLayout rootView,
            @NonNull Button btnNext,
            @NonNull PassengersErrorView emptyView,
            @NonNull PassengersErrorView errorView,
            @NonNull NetworkErrorView networkErrorView,
            @NonNull ProgressBar progressBar,
            @NonNull RecyclerView rvPassengers) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.networkErrorView = networkErrorView;
        this.progressBar = progressBar;
        this.rvPassengers = rvPassengers;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPassengersCheckableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because addView is called on it. The inflater
     * itself is never asked to attach, which keeps the attach and the bind in this method's order.
     */
    @NonNull
    public static FragmentPassengersCheckableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a non-null parent and false, the parent only supplies layout parameters for the
        // inflated root.
        View root = inflater.inflate(R.layout.fragment_passengers_checkable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPassengersCheckableBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in the order btnNext, emptyView, errorView, networkErrorView, progressBar,
        // rvPassengers. The first null breaks out with id still set to that view's id, so later
        // views are not looked up. A found view whose class does not match the declared local type
        // fails with ClassCastException instead.
        missingId: {
            id = R.id.btnNext;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.emptyView;
            PassengersErrorView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.errorView;
            PassengersErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.networkErrorView;
            NetworkErrorView networkErrorView = ViewBindings.findChildViewById(rootView, id);
            if (networkErrorView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rvPassengers;
            RecyclerView rvPassengers = ViewBindings.findChildViewById(rootView, id);
            if (rvPassengers == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after all six lookups pass.
            return new FragmentPassengersCheckableBinding((FrameLayout) rootView, btnNext, emptyView, errorView, networkErrorView, progressBar, rvPassengers);
        }
        // Reached only through a break; getResourceName gives the id's name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
