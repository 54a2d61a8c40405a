/*
 * Describes one bookable room offer with its allotment, exact price, optional discount, booking
 * parameters and partner. It implements java.io.Serializable, so its property values must also be
 * serializable when it is written.
 */
package ru.torbetra.feed.hotels.core.domain.model

import java.io.Serializable
import ru.torbetra.feed.solution.foundation.domain.models.BookingParam
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.feed.solution.foundation.domain.models.ReservationOfferDiscountInfo

data class RoomReservationOffer(
    val allotment: Int,
    val partner: Partner?,
    val bookingParams: List<BookingParam>,
    val price: Price.Present.Exact,
    val discount: ReservationOfferDiscountInfo?
) : Serializable {

    /**
     * Each partner type fixes its own enum tag in value; Sutochno always reports SUTOCHNO and
     * carries a details URL.
     */
    sealed interface Partner : Serializable {
        val value: HotelOfferPartner

        data class Sutochno(
            val detailsUrl: String
        ) : Partner {
            override val value: HotelOfferPartner = HotelOfferPartner.SUTOCHNO
        }
    }
}
