/*
 * Formats the check-in and check-out of a stay: the full date of each day, and the hour after which
 * the guest may check in and the hour before which the guest must check out.
 */
package ru.torbetra.checkout.ui.base.formatters.accommodation

import javax.inject.Inject
import ru.torbetra.checkout.core.domain.models.offer.accommodation.Accommodation
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.ui.base.formatters.datetime.TripDateTimeFormatter
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class AccommodationDateTimeFormatter @Inject constructor(
    private val tripDateTimeFormatter: TripDateTimeFormatter
) {

    fun formatCheckInDate(accommodation: Accommodation): TextUiModel =
        PlainText(tripDateTimeFormatter.formatDateFull(accommodation.checkInDateTime))

    fun formatCheckInTimeAfter(accommodation: Accommodation): TextUiModel =
        TextResource(
            R.string.cosn_base_accommodation_check_in_after,
            tripDateTimeFormatter.formatTime(accommodation.checkInDateTime)
        )

    fun formatCheckOutDate(accommodation: Accommodation): TextUiModel =
        PlainText(tripDateTimeFormatter.formatDateFull(accommodation.checkOutDateTime))

    fun formatCheckOutTimeBefore(accommodation: Accommodation): TextUiModel =
        TextResource(
            R.string.cosn_base_accommodation_check_out_before,
            tripDateTimeFormatter.formatTime(accommodation.checkOutDateTime)
        )
}
