/*
 * Contract for info-details screen analytics: shown, close-click and notification button-click
 * events.
 */
package ru.torbetra.checkout.analytics.info_details

import ru.torbetra.checkout.ui.info_details.InfoDetailsScreenOutput

interface InfoDetailsAnalytics {
    fun sendShownEvent()
    fun sendCloseClickEvent()
    fun sendButtonClickEvent(result: InfoDetailsScreenOutput.OnNotificationResult)
}
