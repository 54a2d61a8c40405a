/*
 * Builds the action event for choosing a check-in time, always tagged with the passengers page.
 */
package ru.torbetra.checkout.analytics.voyagers.userway.event

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.checkout.analytics.base.userway.parameter.CheckInTimeUserWayParam
import ru.torbetra.checkout.analytics.base.userway.parameter.PageUserWayParam
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * listOfNotNull drops a null checkInTime, which leaves the page as the only parameter; otherwise
 * the time comes first and the page second.
 */
internal class CheckoutCheckInTimeChooseClickUserWayEvent(
    checkInTime: CheckInTimeUserWayParam?,
) : UserWayEvent(
    "checkout_checkin_time_choose_click", EventType.UserWay.Type.ACTION, listOfNotNull(checkInTime, PageUserWayParam.PASSENGERS),
)
