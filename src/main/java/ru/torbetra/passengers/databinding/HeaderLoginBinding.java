/*
 * Binds the login header layout, whose LinearLayout root contains one required Button found by id.
 * inflate builds R.layout.header_login and passes its root to bind, which either returns a binding
 * or throws naming the missing id.
 */
package ru.torbetra.passengers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.passengers.R;

public final class HeaderLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button loginButton;

    private HeaderLoginBinding(@NonNull LinearLayout rootView,
            @NonNull Button loginButton) {
        this.rootView = rootView;
        this.loginButton = loginButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent requires a non-null parent, since addView is called on it after
     * inflating unattached.
     */
    @NonNull
    public static HeaderLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.header_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderLoginBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // With a single lookup, the break can only come from a missing loginButton, so id at the
        // throw is always R.id.loginButton.
        missingId: {
            id = R.id.loginButton;
            Button loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException.
            return new HeaderLoginBinding((LinearLayout) rootView, loginButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
