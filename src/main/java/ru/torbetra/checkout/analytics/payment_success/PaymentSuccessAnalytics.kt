/*
 * Declares the payment success screen's analytics calls. Screen load takes the ordered cart, two
 * taps take the list item that was tapped, and the remaining taps take no data.
 */
package ru.torbetra.checkout.analytics.payment_success

import ru.torbetra.checkout.domain.payment_success.models.OrderedCart
import ru.torbetra.checkout.ui.payment_success.model.item.BookingUpsaleItem
import ru.torbetra.checkout.ui.payment_success.model.item.OrderItem

internal interface PaymentSuccessAnalytics {

    fun sendScreenLoadedEvent(orderedCart: OrderedCart)

    fun sendOrderDetailsClickEvent(bookingUpsaleItem: BookingUpsaleItem)

    fun sendManageOrderClickEvent(orderItem: OrderItem)

    fun sendShareTripClickEvent(orderItem: OrderItem)

    fun sendSearchTicketsClickEvent()

    fun sendCloseClickEvent()

    fun sendOrderPriceInfoClickEvent()
}
