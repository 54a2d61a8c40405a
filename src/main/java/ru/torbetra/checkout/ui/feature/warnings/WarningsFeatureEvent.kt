/*
 * Defines the one-off events the warnings feature emits: a modal paired with the action to report
 * its result, or a new warning.
 */
package ru.torbetra.checkout.ui.feature.warnings

import kotlin.jvm.JvmInline
import ru.torbetra.checkout.core.domain.models.notification.Notification
import ru.torbetra.checkout.ui.base.model.NotificationResult

internal sealed interface WarningsFeatureEvent {

    data class OnNewModal(
        val modal: Notification.Modal,
        val resultAction: NotificationResult.Action,
    ) : WarningsFeatureEvent

    /**
     * Carries only the warning's hash, not the warning itself.
     */
    @JvmInline
    value class OnNewWarning(val warningHash: Notification.Hash) : WarningsFeatureEvent
}
