/*
 * Serializable time-picker arguments: the allowed range from minTime to maxTime, an optional
 * preselected time, and the calling screen.
 */
package ru.torbetra.checkout.di.check_in_time_picker

import java.io.Serializable
import org.threeten.bp.ZonedDateTime
import ru.torbetra.checkout.ui.base.model.VisibleSource

data class CheckInTimePickerScreenConfig(
    val minTime: ZonedDateTime,
    val maxTime: ZonedDateTime,
    val selectedTime: ZonedDateTime?,
    val fromScreen: VisibleSource.Screen
) : Serializable
