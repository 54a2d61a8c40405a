/*
 * Records a click that returns to payment without confirming the cancellation. Init stores the
 * product, the page and the order type mapped from the product as string parameters, and the order
 * hash when available.
 */
package ru.torbetra.analytics.api.event

/**
 * Событие – нажатие кнопки на экране возврата для возврата к данным оплаты без
 * подтверждения отмены бронирования/покупки заказа
 *
 * @property product продукт (avia, avia_pricer, portal, etc.)
 * @property page страница нажатия на кнопку (additional_services, booking_card, confirmation,
 * item, orders, payment, refund, refund_stop)
 * @property orderHash хэш заказа
 */
class BookingCancelStopClick(
    product: String,
    page: String,
    orderHash: String? = null,
) : BaseUserWayEvent(
    eventName = "booking_cancel_stop_click",
    eventType = EventType.ACTION,
) {
    init {
        @Suppress("DEPRECATION")
        addParametersMapDeprecated(buildMap {
            put("product", product)
            put("page", page)
            put("order_type", product.mapProductToOrderType())
            // The order_hash key is added only for a non-null orderHash.
            orderHash?.let { put("order_hash", it) }
        })
    }
}
