/*
 * Holds what the hotel reviews screen is opened with: the opening screen, the search and hotel
 * ids, stay dates and guests, feature switches and the footer mode. Every nested type also
 * implements Serializable, since Java serialization of the whole config fails on any field that
 * does not.
 */
package ru.torbetra.feed.hotel_reviews.contract

import java.io.Serializable
import org.threeten.bp.LocalDate
import ru.torbetra.feed.hotel_reviews.domain.model.HotelDetailedRating
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId
import ru.torbetra.feed.solution.foundation.domain.models.HotelDetailsQueryParams

data class HotelReviewsConfig(
    val fromScreen: Screen,
    val searchGeoId: GeoPointId,
    val hotelId: GeoPointId,
    val hotelName: String,
    val features: Features,
    val hotelDetailedRating: HotelDetailedRating? = null,
    val footerConfig: HotelReviewsFooterConfig,
    val checkInDate: LocalDate,
    val checkOutDate: LocalDate,
    val adultCount: Int,
    val childrenAges: List<Int>,
    val detailsQueryParams: HotelDetailsQueryParams,
    val nearestPlace: String?,
) : Serializable {
    /**
     * Switches for the optional stories and topics sections.
     */
    data class Features(
        val isHotelStoriesEnabled: Boolean,
        val isTopicsEnabled: Boolean,
    ) : Serializable

    /**
     * Records which screen the reviews were opened from.
     */
    enum class Screen {
        FEED,
        HOTEL_DETAILS,
    }
}
