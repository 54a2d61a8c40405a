/*
 * Dialog that asks for one line of text and hands it to its parent fragment. newInstance stores
 * the title resource id, and onCreateDialog builds an alert around a custom EditText layout.
 * onStart finds the EditText once the dialog content exists, and OK passes its text to the
 * parent's listener.
 */
package ru.torbetra.train.wizard.ui.global;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import ru.torbetra.train.wizard.R;

public class EnterStringDialogFragment extends AppCompatDialogFragment {

    private static final String ARGS_TITLE_RES_ID = "args_title";
    private EditText mEditText;
    private OnStringEnteredListener mListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The parent fragment must implement the listener; a failed cast is rethrown with a
            // message naming the parent.
            mListener = (OnStringEnteredListener) getParentFragment();
        } catch (ClassCastException e) {
            throw new ClassCastException(getParentFragment().toString() + " must implement OnStringEnteredListener");
        }
    }

    public static EnterStringDialogFragment newInstance(int titleResId) {
        Bundle args = new Bundle();
        args.putInt(ARGS_TITLE_RES_ID, titleResId);
        EnterStringDialogFragment fragment = new EnterStringDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getContext())
                .setTitle(getArguments().getInt(ARGS_TITLE_RES_ID))
                .setView(R.layout.wizard_train_dialog_custom_edit_text)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // mEditText was found in onStart, before any button can be pressed.
                    // AlertDialog closes itself after this button.
                    mListener.onStringEntered(mEditText.getText().toString());
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    dismiss();
                })
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Looked up here rather than in onCreateDialog, because the custom layout is inflated only
        // when the dialog is shown.
        mEditText = (EditText) getDialog().findViewById(R.id.edit_text);
    }

    @Override
    public void onStop() {
        // Dismissed on every stop, so the dialog does not reappear when the screen returns and any
        // typed text is dropped.
        dismissAllowingStateLoss();
        super.onStop();
    }

    public interface OnStringEnteredListener {
        void onStringEntered(String string);
    }
}
