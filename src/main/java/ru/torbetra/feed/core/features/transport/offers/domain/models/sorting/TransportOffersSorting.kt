/*
 * Base contract for per-transport sort orders: each carries a direction and can flag itself as the
 * recommended ordering.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.sorting

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.solution.foundation.domain.models.OffersSorting

interface TransportOffersSorting<Offer : TransportOffer<*, *, *, *>> : OffersSorting {

    val direction: Direction

    open val isRecommended: Boolean
        get() = false

    enum class Direction { ASC, DESC }
}
