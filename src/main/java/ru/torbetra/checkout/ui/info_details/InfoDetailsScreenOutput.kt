/*
 * Results the info-details screen emits: a notification result with the visible source it came
 * from, or a URL to open.
 */
package ru.torbetra.checkout.ui.info_details

import ru.torbetra.checkout.ui.base.model.NotificationResult
import ru.torbetra.checkout.ui.base.model.VisibleSource

sealed interface InfoDetailsScreenOutput {

    data class OnNotificationResult(
        val notificationResult: NotificationResult,
        val fromVisibleSource: VisibleSource
    ) : InfoDetailsScreenOutput

    @JvmInline
    value class OnOpenUrl(val url: String) : InfoDetailsScreenOutput
}
