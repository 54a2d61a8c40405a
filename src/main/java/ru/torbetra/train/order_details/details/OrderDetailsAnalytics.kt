/*
 * The order-details screen's analytics events, as the presenter reports them. OrderDetailsAnalyticsImpl
 * sends them to the analytics channels.
 */
package ru.torbetra.train.order_details.details

interface OrderDetailsAnalytics {
    fun trackShow(orderHash: String, withBookingUpsale: Boolean)
    fun trackUpsaleCardPaymentClicked(orderHash: String)
    fun trackCancelBookingUpsaleClicked(orderHash: String)
    fun trackCancelBookingContinueShown(orderHash: String)
    fun trackCancelBookingConfirmClick(orderHash: String)
    fun trackCancelBookingStopClick(orderHash: String)
    fun trackCancelBookingErrorShown(orderHash: String)
    fun trackRefreshStatus(orderHash: String)
    fun trackPassengerDetails()
    fun trackLoadTicket()
    fun trackOpenUrl(type: String)
}
