/*
 * Pairs a seat hash with its price, an optional offer hash and a list of characteristic strings,
 * as one Serializable value.
 */
package ru.torbetra.checkout.core.domain.models.upsale.avia_seats

import java.io.Serializable

import ru.torbetra.checkout.core.domain.models.base.Price

data class SeatWithPrice(
    val price: Price,
    val offerHash: SeatOfferHash?,
    val seatHash: Seat.Hash,
    val characteristics: List<String>,
) : Serializable {
    @JvmInline
    value class SeatOfferHash private constructor(val value: String) {
        companion object {
            // An empty hash means the seat has no offer.
            fun create(value: String): SeatOfferHash? =
                if (value.isNotEmpty()) {
                    SeatOfferHash(value)
                } else {
                    null
                }
        }
    }

    companion object {
        /**
         * Placeholder with a zero ruble price, no offer and no characteristics.
         */
        fun default(): SeatWithPrice = SeatWithPrice(
            price = Price.zero(Price.CURRENCY_RUB),
            offerHash = null,
            seatHash = Seat.Hash(""),
            characteristics = emptyList(),
        )
    }
}
