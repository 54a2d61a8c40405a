/*
 * Records a SPECIAL-type event for an avia-side payment error. It carries only the product and the
 * page, with no order type or order hash.
 */
package ru.torbetra.analytics.api.event

/**
 * Событие – проброс ошибки со стороны авиа
 *
 * @property product продукт (avia, avia_pricer, portal, etc.)
 * @property page страница нажатия на кнопку (additional_services, booking_card, confirmation, item,
 * orders, payment)
 */
class BookingPayErrorShown(
    product: String,
    page: String,
) : BaseUserWayEvent(
    eventName = "booking_pay_error_shown",
    eventType = EventType.SPECIAL,
) {

    init {
        @Suppress("DEPRECATION")
        addParametersMapDeprecated(
            mapOf(
                "product" to product,
                "page" to page,
            )
        )
    }
}
