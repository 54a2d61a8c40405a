/*
 * Models an offer's price in three shapes. All three share the total and its per-position
 * breakdown, and callers branch on the subtype to see whether a booking price or a local price
 * also applies.
 */
package ru.torbetra.checkout.core.domain.models.result

import ru.torbetra.checkout.core.domain.models.base.Price
import ru.torbetra.checkout.core.domain.models.base.UserPricePosition

sealed interface OfferPriceData {
    val offerPrice: Price
    /**
     * The element type admits only UserPricePosition.Default entries, so no other position kind
     * can appear in the breakdown.
     */
    val offerPricePositions: List<UserPricePosition.Default>

    data class Default(
        override val offerPrice: Price,
        override val offerPricePositions: List<UserPricePosition.Default>,
    ) : OfferPriceData

    /**
     * Adds a separate bookingPrice next to the offer total.
     */
    data class WithBookingPrice(
        override val offerPrice: Price,
        override val offerPricePositions: List<UserPricePosition.Default>,
        val bookingPrice: Price,
    ) : OfferPriceData

    /**
     * Adds a localPrice next to the offer total.
     */
    data class WithLocalPrice(
        override val offerPrice: Price,
        override val offerPricePositions: List<UserPricePosition.Default>,
        val localPrice: Price,
    ) : OfferPriceData
}
