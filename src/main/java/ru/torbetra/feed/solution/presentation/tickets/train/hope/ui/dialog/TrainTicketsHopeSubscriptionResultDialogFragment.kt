/*
 * Shows a non-cancelable dialog for a subscription's progress, success or error, driven by a
 * serializable state. The first state comes from the arguments built by createArgs, and update
 * pushes later states into the same views. Each state is remembered in lastDialogState, which is
 * saved with the instance and sent to the parent fragment's or activity's Callback when the button
 * dismisses the dialog.
 */
package ru.torbetra.feed.solution.presentation.tickets.train.hope.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import ru.torbetra.feed.solution.databinding.FdsnDialogFragmentTrainTicketsHopeResultBinding

internal class TrainTicketsHopeSubscriptionResultDialogFragment : AppCompatDialogFragment() {

    /**
     * Inflated once on first use, so every state change rewrites the same views inside the dialog
     * already shown.
     */
    private val dialogBinding: FdsnDialogFragmentTrainTicketsHopeResultBinding by lazy {
        FdsnDialogFragmentTrainTicketsHopeResultBinding.inflate(requireActivity().layoutInflater)
    }

    private lateinit var callback: Callback
    /**
     * Set only by updateState, which onCreateDialog calls before returning the dialog.
     */
    private lateinit var lastDialogState: TrainTicketsHopeSubscriptionResultDialogState

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment wins over the activity, and the fragment fails on attach with
        // IllegalArgumentException if neither implements Callback.
        callback = requireNotNull(
            parentFragment as? Callback
                ?: requireActivity() as? Callback
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A saved state comes first, so after recreation the last state shown returns instead of
        // the initial one; arguments without a state throw.
        val state = savedInstanceState?.getStateFromBundle()
            ?: requireArguments().getStateFromBundle()!!

        dialogBinding.scrollViewContainer.setVerticalFadingEdgeEnabled(true)

        val dialog = AlertDialog.Builder(requireContext())
            .setView(dialogBinding.root)
            .apply {
                dialogBinding.dialogButton.setOnClickListener {
                    dismissAllowingStateLoss()
                    // The button is visible only for Success and Error, so the callback receives
                    // whichever of those was shown last.
                    callback.onHopeSubscriptionResultDialogDismissed(lastDialogState)
                }
            }
            .create()
        dialog.updateState(state)
        return dialog
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(ARG_STATE, lastDialogState)
    }

    private fun Bundle.getStateFromBundle(): TrainTicketsHopeSubscriptionResultDialogState? {
        // API 33 and later use the typed lookup; older versions use a safe cast, so a wrong type
        // also yields null.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getSerializable(ARG_STATE, TrainTicketsHopeSubscriptionResultDialogState::class.java)
        } else {
            @Suppress("DEPRECATION")
            getSerializable(ARG_STATE) as? TrainTicketsHopeSubscriptionResultDialogState
        }
    }

    private fun Dialog?.updateState(dialogState: TrainTicketsHopeSubscriptionResultDialogState) {
        lastDialogState = dialogState
        // Back presses and outside taps never close the dialog; only the button does.
        setCancellable(false)
        when (dialogState) {
            is TrainTicketsHopeSubscriptionResultDialogState.Progress -> handleProgressState(dialogState)
            is TrainTicketsHopeSubscriptionResultDialogState.Error -> handleErrorState(dialogState)
            is TrainTicketsHopeSubscriptionResultDialogState.Success -> handleSuccessState(dialogState)
        }
    }

    private fun handleSuccessState(state: TrainTicketsHopeSubscriptionResultDialogState.Success) {
        dialogBinding.tvMessage.isVisible = true
        dialogBinding.tvMessage.text = state.message
        dialogBinding.progressBar.isVisible = false
        dialogBinding.tvTitle.isVisible = true
        dialogBinding.tvTitle.text = state.title
        dialogBinding.dialogButton.isVisible = true
    }

    private fun handleErrorState(state: TrainTicketsHopeSubscriptionResultDialogState.Error) {
        dialogBinding.tvMessage.isVisible = true
        dialogBinding.tvMessage.text = state.message
        dialogBinding.progressBar.isVisible = false
        dialogBinding.tvTitle.isVisible = true
        dialogBinding.tvTitle.text = state.title
        dialogBinding.dialogButton.isVisible = true
    }

    /**
     * Hiding the button while in progress leaves the user no way to dismiss until a Success or
     * Error arrives.
     */
    private fun handleProgressState(state: TrainTicketsHopeSubscriptionResultDialogState.Progress) {
        dialogBinding.tvMessage.isVisible = false
        dialogBinding.progressBar.isVisible = true
        dialogBinding.dialogButton.isVisible = false
        dialogBinding.tvTitle.isVisible = true
        dialogBinding.tvTitle.text = state.title
    }

    /**
     * Sets the fragment's cancelable flag and, when the dialog is an AlertDialog, its own flags
     * too; with a null dialog only the fragment flag changes.
     */
    private fun Dialog?.setCancellable(cancellable: Boolean) {
        this@TrainTicketsHopeSubscriptionResultDialogFragment.setCancelable(cancellable)
        if (this is AlertDialog) {
            setCancelable(cancellable)
            setCanceledOnTouchOutside(cancellable)
        }
    }

    companion object {

        fun createArgs(state: TrainTicketsHopeSubscriptionResultDialogState): Bundle {
            return bundleOf(
                ARG_STATE to state,
            )
        }

        /**
         * Lets a holder of the fragment move it on, e.g. from Progress to Success, reusing the
         * views and updating the state that is saved and reported.
         */
        fun update(
            dialogFragment: TrainTicketsHopeSubscriptionResultDialogFragment,
            state: TrainTicketsHopeSubscriptionResultDialogState
        ) {
            with(dialogFragment) {
                dialog.updateState(state)
            }
        }

        /**
         * One key serves both the arguments bundle and the saved-instance bundle.
         */
        private const val ARG_STATE = "train_tickets_hope_subscription_dialog_state"

    }

    internal interface Callback {
        fun onHopeSubscriptionResultDialogDismissed(state: TrainTicketsHopeSubscriptionResultDialogState)
    }

}
