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
        // Show goes to both channels. The typed event reuses orderHash as the order id.
        send("Show")
        UserWay.send(
            event = OrderDetails(
                product = DOMAIN,
                orderId = orderHash,
                withBookingUpsale = withBookingUpsale,
                orderHash = orderHash,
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
                paymentType = "card",
                product = DOMAIN,
                page = SURFACE,
                orderHash = orderHash,
            ),
        )
    }

    override fun trackCancelBookingUpsaleClicked(orderHash: String) {
        UserWay.send(
            event = BookingCancelClick(
                product = DOMAIN,
                page = SURFACE,
                orderHash = orderHash,
            ),
        )
    }

    override fun trackCancelBookingContinueShown(orderHash: String) {
        UserWay.send(
            event = BookingCancelContinueShown(
                product = DOMAIN,
                page = SURFACE,
                orderHash = orderHash,
            ),
        )
    }

    override fun trackCancelBookingConfirmClick(orderHash: String) {
        UserWay.send(
            event = BookingCancelConfirmClick(
                product = DOMAIN,
                page = SURFACE,
                orderHash = orderHash,
            ),
        )
    }

    override fun trackCancelBookingStopClick(orderHash: String) {
        UserWay.send(
            event = BookingCancelStopClick(
                product = DOMAIN,
                page = SURFACE,
                orderHash = orderHash,
            ),
        )
    }

    override fun trackCancelBookingErrorShown(orderHash: String) {
        UserWay.send(
            event = BookingCancelErrorShown(
                product = DOMAIN,
                page = SURFACE,
                orderHash = orderHash,
            ),
        )
    }

    override fun trackRefreshStatus(orderHash: String) {
        // Refresh is reported on both channels, unlike the booking-cancel events above.
        send("RefreshStatus")
        UserWay.send(
            event = OrderStatusRefreshClick(
                product = DOMAIN,
                page = SURFACE,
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
