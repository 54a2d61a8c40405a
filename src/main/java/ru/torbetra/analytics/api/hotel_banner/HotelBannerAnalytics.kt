/*
 * Reports a failed hotel promo on a success screen as an analytics event. The public track methods
 * pick an error code, trackSuccess picks the event class for the transport, and
 * HotelBannerUserWayAnalytics sends it.
 */
package ru.torbetra.analytics.api.hotel_banner

import ru.torbetra.analytics.api.hotel_banner.event.AviaSuccessEvent
import ru.torbetra.analytics.api.hotel_banner.event.BusSuccessEvent
import ru.torbetra.analytics.api.hotel_banner.event.HotelEvent
import ru.torbetra.analytics.api.hotel_banner.event.TrainSuccessEvent
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.analytics.Analytics

class HotelBannerAnalytics(
    private val userWay: HotelBannerUserWayAnalytics
) {
    fun trackSuccessScreenUnknownError(transport: Product.Transport) {
        trackSuccess(transport, Error.Unknown)
    }

    fun trackSuccessScreenPaymentError(transport: Product.Transport) {
        trackSuccess(transport, Error.Payment)
    }

    private fun trackSuccess(transport: Product.Transport, error: Error) {
        // The when has no else branch, so a new Product.Transport value will not compile until it
        // gets its own branch here. Example: Bus with Error.Payment sends
        // bus_success_hotel_promo_error with error_id set to payment_error.
        when (transport) {
            Product.Transport.Avia -> AviaSuccessEvent(error)
            Product.Transport.Bus -> BusSuccessEvent(error)
            Product.Transport.Train -> TrainSuccessEvent(error)
        }.also {
            userWay.send(it)
        }
    }

    companion object {
        fun from(analytics: Analytics) = HotelBannerAnalytics(
            userWay = HotelBannerUserWayAnalytics(analytics)
        )
    }

    /**
     * value is the string sent as the error_id parameter, not the enum name.
     */
    enum class Error(val value: String) {
        Unknown("unknown"),
        Payment("payment_error")
    }
}
