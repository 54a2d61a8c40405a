/*
 * Holds the parameters the hotel details screen is opened with: which hotel and location, feature
 * switches, the analytics source and query parameters. nearestPlace may be null.
 */
package ru.torbetra.feed.details.hotels.presentation.hotel

import java.io.Serializable

import ru.torbetra.feed.details.hotels.analytics.param.PageAnalyticValue
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId
import ru.torbetra.feed.solution.foundation.domain.models.HotelDetailsQueryParams

data class HotelDetailsScreenConfig(
    val hotelId: GeoPointId,
    val hotelLocationId: GeoPointId,
    val features: Features,
    val source: PageAnalyticValue,
    val detailsQueryParams: HotelDetailsQueryParams,
    val nearestPlace: String?
) : Serializable {
    /**
     * Feature flags for the screen. This is a plain class, not a data class, so the config's
     * generated equals compares it by reference only.
     */
    class Features(
        val isPromoCodesEnabled: Boolean,
        val isFavouritesEnabled: Boolean,
        val isHotelReviewTagsEnabled: Boolean
    ) : Serializable
}
