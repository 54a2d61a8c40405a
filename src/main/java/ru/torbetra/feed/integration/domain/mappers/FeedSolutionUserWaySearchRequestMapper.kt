/*
 * Contract for building the analytics UserWaySearchRequest from a feed search, its search id, an
 * optional offer id and segment order, and a payload that defaults to null.
 */
package ru.torbetra.feed.integration.domain.mappers

import ru.torbetra.analytics.api.event.param.UserWaySearchRequest
import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.foundation.models.SearchId

interface FeedSolutionUserWaySearchRequestMapper {
    fun map(
        params: FeedSearchParams,
        searchId: SearchId,
        mtpOfferId: String?,
        segmentOrder: Int?,
        payload: Map<String, String>? = null
    ): UserWaySearchRequest
}
