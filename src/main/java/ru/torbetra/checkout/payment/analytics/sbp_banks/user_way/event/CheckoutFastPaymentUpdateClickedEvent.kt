/*
 * Describes the action-type event checkout_fast_payment_update_click as one shared object that
 * passes no parameter list of its own.
 */
package ru.torbetra.checkout.payment.analytics.sbp_banks.user_way.event

import ru.torbetra.checkout.payment.analytics.base.user_way.event.UserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

internal object CheckoutFastPaymentUpdateClickedEvent : UserWayEvent(
    eventName = "checkout_fast_payment_update_click",
    eventType = EventType.UserWay.Type.ACTION,
)
