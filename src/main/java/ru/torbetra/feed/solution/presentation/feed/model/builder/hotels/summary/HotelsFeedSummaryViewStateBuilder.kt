/*
 * A thin facade over the hotels product summary builder: both methods pass straight through, so
 * callers get the same nested-Either mapping and not-loaded card without depending on the larger
 * builder.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.summary

import javax.inject.Inject

import kotlin.Unit

import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.summary.HotelsFeedSearchSummary
import ru.torbetra.feed.solution.presentation.feed.model.state.FeedProductOffersSummaryViewState
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.Either

@ScreenScope
class HotelsFeedSummaryViewStateBuilder @Inject constructor(
    private val productSummaryBuilder: HotelsFeedProductOffersSummaryViewStateBuilder
) {

    /**
     * Adds no logic; any mapping change belongs in
     * HotelsFeedProductOffersSummaryViewStateBuilder.build.
     */
    fun build(
        summaryState: Either<Either<HotelsFeedSearchSummary, HotelsFeedError>, Unit>
    ): FeedProductOffersSummaryViewState {
        return productSummaryBuilder.build(summaryState = summaryState)
    }

    fun buildNotLoaded(): FeedProductOffersSummaryViewState.NotLoaded {
        return productSummaryBuilder.buildNotLoaded()
    }
}
