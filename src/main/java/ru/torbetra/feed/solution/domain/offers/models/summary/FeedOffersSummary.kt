/*
 * Summarises feed offers as one of two cases: hotels, with their own exact minimum price,
 * selection info and count, or transport, wrapping a transport summary of any type.
 */
package ru.torbetra.feed.solution.domain.offers.models.summary

import ru.torbetra.feed.core.features.transport.offers.domain.models.summary.TransportOffersSummary
import ru.torbetra.feed.hotels.core.domain.model.summary.HotelSelectionInfo
import ru.torbetra.feed.solution.foundation.domain.models.Price

sealed interface FeedOffersSummary {

    val offersCount: Int

    data class Hotels(
        val minPrice: Price.Present.Exact,
        val selectionsInfo: List<HotelSelectionInfo>,
        override val offersCount: Int
    ) : FeedOffersSummary

    @JvmInline
    value class Transport(val summary: TransportOffersSummary<*>) : FeedOffersSummary {
        /**
         * Reads the count from the wrapped summary rather than storing its own.
         */
        override val offersCount: Int
            get() = summary.offersCount
    }
}
