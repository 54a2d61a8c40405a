/*
 * Drives an info-details dialog: the initial view state is built from the screen config, a shown
 * event is sent on creation, and link clicks are forwarded as open-URL outputs. Button clicks only
 * record a choice and emit nothing. On dismissal a Notification config turns the recorded choice,
 * or a default for its buttons, into a notification-result output, while Default and Badge configs
 * emit nothing.
 */
package ru.torbetra.checkout.ui.info_details.model

import javax.inject.Inject
import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope
import ru.torbetra.checkout.analytics.info_details.InfoDetailsAnalytics
import ru.torbetra.checkout.core.domain.models.notification.NotificationButtons
import ru.torbetra.checkout.di.info_details.InfoDetailsScreenConfig
import ru.torbetra.checkout.ui.base.model.NotificationResult
import ru.torbetra.checkout.ui.base.model.ViewStateViewModel
import ru.torbetra.checkout.ui.info_details.InfoDetailsScreenInput
import ru.torbetra.checkout.ui.info_details.InfoDetailsScreenOutput
import ru.torbetra.checkout.ui.info_details.builder.InfoDetailsViewStateBuilder
import ru.torbetra.checkout.ui.info_details.state.InfoDetailsViewState
import ru.torbetra.core.solution.SolutionScreenInputOutput
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class InfoDetailsViewModel @Inject constructor(
    private val config: InfoDetailsScreenConfig,
    private val inputOutput: SolutionScreenInputOutput<InfoDetailsScreenInput, InfoDetailsScreenOutput>,
    viewStateBuilder: InfoDetailsViewStateBuilder,
    private val analytics: InfoDetailsAnalytics,
    analyticsScope: CheckoutScreenAnalyticsScope
) : ViewStateViewModel<InfoDetailsViewState, Nothing>(viewStateBuilder.build(config), analyticsScope) {

    /**
     * Written by the button handlers and read on dismissal; null means no choice was recorded,
     * which is always the case for Default and Badge configs and for NotificationButtons.None.
     */
    private var result: Result? = null

    init {
        analytics.sendShownEvent()
    }

    fun onLinkClicked(url: String) {
        inputOutput.output(InfoDetailsScreenOutput.OnOpenUrl(url))
    }

    /**
     * Primary means accept when accept is offered and decline when only decline is offered; each
     * click overwrites the earlier value.
     */
    fun onPrimaryButtonClicked() {
        result = when (val config = config) {
            is InfoDetailsScreenConfig.Default,
            is InfoDetailsScreenConfig.Badge -> null

            is InfoDetailsScreenConfig.Notification -> when (config.notification.buttons) {
                is NotificationButtons.AcceptOnly,
                is NotificationButtons.AcceptOrDecline -> Result.ACCEPTED

                is NotificationButtons.DeclineOnly -> Result.DECLINED
                NotificationButtons.None -> null
            }
        }
    }

    /**
     * With AcceptOnly this sets null, so a secondary click after a primary click clears the
     * earlier accept.
     */
    fun onSecondaryButtonClicked() {
        result = when (val config = config) {
            is InfoDetailsScreenConfig.Default,
            is InfoDetailsScreenConfig.Badge -> null

            is InfoDetailsScreenConfig.Notification -> when (config.notification.buttons) {
                is NotificationButtons.AcceptOnly,
                NotificationButtons.None -> null

                is NotificationButtons.AcceptOrDecline,
                is NotificationButtons.DeclineOnly -> Result.DECLINED
            }
        }
    }

    /**
     * The close-click event is sent for every config type, before the config is checked.
     */
    fun onDialogDismissed() {
        analytics.sendCloseClickEvent()
        val config = config
        if (config is InfoDetailsScreenConfig.Notification) {
            val notificationResult =
                InfoDetailsScreenOutput.OnNotificationResult(
                    createNotificationResult(
                        config
                    ), config.fromVisibleSource
                )
            // The button-click event is sent only when a button recorded a choice, but the result
            // output below is sent either way.
            if (result != null) {
                analytics.sendButtonClickEvent(notificationResult)
            }
            inputOutput.output(notificationResult)
        }
    }

    private fun createNotificationResult(notificationConfig: InfoDetailsScreenConfig.Notification): NotificationResult {
        // With no recorded choice, DeclineOnly yields Declined, and AcceptOrDecline with no click
        // yields Accepted carrying resultAction.
        return when (val result = this.result) {
            Result.ACCEPTED -> NotificationResult.Accepted(notificationConfig.resultAction)
            Result.DECLINED -> NotificationResult.Declined
            // No button was pressed: fall back to the default for the configured buttons
            null -> when (notificationConfig.notification.buttons) {
                is NotificationButtons.AcceptOnly,
                is NotificationButtons.AcceptOrDecline,
                NotificationButtons.None -> NotificationResult.Accepted(
                    notificationConfig.resultAction
                )
                is NotificationButtons.DeclineOnly -> NotificationResult.Declined
            }
        }
    }

    /**
     * Only the handlers in this class set these values.
     */
    private enum class Result {
        ACCEPTED, DECLINED
    }

}
