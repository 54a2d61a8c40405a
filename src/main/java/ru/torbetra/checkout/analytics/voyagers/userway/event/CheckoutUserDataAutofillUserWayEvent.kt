/*
 * Builds the SPECIAL-type event checkout_user_data_autofill from the page, the data source, the
 * form block and the field name, plus an optional passenger number.
 */
package ru.torbetra.checkout.analytics.voyagers.userway.event

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.checkout.analytics.base.userway.parameter.FieldNameUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PassengerNumberUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.UserDataBlockUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.UserDataEventSourceUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * passengerNumber defaults to null, so a call that omits it yields four parameters; passing it
 * adds a fifth after the field name.
 */
internal class CheckoutUserDataAutofillUserWayEvent(
    page: PageUserWayParam,
    eventSource: UserDataEventSourceUserWayParam,
    block: UserDataBlockUserWayParam,
    fieldName: FieldNameUserWayParam,
    passengerNumber: PassengerNumberUserWayParam? = null,
) : UserWayEvent(
    name = "checkout_user_data_autofill",
    type = EventType.UserWay.Type.SPECIAL,
    customParams = listOfNotNull(
        page,
        eventSource,
        block,
        fieldName,
        passengerNumber, // не передаётся в событие, если null
    ),
)
