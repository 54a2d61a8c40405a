/*
 * Lists the sort orders available for bus offers; unlike avia there is no recommended entry, so
 * isRecommended stays false for every value.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.sorting

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.foundation.models.collections.set.NonEmptySet
import ru.torbetra.foundation.models.collections.toNonEmptySet

enum class BusOffersSorting(
    override val direction: TransportOffersSorting.Direction,
) : TransportOffersSorting<BusOffer> {

    PRICE(TransportOffersSorting.Direction.ASC),

    ROUTE_DURATION(TransportOffersSorting.Direction.ASC),

    DEPARTURE_TIME_ASC(TransportOffersSorting.Direction.ASC),

    /**
     * Only DEPARTURE_TIME_DESC uses the descending direction.
     */
    DEPARTURE_TIME_DESC(TransportOffersSorting.Direction.DESC),
    ;

    companion object {
        /**
         * All entries wrapped as a non-empty set.
         */
        val valuesSet: NonEmptySet<BusOffersSorting> = values()
            .toNonEmptySet()
    }
}
