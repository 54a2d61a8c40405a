/*
 * Declares a no-argument callable that supplies the starting set of warnings.
 */
package ru.torbetra.checkout.domain.feature.warnings

import ru.torbetra.checkout.core.domain.models.notification.Notification

fun interface InitialWarningsProvider {
    operator fun invoke(): Set<Notification.Warning>
}
