/*
 * Drives the notification screen: it builds its initial view state from the config, logs analytics
 * and turns button clicks into outputs on the shared channel. Every button handler ends with a
 * close output, so the caller dismisses the screen after any action it reports.
 */
package ru.torbetra.checkout.ui.mtp_notification.model

import javax.inject.Inject
import ru.torbetra.checkout.analytics.mtp_notification.MtpNotificationAnalytics
import ru.torbetra.checkout.di.mpt_notification.MtpNotificationScreenConfig
import ru.torbetra.checkout.ui.base.model.ViewStateViewModel
import ru.torbetra.checkout.ui.base.model.VisibleSource
import ru.torbetra.checkout.ui.mtp_notification.MtpNotificationScreenInput
import ru.torbetra.checkout.ui.mtp_notification.MtpNotificationScreenOutput
import ru.torbetra.core.solution.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class MtpNotificationViewModel @Inject constructor(
    builder: MtpNotificationUiStateBuilder,
    private val config: MtpNotificationScreenConfig,
    private val io: SolutionScreenInputOutput<MtpNotificationScreenInput, MtpNotificationScreenOutput>,
    private val analytics: MtpNotificationAnalytics,
) : ViewStateViewModel<MtpNotificationUiState, Nothing>(builder.build(config.notification)) {

    /**
     * Action outputs are sent only when the screen was opened from payment success; from any other
     * source a button click just closes.
     */
    private val isSuccess by lazy {
        config.fromScreen == VisibleSource.Screen.PAYMENT_SUCCESS
    }

    init {
        // Logged once per view model, at construction.
        analytics.onShown(config.notification.onShowEvent)
    }

    fun onPrimaryButtonClicked() {
        analytics.onActionClick(config.notification.primaryAction.event)
        if (isSuccess) {
            io.output(MtpNotificationScreenOutput.OnPrimaryActionClicked)
        }
        io.output(MtpNotificationScreenOutput.OnCloseClicked)
    }

    fun onSecondaryButtonClicked() {
        // A missing secondary action or event skips the analytics call, but the outputs are still
        // emitted.
        config.notification.secondaryAction?.event?.let { analytics.onActionClick(it) }
        if (isSuccess) {
            io.output(MtpNotificationScreenOutput.OnSecondaryActionClicked)
        }
        io.output(MtpNotificationScreenOutput.OnCloseClicked)
    }

    fun onCloseClicked() {
        analytics.onCloseClick(config.notification.onCloseEvent)
        io.output(MtpNotificationScreenOutput.OnCloseClicked)
    }

    /**
     * Logs the close event but emits no output, unlike onCloseClicked.
     */
    fun onDismiss() {
        analytics.onCloseClick(config.notification.onCloseEvent)
    }

}
