/*
 * Records an avia billing page event whose payment type and purchase type are set once in init and
 * stored as strings.
 */
package ru.torbetra.analytics.api.event

/**
 * Событие - продажа авиабилета в резерве или через эквайринг
 */
class AviaBillingBookedOrder(
    paymentType: String,
    withBookingUpsale: Boolean,
) : BaseUserWayEvent(
    eventName = "avia_billing",
    eventType = EventType.PAGE,
) {

    /**
     * purchase_type is booking_redeem when withBookingUpsale is true, otherwise purchase.
     */
    init {
        @Suppress("DEPRECATION")
        addParametersMapDeprecated(
            mapOf(
                "payment_type" to paymentType,
                "purchase_type" to if (withBookingUpsale) "booking_redeem" else "purchase",
            )
        )
    }
}
