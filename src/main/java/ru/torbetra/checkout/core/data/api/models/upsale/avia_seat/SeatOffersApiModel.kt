/*
 * Describes one priced seat offer. It has a seatHash string for the seat, a price, its own
 * seatOfferHash and characteristic strings for the offer.
 */
package ru.torbetra.checkout.core.data.api.models.upsale.avia_seat

import com.google.gson.annotations.SerializedName

import ru.torbetra.checkout.core.data.api.models.base.PriceApiModel

class SeatOffersApiModel(
    @SerializedName("seatHash")
    val seatHash: String,
    @SerializedName("price")
    val price: PriceApiModel,
    @SerializedName("seatOfferHash")
    val seatOfferHash: String,
    @SerializedName("characteristics")
    val characteristics: List<String>
)
