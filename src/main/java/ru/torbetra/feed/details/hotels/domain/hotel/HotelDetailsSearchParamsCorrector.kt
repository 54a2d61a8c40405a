/*
 * Adjusts hotel search dates so that a stay is valid, leaving the other search fields untouched.
 */
package ru.torbetra.feed.details.hotels.domain.hotel

import javax.inject.Inject

import org.threeten.bp.LocalDate

import ru.torbetra.feed.details.hotels.domain.HotelDetailsSearchParams
import ru.torbetra.feed.solution.foundation.extensions.daysBetween

class HotelDetailsSearchParamsCorrector @Inject constructor() {

    fun correct(searchParams: HotelDetailsSearchParams): HotelDetailsSearchParams {
        return searchParams.run {
            // Check-out must be after check-in and less than 31 days later; otherwise stay one night
            if (checkOutDate <= checkInDate || checkInDate.daysBetween(checkOutDate) >= 31) {
                // Example: check-in on the 10th with check-out on the 10th or earlier gives a
                // check-out on the 11th.
                copy(checkOutDate = checkInDate.plusDays(1))
            } else {
                this
            }
        }
    }
}
