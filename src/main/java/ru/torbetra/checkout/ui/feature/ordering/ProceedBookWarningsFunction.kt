/*
 * Turns the set of warnings that came back from booking into a Book warnings notification event,
 * as a function object that can be passed wherever a function is expected.
 */
package ru.torbetra.checkout.ui.feature.ordering

import ru.torbetra.checkout.core.domain.models.notification.Notification

/**
 * Creates a [OrderingFeatureEvent.OnNotification.Warnings.Book] wrapping the warnings set.
 */
internal object ProceedBookWarningsFunction :
    (Set<Notification.Warning>) -> OrderingFeatureEvent.OnNotification.Warnings.Book {
    override fun invoke(warnings: Set<Notification.Warning>) =
        OrderingFeatureEvent.OnNotification.Warnings.Book(warnings)
}
