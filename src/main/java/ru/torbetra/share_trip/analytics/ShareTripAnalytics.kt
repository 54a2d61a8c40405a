/*
 * Sends share analytics in two stages: a tap when the chooser opens and a completion once a target
 * is picked. Both stages tag the event with purchase_type, which is booking in the upsale flow and
 * purchase otherwise. The tap also sends a per-product user-way event.
 */
package ru.torbetra.share_trip.analytics

import ru.torbetra.analytics.api.Analytics
import ru.torbetra.analytics.api.UserWay
import ru.torbetra.analytics.api.event.BaseUserWayEvent
import ru.torbetra.analytics.api.event.param.AnalyticProduct
import ru.torbetra.share_trip.analytics.events.AviaSuccessShareClick
import ru.torbetra.share_trip.analytics.events.BusSuccessShareClick
import ru.torbetra.share_trip.analytics.events.TrainSuccessShareClick

object ShareTripAnalytics {
    private const val PARAM_PURCHASE_TYPE = "purchase_type"
    private const val PARAM_PURCHASE = "purchase"
    private const val PARAM_BOOKING = "booking"

    fun trackTap(product: AnalyticProduct, withBookingUpsale: Boolean) {
        val params = mutableMapOf(PARAM_PURCHASE_TYPE to
                if (withBookingUpsale) PARAM_BOOKING else PARAM_PURCHASE
        )
        send(product, "Tap", params)

        // Only avia, train and bus have a user-way event; every other product sends just the
        // generic one. Bus ignores the upsale flag.
        when (product) {
            AnalyticProduct.AVIA -> AviaSuccessShareClick(withBookingUpsale)
            AnalyticProduct.TRAIN -> TrainSuccessShareClick(withBookingUpsale)
            AnalyticProduct.BUS -> BusSuccessShareClick()
            else -> null
        }?.let { sendUserway(it) }
    }

    fun trackShared(product: AnalyticProduct, sharedTo: String, withBookingUpsale: Boolean) {
        val params = mutableMapOf(
            "socialNetwork" to sharedTo,
            PARAM_PURCHASE_TYPE to
                    if (withBookingUpsale) PARAM_BOOKING else PARAM_PURCHASE
        )
        send(product, "Completed", params)
    }

    @Suppress("SameParameterValue")
    private fun send(product: AnalyticProduct, event: String, params: Map<String, Any> = emptyMap()) {
        // The event string is appended to a fixed prefix, so Tap becomes Success.ShareTap and
        // Completed becomes Success.ShareCompleted.
        Analytics.send(product, "Success.Share" + event, params)
    }

    private fun sendUserway(event: BaseUserWayEvent) {
        UserWay.send(event)
    }
}
