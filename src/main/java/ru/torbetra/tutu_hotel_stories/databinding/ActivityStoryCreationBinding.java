/*
 * Wraps the activity_story_creation layout, a FrameLayout root with one FragmentContainerView,
 * giving typed access to that container. The inflate methods create the layout and hand it to
 * bind, which either returns a complete holder or throws naming the missing view.
 */
package ru.torbetra.tutu_hotel_stories.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.tutu_hotel_stories.R;

public final class ActivityStoryCreationBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FragmentContainerView container;

    private ActivityStoryCreationBinding(@NonNull FrameLayout rootView,
                                         @NonNull FragmentContainerView container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStoryCreationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStoryCreationBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the root view is returned, then attaches it manually;
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_story_creation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStoryCreationBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block lets a failed lookup jump straight to the error path while id still
        // holds the ID that was not found.
        missingId: {
            id = R.id.container;
            FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // The cast means only a FrameLayout root is accepted here.
            return new ActivityStoryCreationBinding((FrameLayout) rootView, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
