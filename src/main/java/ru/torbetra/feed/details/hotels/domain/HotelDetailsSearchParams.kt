/*
 * Holds the inputs of a hotel search and derives the night count and the adult and child groups
 * from them.
 */
package ru.torbetra.feed.details.hotels.domain

import kotlin.LazyThreadSafetyMode
import org.threeten.bp.LocalDate
import ru.torbetra.feed.solution.foundation.domain.models.HotelGeoId
import ru.torbetra.feed.solution.foundation.domain.models.Voyager
import ru.torbetra.feed.solution.foundation.extensions.daysBetween
import ru.torbetra.foundation.models.PassengerType

data class HotelDetailsSearchParams(
    val hotelGeoId: HotelGeoId,
    val checkInDate: LocalDate,
    val checkOutDate: LocalDate,
    val voyagers: List<Voyager>,
) {
    /**
     * Each lazy value is computed on first read and then cached; NONE skips locking, so reads are
     * expected from one thread.
     */
    val nightsCount: Int by lazy(LazyThreadSafetyMode.NONE) {
        daysBetween(checkInDate, checkOutDate).toInt()
    }

    val adults by lazy(LazyThreadSafetyMode.NONE) {
        voyagers.filter { it.type == PassengerType.ADULT }
    }

    /**
     * Every voyager whose type is not ADULT counts as a child, so adults and children together
     * always cover all voyagers.
     */
    val children by lazy(LazyThreadSafetyMode.NONE) {
        voyagers.filter { it.type != PassengerType.ADULT }
    }
}
