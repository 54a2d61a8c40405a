/*
 * Turns the set of warnings produced by cart validation into a Validation warnings notification
 * event, as a function object that can be passed wherever a function is expected.
 */
package ru.torbetra.checkout.ui.feature.ordering

import ru.torbetra.checkout.core.domain.models.notification.Notification

/**
 * Creates a [OrderingFeatureEvent.OnNotification.Warnings.Validation] wrapping the warnings set.
 */
internal object ProceedCartValidationWarningsFunction :
    (Set<Notification.Warning>) -> OrderingFeatureEvent.OnNotification.Warnings.Validation {
    override fun invoke(warnings: Set<Notification.Warning>) =
        OrderingFeatureEvent.OnNotification.Warnings.Validation(warnings)
}
