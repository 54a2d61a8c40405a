/*
 * Turns JSON meta strings into seat-map and seat-price domain models: Gson deserializes each
 * string into its API model, and the injected mapper converts it. Price parsing goes through
 * AviaSeatPricesMapper, so offers that fail to map yield one default price rather than an
 * exception.
 */
package ru.torbetra.checkout.core.data.mappers.api

import com.google.gson.Gson
import javax.inject.Inject
import ru.torbetra.checkout.core.data.api.models.upsale.avia_seat.SeatMapApiModel
import ru.torbetra.checkout.core.data.api.models.upsale.avia_seat.SeatPriceItemApiModel
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.SeatMap
import ru.torbetra.checkout.core.domain.models.upsale.avia_seats.SeatWithPrice
import ru.torbetra.foundation.models.collections.list.NonEmptyList

class AviaSeatMetaParser
    @Inject
    constructor(
        private val gson: Gson,
        private val seatMapMapper: AviaSeatMapper,
        private val seatPricesMapper: AviaSeatPricesMapper,
    ) {
        fun parseSeatsMeta(meta: String): SeatMap? {
            // Malformed JSON makes Gson throw here, before any mapper is reached.
            val apiModel = gson.fromJson(meta, SeatMapApiModel::class.java)
            return seatMapMapper.map(apiModel)
        }

        fun parseSeatsPriceMeta(meta: String): NonEmptyList<SeatWithPrice> {
            val apiModel = gson.fromJson(meta, SeatPriceItemApiModel::class.java)
            // The mapper wraps the list in SeatsWithPrice, and seatsWithPrices unwraps it for the caller.
            return seatPricesMapper.map(apiModel).seatsWithPrices
        }
    }
