/*
 * Assembles a hotel details flow config in three steps. First it builds request parameters for
 * searching inside the hotel, delegating the stay options to HotelDetailsSearchOptionsMapper. Next
 * it builds a feature config copied flag by flag from the feed feature config. Finally it builds
 * the flow config, which combines both with the search id, a fixed source, the query parameters
 * and the nearest place.
 */
package ru.torbetra.feed.solution.domain.offers.mappers

import javax.inject.Inject

import org.threeten.bp.LocalDate

import ru.torbetra.feed.details.hotels.domain.hotel.models.SearchInHotelRequestParams
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowConfig
import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowFeatureConfig
import ru.torbetra.feed.solution.contract.FeedSolutionFeatureConfig
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId

class HotelDetailsFlowConfigMapperImpl @Inject constructor(
    private val optionsMapper: HotelDetailsSearchOptionsMapper,
) : HotelDetailsFlowConfigMapper {
    override fun map(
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
    ): HotelDetailsFlowConfig {
        val searchInHotelRequestParams = SearchInHotelRequestParams(
            hotelId = hotelGeoId,
            hotelLocationId = searchGeoId,
            searchOptions = optionsMapper.map(
                checkInDate = checkInDate,
                checkOutDate = checkOutDate,
                adultCount = adultCount,
                childrenAges = childrenAges,
            ),
        )
        // Only these five flags are forwarded. Any other field of features does not reach the
        // details flow, so a new flag must be added here explicitly.
        val ratingFeatureConfig = HotelDetailsFlowFeatureConfig(
            isHotelStoriesEnabledOnRatingScreen = features.isHotelStoriesEnabledOnRatingScreen,
            isPromoCodesEnabled = features.isPromoCodesEnabled,
            isFavouritesEnabled = features.isFavouritesEnabled,
            isHotelReviewTagsEnabled = features.isHotelReviewTagsEnabled,
            isReviewTopicsEnabled = features.isHotelReviewTopicsEnabled,
        )
        // The source is always the literal "feed", whatever the inputs.
        return HotelDetailsFlowConfig(
            searchParams = searchInHotelRequestParams,
            searchId = searchId,
            sourceScreenId = "feed",
            features = ratingFeatureConfig,
            detailsQueryParams = detailsQueryParams,
            nearestPlace = nearestPlace,
        )
    }
}
