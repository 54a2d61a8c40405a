/*
 * Screen result: the chosen check-in time, which may be null, and the screen that opened the
 * picker.
 */
package ru.torbetra.checkout.ui.check_in_time_picker

import org.threeten.bp.ZonedDateTime
import ru.torbetra.checkout.ui.base.model.VisibleSource

sealed interface CheckInTimePickerScreenOutput {

    data class OnCheckInTimeSelected(
        val selectedCheckInTime: ZonedDateTime?,
        val fromScreen: VisibleSource.Screen
    ) : CheckInTimePickerScreenOutput
}
