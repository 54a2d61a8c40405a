/*
 * Reports order-details events to two channels. The generic analytics sink gets names prefixed
 * with "OrderDetail." under the train product. UserWay gets typed events tagged with the train
 * domain and the order-details surface. Some methods feed only one channel and some feed both, and
 * trackShow also starts a IxreNia campaign. The class keeps no state apart from its two
 * constants.
 */
package ru.torbetra.train.order_details.details

import ru.torbetra.analytics.api.Analytics
import ru.torbetra.analytics.api.UserWay
import ru.torbetra.analytics.api.event.BookingCancelClick
import ru.torbetra.analytics.api.event.BookingCancelConfirmClick
import ru.torbetra.analytics.api.event.BookingCancelContinueShown
import ru.torbetra.analytics.api.event.BookingCancelErrorShown
import ru.torbetra.analytics.api.event.BookingCancelStopClick
import ru.torbetra.analytics.api.event.BookingPayClick
import ru.torbetra.analytics.api.event.OrderDetails
import ru.torbetra.analytics.api.event.OrderStatusRefreshClick
import ru.torbetra.analytics.api.event.param.AnalyticProduct
import ru.ixrenia.pub.sdk.IxreNia

internal class OrderDetailsAnalyticsImpl : OrderDetailsAnalytics {

    override fun trackShow(orderHash: String, withBookingUpsale: Boolean) {
        // Show goes to both channels. The typed event passes withBookingUpsale as isRt and reuses
        // orderHash as purchasePersonalId.
        send("Show")
        UserWay.send(
            event = OrderDetails(
                domain = DOMAIN,
                orderHash = orderHash,
                isRt = withBookingUpsale,
                purchasePersonalId = orderHash,
            ),
        )
        // The sdk is nullable, so the campaign starts only when IxreNia has an instance;
        // otherwise nothing happens.
        IxreNia.sdk?.startCampaign("OrdersActiveShowTrain")
    }

    /**
     * The booking-upsale payment and cancel events from here on go only to UserWay, each tagged
     * with domain, surface and order hash.
     */
    override fun trackUpsaleCardPaymentClicked(orderHash: String) {
        UserWay.send(
            event = BookingPayClick(
                type = "card",
                domain = DOMAIN,
                surface = SURFACE,
                orderHash = orderHash,
            ),
        )
    }

    override fun trackCancelBookingUpsaleClicked(orderHash: String) {
        UserWay.send(
            event = BookingCancelClick(
                domain = DOMAIN,
                surface = SURFACE,
                orderHash = orderHash,
            ),
        )
    }

    override fun trackCancelBookingContinueShown(orderHash: String) {
        UserWay.send(
            event = BookingCancelContinueShown(
                domain = DOMAIN,
                surface = SURFACE,
                orderHash = orderHash,
            ),
        )
    }

    override fun trackCancelBookingConfirmClick(orderHash: String) {
        UserWay.send(
            event = BookingCancelConfirmClick(
                domain = DOMAIN,
                surface = SURFACE,
                orderHash = orderHash,
            ),
        )
    }

    override fun trackCancelBookingStopClick(orderHash: String) {
        UserWay.send(
            event = BookingCancelStopClick(
                domain = DOMAIN,
                surface = SURFACE,
                orderHash = orderHash,
            ),
        )
    }

    override fun trackCancelBookingErrorShown(orderHash: String) {
        UserWay.send(
            event = BookingCancelErrorShown(
                domain = DOMAIN,
                surface = SURFACE,
                orderHash = orderHash,
            ),
        )
    }

    override fun trackRefreshStatus(orderHash: String) {
        // Refresh is reported on both channels, unlike the booking-cancel events above.
        send("RefreshStatus")
        UserWay.send(
            event = OrderStatusRefreshClick(
                domain = DOMAIN,
                surface = SURFACE,
                orderHash = orderHash,
            ),
        )
    }

    /**
     * The remaining events carry no order hash and go only to the generic sink.
     */
    override fun trackPassengerDetails() {
        send("PassengerDetails")
    }

    override fun trackLoadTicket() {
        send("LoadTicket")
    }

    override fun trackOpenUrl(type: String) {
        send("OpenUrl", mapOf("type" to type))
    }

    /**
     * Builds the full name, so "LoadTicket" becomes "OrderDetail.LoadTicket". Params default to an
     * empty map when a caller passes none.
     */
    private fun send(event: String, params: Map<String, Any> = emptyMap()) {
        Analytics.send(AnalyticProduct.TRAIN, "OrderDetail.$event", params)
    }

    private companion object {

        const val DOMAIN = "train"
        const val SURFACE = "order_details"
    }
}
