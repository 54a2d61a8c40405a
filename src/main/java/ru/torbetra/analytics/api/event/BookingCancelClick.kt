/*
 * Records a click on the booking cancel confirmation page. Init stores the product, the page, an
 * order type derived from the product and, when given, the order hash, all as string parameters.
 */
package ru.torbetra.analytics.api.event

/**
 * Событие – нажатие кнопки на странице подтверждения отмены бронирования/покупки заказа
 *
 * @property product продукт (avia, avia_pricer, portal, etc.)
 * @property page страница нажатия на кнопку (additional_services, booking_card, confirmation,
 * item, orders, payment, refund, refund_stop)
 * @property orderHash хэш заказа
 */
class BookingCancelClick(
    product: String,
    page: String,
    orderHash: String? = null,
) : BaseUserWayEvent(
    eventName = "booking_cancel_click",
    eventType = EventType.ACTION,
) {
    init {
        @Suppress("DEPRECATION")
        addParametersMapDeprecated(buildMap {
            put("product", product)
            put("page", page)
            put("order_type", product.mapProductToOrderType())
            // A null orderHash adds no order_hash key at all.
            orderHash?.let { put("order_hash", it) }
        })
    }
}
