/*
 * The summaries of the hotels feed: what the filters left, and the search as a whole.
 */
package ru.torbetra.feed.hotels.core.api

import kotlinx.coroutines.flow.StateFlow
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.summary.HotelsFeedFiltersSummary
import ru.torbetra.feed.hotels.core.domain.model.summary.HotelsFeedSearchSummary
import ru.torbetra.foundation.utils.Either

interface HotelsFeedCoreSummaryApi {
    val filtersSummaryStateFlow: StateFlow<Either<Either<HotelsFeedFiltersSummary, HotelsFeedError>, Unit>>
    val searchSummaryStateFlow: StateFlow<Either<Either<HotelsFeedSearchSummary, HotelsFeedError>, Unit>>
}
