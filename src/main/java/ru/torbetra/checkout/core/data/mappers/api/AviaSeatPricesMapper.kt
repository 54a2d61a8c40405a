/*
 * Converts a seat-price API response into a non-empty list of priced seats, with mapSeatPrice
 * building each offer and PriceMapper converting its price. The whole conversion runs inside
 * runCatching, so any failure while mapping an offer or building the non-empty list replaces the
 * result with a single default seat price.
 */
package ru.torbetra.checkout.core.data.mappers.api

import javax.inject.Inject
import ru.torbetra.checkout.core.data.api.models.upsale.avia_seat.SeatOffersApiModel
import ru.torbetra.checkout.core.data.api.models.upsale.avia_seat.SeatPriceItemApiModel
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.Seat
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.SeatWithPrice
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.SeatsWithPrice
import ru.torbetra.foundation.models.collections.list.nonEmptyListOf
import ru.torbetra.foundation.models.collections.toNonEmptyList

class AviaSeatPricesMapper
    @Inject
    constructor(
        private val priceMapper: PriceMapper,
    ) {
        // Falls back to a single default seat price if the offers can't be mapped
        fun map(model: SeatPriceItemApiModel): SeatsWithPrice {
            return runCatching {
                // With two offers that both map, the result has two entries; if one offer throws,
                // the other is discarded too and only the default remains.
                val seatWithPrices = model.data.seatOffers.map(::mapSeatPrice).toNonEmptyList()
                SeatsWithPrice(seatWithPrices)
            }.getOrElse {
                SeatsWithPrice(nonEmptyListOf(SeatWithPrice.default()))
            }
        }

        // The offer hash goes through SeatOfferHash.create, while the seat hash is wrapped
        // directly and characteristics pass through unchanged.
        private fun mapSeatPrice(model: SeatOffersApiModel) =
            SeatWithPrice(
                price = priceMapper.map(model.price),
                offerHash = SeatWithPrice.SeatOfferHash.create(model.seatOfferHash),
                seatHash = Seat.Hash(model.seatHash),
                characteristics = model.characteristics,
            )
    }
