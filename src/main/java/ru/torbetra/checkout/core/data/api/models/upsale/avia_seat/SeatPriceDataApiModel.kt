/*
 * Wrapper for seat prices: a list of seat offers read from the key seatOffers.
 */
package ru.torbetra.checkout.core.data.api.models.upsale.avia_seat

import com.google.gson.annotations.SerializedName

class SeatPriceDataApiModel(
    @SerializedName("seatOffers")
    val seatOffers: List<SeatOffersApiModel>
)
