/*
 * Turns a notification's button set and the user's answer into the string reported as the
 * analytics block. Accepted results take the accept button's analytics name, while declined
 * results map the decline button to a fixed label. The private constructor forces every value
 * through create, and a missing button yields an empty string rather than null.
 */
package ru.torbetra.checkout.analytics.info_details.userway.models

import ru.torbetra.checkout.core.domain.models.notification.NotificationButtons
import ru.torbetra.checkout.ui.base.model.NotificationResult

@JvmInline
internal value class UserWayInfoDetailsBlock private constructor(val paramValue: String) {

    companion object {

        // Picks the analytics name of the button matching the result; empty when there is none.
        fun create(
            notificationButtons: NotificationButtons,
            notificationResult: NotificationResult,
        ): UserWayInfoDetailsBlock {
            // For example, Declined with DeclineOnly(BACK_TO_SEARCH) gives
            // "BACK_TO_SEARCH_BUTTON", and Accepted with DeclineOnly gives null, which becomes an
            // empty string.
            val paramValue = when (notificationResult) {
                is NotificationResult.Accepted -> getAcceptButton(notificationButtons)
                is NotificationResult.Declined -> getDeclineButton(notificationButtons)
            }.orEmpty()

            return UserWayInfoDetailsBlock(paramValue)
        }

        private fun getAcceptButton(buttons: NotificationButtons): String? {
            return when (buttons) {
                is NotificationButtons.AcceptOnly -> buttons.acceptButton.analyticsName
                is NotificationButtons.AcceptOrDecline -> buttons.acceptButton.analyticsName
                is NotificationButtons.DeclineOnly -> null
                // None is matched by equality rather than with is.
                NotificationButtons.None -> null
            }
        }

        private fun getDeclineButton(buttons: NotificationButtons): String? {
            val button = when (buttons) {
                is NotificationButtons.AcceptOnly -> null
                is NotificationButtons.AcceptOrDecline -> buttons.declineButton
                is NotificationButtons.DeclineOnly -> buttons.declineButton
                NotificationButtons.None -> null
            }

            // Each decline enum value maps to a fixed label; NO_NEED is the only one not ending in
            // _BUTTON.
            return when (button) {
                NotificationButtons.DeclineButton.BACK -> "BACK_BUTTON"
                NotificationButtons.DeclineButton.BACK_TO_DETAILS -> "BACK_TO_DETAILS_BUTTON"
                NotificationButtons.DeclineButton.BACK_TO_SEARCH -> "BACK_TO_SEARCH_BUTTON"
                NotificationButtons.DeclineButton.CHOOSE_NEW_TRIP -> "CHOOSE_NEW_TRIP_BUTTON"
                NotificationButtons.DeclineButton.NO_NEED -> "not_cancel"
                null -> null
            }
        }
    }
}
