/*
 * Navigation contract for the order-details flow, implemented by BaseTrainOrderDetailsFragment,
 * which leaves exit to subclasses. start resets the flow to the details screen, and the to-methods
 * push screens. back pops one screen, or calls exit on the first. The two load methods open URLs
 * in a custom tab or a web view.
 */
package ru.torbetra.train.order_details.base

import ru.torbetra.booking_upsale_payment.presentation.TrainPaymentScreenConfig
import ru.torbetra.train.core.api.common.passenger.OrderPassengerItemData
import ru.torbetra.train.core.api.order.history.OrderHistoryItem
import ru.torbetra.train.core.api.refund.RefundAmountDetails

interface TrainOrderDetailsRouter {

    fun start()

    fun toDetails()

    fun toTickets(orderHistoryItem: OrderHistoryItem)

    fun toRefund(orderHistoryItem: OrderHistoryItem, tickets: List<OrderPassengerItemData>)

    /**
     * ticketNumber may be null and is passed unchanged into the confirmation screen's params.
     */
    fun toRefundConfirmation(
        orderHash: String,
        hasSpecialRefundConditions: Boolean,
        refundDetails: List<RefundAmountDetails>,
        ticketNumber: String?,
        tickets: List<OrderPassengerItemData>
    )

    fun toBookingUpsaleCardPayment(paymentScreenConfig: TrainPaymentScreenConfig)

    fun exit()

    fun back()

    fun loadBlankLink(url: String)

    fun loadOrderPage(url: String)
}
