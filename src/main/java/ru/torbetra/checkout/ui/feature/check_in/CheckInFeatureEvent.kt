/*
 * Event asking for a check-in time choice between minTime and maxTime, where selectedTime may be
 * null.
 */
package ru.torbetra.checkout.ui.feature.check_in

import org.threeten.bp.ZonedDateTime

sealed interface CheckInFeatureEvent {
    data class OnSelectCheckInTime(
        val minTime: ZonedDateTime,
        val maxTime: ZonedDateTime,
        val selectedTime: ZonedDateTime?,
    ) : CheckInFeatureEvent
}
