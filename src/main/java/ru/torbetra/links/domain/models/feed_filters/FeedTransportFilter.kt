/*
 * One transport feed filter preselected by a deep link.
 */
package ru.torbetra.links.domain.models.feed_filters

import ru.torbetra.foundation.models.NonEmptyString

/**
 * Filters without a value are data objects and filters with a value are data classes. A when over
 * this sealed interface can therefore be exhaustive without an else branch.
 */
sealed interface FeedTransportFilter {
    data object OneTransfer : FeedTransportFilter
    data object Direct : FeedTransportFilter
    data class Carrier(val code: NonEmptyString) : FeedTransportFilter
    data object WithBaggage : FeedTransportFilter
    data object LowSeat : FeedTransportFilter
    /**
     * IntRange is inclusive at both ends, so 1000..5000 includes both 1000 and 5000.
     */
    data class PriceRange(val value: IntRange) : FeedTransportFilter
    data class Rating(val rating: TransportRating) : FeedTransportFilter
    data object Coupe : FeedTransportFilter
    data object Plazkart : FeedTransportFilter
    data object Lastochka : FeedTransportFilter
    data object Sapsan : FeedTransportFilter
    data object Refundable : FeedTransportFilter

    enum class TransportRating {
        SevenPlus,
        EightPlus,
        NinePlus,
    }
}
