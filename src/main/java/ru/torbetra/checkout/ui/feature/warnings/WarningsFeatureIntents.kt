/*
 * Declares the warnings feature's inputs from other features and from the UI. Validation and
 * booking warnings arrive as separate whole sets, while single warnings are added as objects and
 * removed by type rather than by hash.
 */
package ru.torbetra.checkout.ui.feature.warnings

import ru.torbetra.checkout.core.domain.models.notification.Notification
import ru.torbetra.checkout.domain.feature.ordering.OrderingStep

internal interface WarningsFeatureIntents : WarningsFeatureUiCallbacks {
    fun handleOrderingStepsChanged(orderingStepQuery: OrderingStep.Query)
    fun handleValidationWarningsChanged(warnings: Set<Notification.Warning>)
    fun handleBookingWarningsChanged(warnings: Set<Notification.Warning>)
    fun setup()
    fun addWarning(warning: Notification.Warning)
    fun removeWarning(warningType: Notification.Type)
}
