/*
 * Allowed check-in time range, a default, and a nullable selected time.
 */
package ru.torbetra.checkout.ui.feature.check_in.model

import org.threeten.bp.ZonedDateTime

data class CheckInTime(
    val min: ZonedDateTime,
    val max: ZonedDateTime,
    val default: ZonedDateTime,
    val selected: ZonedDateTime?,
)
