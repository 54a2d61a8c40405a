/*
 * Records a SPECIAL-type event when the screen that closes an operation is shown. Init stores the
 * product, the page and the order type derived from the product as strings, plus the order hash if
 * it is present.
 */
package ru.torbetra.analytics.api.event

/**
 * Событие просмотра экрана завершения операции с итоговой информацией и стоимостью
 *
 * @property product продукт (avia, avia_pricer, portal, etc.)
 * @property page страница нажатия на кнопку (additional_services, booking_card, confirmation,
 * item, orders, payment, refund, refund_stop)
 * @property orderHash хэш заказа
 */
class BookingCancelContinueShown(
    product: String,
    page: String,
    orderHash: String? = null,
) : BaseUserWayEvent(
    eventName = "booking_cancel_continue_shown",
    eventType = EventType.SPECIAL,
) {

    init {
        @Suppress("DEPRECATION")
        addParametersMapDeprecated(buildMap {
            put("product", product)
            put("page", page)
            put("order_type", product.mapProductToOrderType())
            // The order_hash key exists only when orderHash is non-null.
            orderHash?.let { put("order_hash", it) }
        })
    }
}
