/*
 * Action-type user-way event for a click in the error modal, built fresh for each click from the
 * parameters passed in.
 */
package ru.torbetra.checkout.payment.analytics.payment_waiting.user_way.event

import ru.torbetra.checkout.payment.analytics.base.user_way.event.UserWayEvent
import ru.torbetra.checkout.payment.analytics.base.user_way.param.AlertTypeWayParam
import ru.torbetra.checkout.payment.analytics.base.user_way.param.BlockUserWayParam
import ru.torbetra.checkout.payment.analytics.base.user_way.param.ErrorIdUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType

internal class CheckoutErrorModalClickEvent(
    errorId: ErrorIdUserWayParam,
    alertType: AlertTypeWayParam,
    block: BlockUserWayParam?,
) : UserWayEvent(
    eventName = "checkout_error_modal_click",
    eventType = EventType.UserWay.Type.ACTION,
    listOfNotNull(errorId, alertType, block),
)
