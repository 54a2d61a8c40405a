/*
 * Records a SPECIAL-type event for the error screen shown while confirming an operation. Init
 * stores the product, the page and the derived order type as strings, and the order hash when one
 * is passed.
 */
package ru.torbetra.analytics.api.event

/**
 * Событие появления экрана об ошибке при подтверждении операции
 *
 * @property product продукт (avia, avia_pricer, portal, etc.)
 * @property page страница нажатия на кнопку (additional_services, booking_card, confirmation,
 * item, orders, payment, refund, refund_stop)
 * @property orderHash хэш заказа
 */
class BookingCancelErrorShown(
    product: String,
    page: String,
    orderHash: String? = null,
) : BaseUserWayEvent(
    eventName = "booking_cancel_error_shown",
    eventType = EventType.SPECIAL,
) {

    init {
        @Suppress("DEPRECATION")
        addParametersMapDeprecated(buildMap {
            put("product", product)
            put("page", page)
            put("order_type", product.mapProductToOrderType())
            // A null orderHash adds no order_hash key.
            orderHash?.let { put("order_hash", it) }
        })
    }
}
