/*
 * Inputs a feed screen accepts: picking an offer sorting, reporting a bought segment offer by its
 * id, or starting a search with new params.
 */
package ru.torbetra.feed.solution.contract

import ru.torbetra.feed.solution.foundation.domain.models.FeedSearchParams
import ru.torbetra.feed.solution.foundation.domain.models.OffersSorting

sealed class FeedScreenInput {
    class ChooseSorting(
        val sorting: OffersSorting
    ) : FeedScreenInput()

    class HasBoughtMtpSegmentOffer(
        val segmentOfferId: String
    ) : FeedScreenInput()

    class StartSearch(
        val searchParams: FeedSearchParams
    ) : FeedScreenInput()
}
