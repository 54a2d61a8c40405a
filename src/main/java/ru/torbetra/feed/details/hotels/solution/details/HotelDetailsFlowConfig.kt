package ru.torbetra.feed.details.hotels.solution.details

import java.io.Serializable
import ru.torbetra.feed.details.hotels.domain.hotel.models.SearchInHotelRequestParams

/**
 * Contains config info necessary for the hotel details flow
 */
class HotelDetailsFlowConfig(
    val searchParams: SearchInHotelRequestParams,
    val searchId: String,
    val sourceScreenId: String,
    val features: HotelDetailsFlowFeatureConfig = HotelDetailsFlowFeatureConfig(),
    val detailsQueryParams: Map<String, String>,
    val nearestPlace: String? = null
) : Serializable
