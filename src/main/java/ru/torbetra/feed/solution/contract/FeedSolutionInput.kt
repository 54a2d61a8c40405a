/*
 * Commands sent to the feed solution over its input flow: start a search, report or buy a segment
 * offer by id, or close hotel details.
 */
package ru.torbetra.feed.solution.contract

import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams

sealed class FeedSolutionInput {
    class StartSearch(
        val searchParams: FeedSearchParams
    ) : FeedSolutionInput()

    data class HasBoughtMtpSegmentOffer(
        val segmentOfferId: String
    ) : FeedSolutionInput()

    data class BuyNextMtpSegmentOffer(
        val segmentOfferId: String
    ) : FeedSolutionInput()

    data object CloseHotelDetailsFlow : FeedSolutionInput()
}
