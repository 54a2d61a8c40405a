/*
 * Records the final confirming click that cancels an operation. Init stores the product, the page
 * and an order type derived from the product as strings, and adds the order hash when it is
 * provided.
 */
package ru.torbetra.analytics.api.event

/**
 * Событие - нажатие кнопки на странице подтверждения отмены операции (окончательное подтверждение)
 *
 * @property product продукт (avia, simple, portal, etc)
 * @property page страница нажатия на кнопку (additional_services, booking_card, confirmation,
 * item, orders, payment, refund, refund_stop)
 * @property orderHash хэш заказа
 */
class BookingCancelConfirmClick(
    product: String,
    page: String,
    orderHash: String? = null,
) : BaseUserWayEvent(
    eventName = "booking_cancel_confirm_click",
    eventType = EventType.ACTION,
) {
    init {
        @Suppress("DEPRECATION")
        addParametersMapDeprecated(buildMap {
            put("product", product)
            put("page", page)
            put("order_type", product.mapProductToOrderType())
            // A null orderHash leaves the order_hash key out entirely.
            orderHash?.let { put("order_hash", it) }
        })
    }
}
