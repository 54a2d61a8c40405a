/*
 * Holds the inputs of one hotel search (destination, stay dates, guests, partners and filters) and
 * derives the stay length from the dates.
 */
package ru.torbetra.feed.hotels.core.domain.model.search

import org.threeten.bp.LocalDate
import ru.torbetra.feed.hotels.core.domain.model.HotelOfferPartner
import ru.torbetra.feed.hotels.core.domain.model.filter.RawHotelFilter
import ru.torbetra.feed.solution.foundation.extensions.daysBetween
import ru.torbetra.foundation.models.GeoType

/**
 * Corrections and filters default to empty sets, so callers may omit them.
 */
public data class HotelsSearchParams(
    val geoPointId: String,
    val geoType: GeoType?,
    val checkInDate: LocalDate,
    val checkOutDate: LocalDate,
    val adultCount: Int,
    val childrenAges: List<Int>,
    val totalGuests: Int,
    val additionalOfferPartners: Set<HotelOfferPartner>,
    val appliedCorrections: Set<SearchAutoCorrection> = emptySet(),
    val preselectedFilters: Set<RawHotelFilter> = emptySet(),
    val destinationName: String,
) {
    /**
     * Recomputed on every read, so a copy() with new dates always yields a matching length.
     */
    val days: Long
        get() = daysBetween(checkInDate, checkOutDate)
}
