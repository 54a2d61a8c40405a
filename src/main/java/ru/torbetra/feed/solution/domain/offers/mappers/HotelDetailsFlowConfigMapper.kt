/*
 * Declares how a hotel details flow config is assembled from search and hotel geo ids, stay dates,
 * guest composition, search id, feature flags, query parameters and an optional nearest place.
 */
package ru.torbetra.feed.solution.domain.offers.mappers

import org.threeten.bp.LocalDate

import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowConfig
import ru.torbetra.feed.solution.contract.FeedSolutionFeatureConfig
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId

interface HotelDetailsFlowConfigMapper {
    fun map(
        searchGeoId: GeoPointId,
        hotelGeoId: GeoPointId,
        checkInDate: LocalDate,
        checkOutDate: LocalDate,
        adultCount: Int,
        childrenAges: List<Int>,
        searchId: String,
        features: FeedSolutionFeatureConfig,
        detailsQueryParams: Map<String, String>,
        nearestPlace: String?,
    ): HotelDetailsFlowConfig
}
