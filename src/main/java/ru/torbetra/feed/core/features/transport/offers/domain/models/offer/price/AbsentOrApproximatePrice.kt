/*
 * Restricts a Price to one of two shapes, an approximate present price or the absent price, so
 * exact prices cannot appear here.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer.price

import java.io.Serializable

import ru.torbetra.feed.solution.foundation.domain.models.Price

sealed class AbsentOrApproximatePrice(open val price: Price) : Serializable {

    data class Approximate(
        override val price: Price.Present.Approximate
    ) : AbsentOrApproximatePrice(price)

    object Absent : AbsentOrApproximatePrice(Price.Absent)
}
