/*
 * Tap on a voyager's "no middle name" checkbox.
 */
package ru.torbetra.checkout.analytics.voyagers.userway.event

import ru.torbetra.checkout.analytics.base.userway.AbsUserWayAnalyticsEvent
import ru.torbetra.checkout.analytics.base.userway.UserWayParamKey
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.checkout.analytics.base.userway.models.UserWayVoyagerNumber
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * Carries only the voyager's number, which is required, so the single PASSENGER_NUMBER param is
 * always sent; the checkbox's new state is not part of the event.
 */
internal class VoyagersNoMiddleNameCheckboxClickUserWayEvent(
    voyagerNumber: UserWayVoyagerNumber,
) : AbsUserWayAnalyticsEvent(
    eventName = "checkout_no_middle_name_click",
    eventType = EventType.UserWay.Type.ACTION,
    page = UserWayPage.PASSENGERS,
    params = mapOf(UserWayParamKey.PASSENGER_NUMBER to voyagerNumber.paramValue),
)
