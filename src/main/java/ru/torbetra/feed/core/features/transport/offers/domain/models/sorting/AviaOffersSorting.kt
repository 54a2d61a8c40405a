/*
 * Lists the sort orders available for avia offers, each with a fixed direction; only RECOMMENDED
 * reports itself as recommended.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.sorting

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.foundation.models.collections.set.NonEmptySet
import ru.torbetra.foundation.models.collections.toNonEmptySet

enum class AviaOffersSorting(
    override val direction: TransportOffersSorting.Direction,
) : TransportOffersSorting<AviaOffer> {

    /**
     * Overrides isRecommended, which defaults to false in TransportOffersSorting.
     */
    RECOMMENDED(TransportOffersSorting.Direction.ASC) {
        override val isRecommended: Boolean
            get() = true
    },

    PRICE(TransportOffersSorting.Direction.ASC),

    ROUTE_DURATION(TransportOffersSorting.Direction.ASC),

    DEPARTURE_TIME_ASC(TransportOffersSorting.Direction.ASC),

    DEPARTURE_TIME_DESC(TransportOffersSorting.Direction.DESC),
    ;

    companion object {
        /**
         * Collects all entries into a non-empty set, built once when the companion object is
         * initialised.
         */
        val valuesSet: NonEmptySet<AviaOffersSorting> = values()
            .toNonEmptySet()
    }
}
