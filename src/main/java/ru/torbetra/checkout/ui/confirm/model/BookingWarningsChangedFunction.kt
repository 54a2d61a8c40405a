/*
 * Non-suspending function that uses Kotlin's by delegation to a bound function reference. It
 * passes every set of booking warnings to WarningsFeature.handleBookingWarningsChanged.
 */
package ru.torbetra.checkout.ui.confirm.model

import ru.torbetra.checkout.core.domain.models.notification.Notification
import ru.torbetra.checkout.ui.feature.warnings.WarningsFeature

internal class BookingWarningsChangedFunction(
    private val receiver: WarningsFeature,
) : (Set<Notification.Warning>) -> Unit by receiver::handleBookingWarningsChanged
