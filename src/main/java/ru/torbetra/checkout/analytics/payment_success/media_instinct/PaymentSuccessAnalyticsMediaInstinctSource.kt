/*
 * Reports the payment success screen to the MediaInstinct channel, which tracks only the screen
 * load.
 */
package ru.torbetra.checkout.analytics.payment_success.media_instinct

import javax.inject.Inject

import ru.torbetra.checkout.analytics.payment_success.PaymentSuccessAnalytics
import ru.torbetra.checkout.domain.payment_success.models.OrderedCart
import ru.torbetra.checkout.ui.payment_success.model.item.BookingUpsaleItem
import ru.torbetra.checkout.ui.payment_success.model.item.OrderItem
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.EventType

@ScreenScope
internal class PaymentSuccessAnalyticsMediaInstinctSource @Inject constructor(
    private val analytics: Analytics,
) : PaymentSuccessAnalytics {

    /**
     * Sends one fixed-name event each time the screen loads. The ordered cart is ignored, so every
     * order type produces the same event.
     */
    override fun sendScreenLoadedEvent(orderedCart: OrderedCart) {
        analytics.sendEvent(
            eventName = "media_instinct_all_success",
            eventType = EventType.MediaInstinct,
        )
    }

    /**
     * This and the other click callbacks below send nothing from this source.
     */
    override fun sendCloseClickEvent() {
    }

    override fun sendOrderDetailsClickEvent(bookingUpsaleItem: BookingUpsaleItem) {
    }

    override fun sendOrderPriceInfoClickEvent() {
    }

    override fun sendSearchTicketsClickEvent() {
    }

    override fun sendShareTripClickEvent(orderItem: OrderItem) {
    }

    override fun sendManageOrderClickEvent(orderItem: OrderItem) {
    }
}
