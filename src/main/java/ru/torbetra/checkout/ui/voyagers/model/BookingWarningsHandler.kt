/*
 * Hands the set of booking warnings to the warnings feature; unlike most handlers in this package,
 * its invoke does not suspend.
 */
package ru.torbetra.checkout.ui.voyagers.model

import ru.torbetra.checkout.core.domain.models.notification.Notification
import ru.torbetra.checkout.ui.feature.warnings.WarningsFeature

private class BookingWarningsHandler(
    private val feature: WarningsFeature,
) {
    operator fun invoke(warnings: Set<Notification.Warning>) =
        feature.handleBookingWarningsChanged(warnings)
}
