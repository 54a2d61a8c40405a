/*
 * Copies a hotels search summary's price, selections info and offers count into the hotels variant of
 * the feed offers summary, field for field.
 */
package ru.torbetra.feed.solution.presentation.feed.model.builder.hotels.summary

import javax.inject.Inject

import ru.torbetra.feed.hotels.core.domain.model.summary.HotelsFeedSearchSummary
import ru.torbetra.feed.solution.domain.offers.models.summary.FeedOffersSummary
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class FeedHotelsOffersSummaryBuilder @Inject constructor() {

    /**
     * A plain mapping with no formatting, so any new summary field has to be added here by hand.
     */
    fun build(summary: HotelsFeedSearchSummary): FeedOffersSummary.Hotels {
        return FeedOffersSummary.Hotels(
            minPrice = summary.minPrice,
            selectionsInfo = summary.selectionsInfo,
            offersCount = summary.offersCountBeforeFiltering
        )
    }
}
