/*
 * Builds an AlertDialog from texts stored in the fragment arguments and sends its button clicks
 * and dismissal to a host found when the fragment attaches. The nested Builder fills an argument
 * Bundle and create() hands it to a new fragment. onCreateDialog reads the same keys back and adds
 * a title, message or button only when its key is present. onAttach picks the button and dismiss
 * listeners, checking the target fragment first, then the parent fragment, then the activity. All
 * buttons share one inner listener that dismisses first and then calls the matching callback, and
 * every dismissal reaches onDismissDialog.
 */
package ru.torbetra.train.wizard.ui.global;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.io.Serializable;

import ru.torbetra.design.core.util.UiUtils;
import ru.torbetra.design.core.util.UtilsKt;

public class AlertDialogFragment extends DialogFragment {
    /**
     * The Builder writes these keys and onCreateDialog and getDialogTag read them, so both sides
     * must use the same key or a setting is silently left out.
     */
    private static final String ARG_DIALOG_TAG = "arg_dialog_tag";
    private static final String ARG_TITLE = "arg_title";
    private static final String ARG_MESSAGE = "arg_message";
    private static final String ARG_POSITIVE_BUTTON = "arg_positive_button";
    private static final String ARG_NEGATIVE_BUTTON = "arg_negative_button";
    private static final String ARG_NEUTRAL_BUTTON = "arg_neutral_button";

    /**
     * Set only in onAttach; it stays null when no host implements the interface, and then a click
     * just closes the dialog.
     */
    @Nullable
    private OnButtonsClickListener mButtonsClickListener;
    @Nullable
    private OnDismissListener mDismissListener;

    /**
     * One listener serves all three buttons and tells them apart by the which code. It dismisses
     * before calling back, so the callback runs while this dialog is already closing and the
     * dismiss listener fires too. dismissAllowingStateLoss lets a click that arrives after the
     * host saved its state close the dialog without an exception.
     */
    private DialogInterface.OnClickListener mInnerButtonsClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialogInterface, int which) {
            dismissAllowingStateLoss();
            if (mButtonsClickListener != null) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        mButtonsClickListener.onPositiveButtonClick(AlertDialogFragment.this);
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        mButtonsClickListener.onNegativeButtonClick(AlertDialogFragment.this);
                        break;
                    case DialogInterface.BUTTON_NEUTRAL:
                        mButtonsClickListener.onNeutralButtonClick(AlertDialogFragment.this);
                        break;
                }
            }
        }
    };

    /**
     * The request code is fixed at 0. The target is recorded so that onAttach picks it as the
     * first choice of listener, and returning this allows chaining after Builder.create().
     */
    public DialogFragment setTargetFragment(Fragment fragment) {
        super.setTargetFragment(fragment, 0);
        return this;
    }

    /**
     * Reads the tag saved by Builder.setTag and is null when no tag was set; the arguments Bundle
     * exists for fragments made by Builder.create(), which always sets it.
     */
    @Nullable
    public Serializable getDialogTag() {
        return getArguments().getSerializable(ARG_DIALOG_TAG);
    }

    /**
     * The tag must have been stored as a String, or be null.
     */
    public String getDialogTagAsString() {
        return (String) getDialogTag();
    }

    /**
     * Listeners are resolved again on every attach, so after recreation the current target, parent
     * or activity is used. Precedence is target, then parent, then activity: if both a target and
     * a parent implement the interface, only the target gets clicks.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getTargetFragment() instanceof OnButtonsClickListener) {
            mButtonsClickListener = (OnButtonsClickListener) getTargetFragment();
        } else if (getParentFragment() instanceof OnButtonsClickListener) {
            mButtonsClickListener = (OnButtonsClickListener) getParentFragment();
        } else if (getActivity() instanceof OnButtonsClickListener) {
            mButtonsClickListener = (OnButtonsClickListener) getActivity();
        }
        // The dismiss listener is looked up separately, so it may belong to a different host than
        // the button listener.
        if (getTargetFragment() instanceof OnDismissListener) {
            mDismissListener = (OnDismissListener) getTargetFragment();
        } else if (getParentFragment() instanceof OnDismissListener) {
            mDismissListener = (OnDismissListener) getParentFragment();
        } else if (getActivity() instanceof OnDismissListener) {
            mDismissListener = (OnDismissListener) getActivity();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The title text is wrapped in a span carrying the medium font, so it is drawn in that
        // typeface.
        if (getArguments().containsKey(ARG_TITLE)) {
            Typeface robotoMedium = UiUtils.getFont(getContext(), UiUtils.Font.ROBOTO_MEDIUM);
            builder.setTitle(UtilsKt.getCustomTypefaceSpan(getArguments().getCharSequence(ARG_TITLE), robotoMedium));
        }

        if (getArguments().containsKey(ARG_MESSAGE)) {
            builder.setMessage(getArguments().getCharSequence(ARG_MESSAGE));
        }
        // Each button appears only if its text was set; a dialog with no buttons can still be
        // closed by cancelling it.
        if (getArguments().containsKey(ARG_POSITIVE_BUTTON)) {
            builder.setPositiveButton(getArguments().getCharSequence(ARG_POSITIVE_BUTTON), mInnerButtonsClickListener);
        }
        if (getArguments().containsKey(ARG_NEGATIVE_BUTTON)) {
            builder.setNegativeButton(getArguments().getCharSequence(ARG_NEGATIVE_BUTTON), mInnerButtonsClickListener);
        }
        if (getArguments().containsKey(ARG_NEUTRAL_BUTTON)) {
            builder.setNeutralButton(getArguments().getCharSequence(ARG_NEUTRAL_BUTTON), mInnerButtonsClickListener);
        }
        return builder.create();
    }

    /**
     * Runs for button clicks, through dismissAllowingStateLoss, and for cancelling alike.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mDismissListener != null) {
            mDismissListener.onDismissDialog(this);
        }
    }

    /**
     * Only collects values; nothing is shown until create() and a show call on the result. The int
     * overloads resolve the resource text at once through the context, so the Bundle holds text
     * rather than ids. A later setter call overwrites the value for the same key, and every
     * fragment created from one Builder gets the same Bundle.
     */
    public static class Builder {

        private Context mContext;
        private Bundle mArgs = new Bundle();

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setTitle(int title) {
            mArgs.putCharSequence(ARG_TITLE, mContext.getText(title));
            return this;
        }

        public Builder setTitle(CharSequence title) {
            mArgs.putCharSequence(ARG_TITLE, title);
            return this;
        }

        public Builder setMessage(int message) {
            mArgs.putCharSequence(ARG_MESSAGE, mContext.getText(message));
            return this;
        }

        public Builder setMessage(CharSequence message) {
            mArgs.putCharSequence(ARG_MESSAGE, message);
            return this;
        }

        public Builder setPositiveButton(int text) {
            mArgs.putCharSequence(ARG_POSITIVE_BUTTON, mContext.getText(text));
            return this;
        }

        public Builder setPositiveButton(CharSequence text) {
            mArgs.putCharSequence(ARG_POSITIVE_BUTTON, text);
            return this;
        }

        public Builder setNegativeButton(int text) {
            mArgs.putCharSequence(ARG_NEGATIVE_BUTTON, mContext.getText(text));
            return this;
        }

        public Builder setNegativeButton(CharSequence text) {
            mArgs.putCharSequence(ARG_NEGATIVE_BUTTON, text);
            return this;
        }

        public Builder setNeutralButton(int text) {
            mArgs.putCharSequence(ARG_NEUTRAL_BUTTON, mContext.getText(text));
            return this;
        }

        public Builder setNeutralButton(CharSequence text) {
            mArgs.putCharSequence(ARG_NEUTRAL_BUTTON, text);
            return this;
        }

        /**
         * The tag goes into the arguments as a Serializable, so it survives recreation and lets
         * callbacks tell dialogs apart.
         */
        public Builder setTag(Serializable tag) {
            mArgs.putSerializable(ARG_DIALOG_TAG, tag);
            return this;
        }

        public AlertDialogFragment create() {
            AlertDialogFragment fragment = new AlertDialogFragment();
            fragment.setArguments(mArgs);
            return fragment;
        }
    }

    /**
     * Implemented by the target fragment, parent fragment or activity. Each method receives the
     * dialog, so one host can tell its dialogs apart with getDialogTag.
     */
    public interface OnButtonsClickListener {
        void onPositiveButtonClick(AlertDialogFragment dialogFragment);

        void onNegativeButtonClick(AlertDialogFragment dialogFragment);

        void onNeutralButtonClick(AlertDialogFragment dialogFragment);
    }

    /**
     * Found by the same target, parent, activity order as the button listener.
     */
    public interface OnDismissListener {
        void onDismissDialog(AlertDialogFragment dialogFragment);
    }

}
