/*
 * Lists the sort orders for train offers of any variant type, matching the bus set: price,
 * duration and departure time in either direction, none recommended.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.sorting

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.foundation.models.collections.set.NonEmptySet
import ru.torbetra.foundation.models.collections.toNonEmptySet

enum class TrainOffersSorting(
    override val direction: TransportOffersSorting.Direction,
) : TransportOffersSorting<TrainOffer<*>> {

    PRICE(TransportOffersSorting.Direction.ASC),

    ROUTE_DURATION(TransportOffersSorting.Direction.ASC),

    DEPARTURE_TIME_ASC(TransportOffersSorting.Direction.ASC),

    DEPARTURE_TIME_DESC(TransportOffersSorting.Direction.DESC),
    ;

    companion object {
        /**
         * All four entries wrapped in a non-empty set, built once with the companion object.
         */
        val valuesSet: NonEmptySet<TrainOffersSorting> = values()
            .toNonEmptySet()
    }
}
