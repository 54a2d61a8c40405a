/*
 * Assembles the ordered list of info cards for the hotels feed: one card per search autocorrection
 * first, then an empty-offers card when a filters summary exists and shows no filtered offers.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.items.info

import javax.inject.Inject

import kotlin.Unit

import ru.torbetra.feed.hotels.core.domain.getOrNull
import ru.torbetra.feed.hotels.core.domain.model.HotelsFeedError
import ru.torbetra.feed.hotels.core.domain.model.search.SearchAutoCorrection
import ru.torbetra.feed.hotels.core.domain.model.summary.HotelsFeedFiltersSummary
import ru.torbetra.feed.solution.presentation.feed.model.item.FeedInfoItem
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.utils.Either

@ScreenScope
class HotelsFeedInfoItemsBuilder @Inject constructor(
    private val infoItemBuilder: HotelsFeedInfoItemBuilder,
) {

    fun build(
        corrections: Set<SearchAutoCorrection>,
        summaryState: Either<Either<HotelsFeedFiltersSummary, HotelsFeedError>, Unit>,
    ): List<FeedInfoItem> {
        val summary = summaryState.getOrNull()
        // With no corrections and no summary there is nothing to show, so an empty list is
        // returned at once.
        if (corrections.isEmpty() && summary == null) return emptyList()

        // The capacity covers at most one card per correction plus the single empty-offers card.
        // Two corrections and a summary with 0 filtered offers give three cards.
        return buildList(
            capacity = corrections.size + 1,
        ) {
            // search autocorrections
            corrections
                .map(infoItemBuilder::buildSearchAutoCorrectionItem)
                .let { addAll(it) }

            summary?.let { offersSummary ->
                // check real search result
                infoItemBuilder.buildEmptyOffersItemOrNull(
                    summary = offersSummary,
                )?.let { add(it) }
            }
        }
    }
}
