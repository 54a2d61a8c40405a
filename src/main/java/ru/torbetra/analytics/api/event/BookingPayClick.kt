/*
 * Records a click on the Pay button. Init stores the payment type, the product, the page and the
 * order type mapped from the product as string parameters, followed by the order hash when one is
 * supplied.
 */
package ru.torbetra.analytics.api.event

/**
 * Событие - нажатие на кнопку "Оплатить", переход на оплату эквайрингом или в валюте
 *
 * @property paymentType тип платежа (emoney, eq)
 * @property product продукт (avia, avia_pricer, portal, etc.)
 * @property page страница нажатия на кнопку (additional_services, booking_card, confirmation, item,
 * orders, payment)
 * @property orderHash хэш заказа
 */
class BookingPayClick(
    paymentType: String,
    product: String,
    page: String,
    orderHash: String? = null,
) : BaseUserWayEvent(
    eventName = "booking_pay_click",
    eventType = EventType.ACTION,
) {

    init {
        @Suppress("DEPRECATION")
        addParametersMapDeprecated(buildMap {
            put("payment_type", paymentType)
            put("product", product)
            put("page", page)
            put("order_type", product.mapProductToOrderType())
            // When orderHash is null the event carries no order_hash key.
            orderHash?.let { put("order_hash", it) }
        })
    }
}
