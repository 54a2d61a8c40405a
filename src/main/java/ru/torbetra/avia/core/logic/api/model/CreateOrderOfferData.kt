/*
 * Offer section of an order-creation payload: a flag enabling the booking upsale, plus that
 * upsale's time limit as UTC and local strings and its price.
 */
package ru.torbetra.avia.core.logic.api.model

import java.io.Serializable

data class CreateOrderOfferData(
    var withBookingUpsale: Boolean = true,
    var bookingUpsale: BookingUpsale = BookingUpsale()
) : Serializable {

    data class BookingUpsale(
        var bookingTimeLimitUTC: String = "",
        var bookingTimeLimitLocal: String = "",
        var price: BookingUpsaleOrderPrice = BookingUpsaleOrderPrice()
    ) : Serializable
}
