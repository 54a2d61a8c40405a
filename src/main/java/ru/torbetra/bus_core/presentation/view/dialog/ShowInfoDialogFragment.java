/*
 * Shows a full-screen notice whose title and message travel in the fragment arguments; the view
 * reads them back and wires both buttons to close the dialog.
 */
package ru.torbetra.bus_core.presentation.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import ru.torbetra.bus_core.databinding.BusCoreDialogInfoFullscreenBinding;

/** A full-screen notice with a title and a message; OK and cancel both close it. */
public class ShowInfoDialogFragment extends DialogFragment {

    private static final String ARG_TITLE = "ARG_TITLE";
    private static final String ARG_MESSAGE = "ARG_MESSAGE";

    /**
     * The texts go into the arguments Bundle, which the fragment manager restores when it
     * recreates the fragment, so build the dialog only through this method.
     */
    public static ShowInfoDialogFragment newInstance(String title, String message) {
        ShowInfoDialogFragment fragment = new ShowInfoDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        BusCoreDialogInfoFullscreenBinding binding =
                BusCoreDialogInfoFullscreenBinding.inflate(inflater, container, false);
        // requireArguments() throws IllegalStateException when no arguments were set.
        Bundle args = requireArguments();
        binding.title.setText(args.getString(ARG_TITLE));
        binding.message.setText(args.getString(ARG_MESSAGE));
        // Neither button reports anything back to the caller; both only dismiss.
        binding.ok.setOnClickListener(v -> dismiss());
        binding.cancel.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }
}
