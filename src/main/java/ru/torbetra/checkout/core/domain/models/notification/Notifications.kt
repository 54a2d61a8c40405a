/*
 * Pairs optional warnings with an optional single modal; either may be null independently.
 */
package ru.torbetra.checkout.core.domain.models.notification

import ru.torbetra.foundation.models.collections.set.NonEmptySet

data class Notifications(
    val warnings: NonEmptySet<Notification.Warning>?,
    val modal: Notification.Modal?,
)
