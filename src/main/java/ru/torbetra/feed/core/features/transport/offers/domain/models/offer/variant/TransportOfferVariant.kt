/*
 * Common contract for a transport offer variant: an id plus a price of type PRICE.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer.variant

import ru.torbetra.feed.solution.foundation.domain.models.Price

/**
 * Абстракция вариантов транспортного предложения.
 */
interface TransportOfferVariant<out PRICE : Price> {

    val id: String

    val price: PRICE
}
