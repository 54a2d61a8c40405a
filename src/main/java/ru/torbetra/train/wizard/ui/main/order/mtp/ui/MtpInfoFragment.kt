/*
 * Shows an MTP notification as a Compose modal inside the expanded bottom sheet and forwards its
 * actions to callbacks given in the constructor. MtpInfoModalUiStateBuilder turns the notification
 * into UI state during composition. The primary, secondary and close actions each run their
 * callback and then dismiss the sheet. A dialog cancel or a back press runs only onCloseClick.
 * A sheet that the fragment manager recreates (rotation, process restore) gets no notification or
 * callbacks, since they cannot be saved, so it draws nothing and closes itself.
 */
package ru.torbetra.train.wizard.ui.main.order.mtp.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import ru.torbetra.checkout.solution.MtpConfig
import ru.torbetra.train.wizard.ui.main.order.mtp.BaseMtpInfoBottomSheetFragment
import ru.torbetra.train.wizard.ui.main.order.mtp.ui.compose.MtpInfoModal
import ru.torbetra.train.wizard.ui.main.order.mtp.ui.model.builder.MtpInfoModalUiStateBuilder

class MtpInfoFragment(
    private val notification: MtpConfig.Notification? = null,
    private val onPrimaryClick: () -> Unit = {},
    private val onSecondaryClick: () -> Unit = {},
    private val onCloseClick: () -> Unit = {}
) : BaseMtpInfoBottomSheetFragment() {

    private val mtpInfoModalUiStateBuilder = MtpInfoModalUiStateBuilder()

    /**
     * Covers cancellation by the dialog itself, such as a tap outside the sheet. The dismiss()
     * calls in the action handlers do not pass through here.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCloseClick()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, not when the
        // view is detached.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            val notification = notification ?: return@setContent
            MtpInfoModal(
                state = mtpInfoModalUiStateBuilder.build(notification = notification),
                onPrimaryClick = remember(this@MtpInfoFragment) {
                    {
                        onPrimaryClick()
                        this@MtpInfoFragment.dismiss()
                    }
                },
                onSecondaryClick = remember(this@MtpInfoFragment) {
                    {
                        onSecondaryClick()
                        this@MtpInfoFragment.dismiss()
                    }
                },
                onCloseClick = remember(this@MtpInfoFragment) {
                    {
                        onCloseClick()
                        this@MtpInfoFragment.dismiss()
                    }
                },
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        notification ?: return dismiss()
        registerBackPressListener()
    }

    private fun registerBackPressListener() {
        // Registered with viewLifecycleOwner, so the callback is removed when the fragment's view
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onCloseClick()
                }
            }
        )
    }
}
