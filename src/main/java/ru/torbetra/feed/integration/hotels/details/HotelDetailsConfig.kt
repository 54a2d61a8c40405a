/*
 * Holds the inputs that open hotel details: search parameters and id, source screen id, extra
 * query parameters and launch source; Serializable, so each property's runtime value must
 * serialize too.
 */
package ru.torbetra.feed.integration.hotels.details

import java.io.Serializable

import ru.torbetra.feed.details.hotels.domain.hotel.models.SearchInHotelRequestParams
import ru.torbetra.foundation.models.SearchId
import ru.torbetra.userspace.integration.contract.UserSpaceStartedSource

data class HotelDetailsConfig(
    val searchParams: SearchInHotelRequestParams,
    val searchId: SearchId,
    val sourceScreenId: String,
    val detailsQueryParams: Map<String, String>,
    val startedSource: UserSpaceStartedSource
) : Serializable
